package whiz.uspark.pro.android.presentation.advisee.info.log.list

import android.app.Dialog
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdvisingLogViewModel
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.advising_log.create_advising_dialog.CreateAdvisingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityAdvisingLogBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AdvisingLogActivity : BaseActivity(), CreateAdvisingDialog.DialogOnClickListener {
    private lateinit var binding: ActivityAdvisingLogBinding
    private val viewModel by viewModel<AdvisingLogViewModel>()
    /**
     * Without advisee data in the intent, a default Student is used and its id goes to every
     * request.
     */
    val advisee by lazy { getAdviseeIntentData() ?: Student() }

    override fun initView() {
        binding.vAdvisingLog.init(
            advisee,
            {
                CreateAdvisingDialog.newInstance()
                    .show(supportFragmentManager, "CreateAdvisingDialog")
            },
            { viewModel.listAdvisingLogs(advisee.id, true) }
        )
    }

    override fun observeData() {
        viewModel.advisingLogs.observe(this) { data ->
            binding.vAdvisingLog.renderAdvisingLogData(data)
        }
    }

    override fun observeError() {
        viewModel.advisingLogErrorResponse.observe(this) { it?.let { showAlert(dataWrapper = it) } }
    }

    override fun observeView() {
        viewModel.state.advisingLogLoading.observe(this) { binding.vAdvisingLog.renderLoading(it) }

        // Null loading states are skipped.
        viewModel.state.createAdvisingLogLoading.observe(this) { it?.render() }

        viewModel.state.viewRendering.observe(this) {
            when (it) {
                is ViewRenderType.ErrorRendering -> showAlert(dataWrapper = it.dataWrapper)
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvisingLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // binding is lateinit, so it must be inflated above before initView touches it.
        initView()
        viewModel.listAdvisingLogs(advisee.id, false)
    }

    override fun onCreateAdvisingLogClickedListener(note: String, dialog: Dialog) {
        // isBlank also rejects notes made only of whitespace, so the create request is never sent
        // for them.
        if (note.isBlank()) {
            // alert user if the note in advising log is blank
            val title =
                resources.getString(R.string.advisee_advising_note_empty_alert_title)
            val description =
                resources.getString(R.string.advisee_advising_note_empty_alert_description)

            showAlert(title, description)
        } else {
            viewModel.createAdvisingLog(advisee.id, note)
            // The response is observed only after a create request is sent; the dialog stays open
            // until the alert is confirmed.
            viewModel.createAdvisingLogResponse.observe(this) {
                val description = it?.notice?.description

                // Falls back to "Success" when the notice has no description.
                showAlert(
                    if (description.isNullOrBlank()) "Success" else description
                ) { _, _ ->
                    dialog.dismiss()
                    // Reloads with the refresh flag so the new log appears.
                    viewModel.listAdvisingLogs(advisee.id, true)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
