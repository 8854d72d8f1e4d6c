/*
 * Lists and creates advising logs for one advisee. The advisee comes from the intent, or is an
 * empty Student when none is passed. onCreate inflates the binding, gives the log view an add
 * action that opens CreateAdvisingDialog and a refresh action, then loads the logs once. The
 * dialog calls back into onCreateAdvisingLogClickedListener, which either warns about a blank note
 * or sends a create request and watches its response. The log list, its errors and both loading
 * states are observed through observers registered in the observe methods.
 */
package whiz.uspark.pro.android.presentation.advisee.info.log.list

import android.app.Dialog
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverAction
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdvisingLogViewModel
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.advising_log.create_advising_dialog.CreateAdvisingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityAdvisingLogBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AdvisingLogActivity : BaseActivity(), CreateAdvisingDialog.DialogOnClickListener {
    /**
     * Assigned in onCreate before initView runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAdvisingLogBinding
    val viewModel by viewModel<AdvisingLogViewModel>()
    /**
     * The fallback Student still supplies the id used by every list and create request in this
     * screen.
     */
    val advisee by lazy { getAdviseeIntentData() ?: Student() }

    override fun initView() {
        binding.vAdvisingLog.init(
            advisee,
            {
                // The tag lets the fragment manager find this dialog by name.
                CreateAdvisingDialog.newInstance()
                    .show(supportFragmentManager, "CreateAdvisingDialog")
            },
            { viewModel.listAdvisingLogs(advisee.id, true) }
        )
    }

    override fun observeData() {
        viewModel.advisingLogs.observe(this, ResultObserver2(this, 18))
    }

    override fun observeError() {
        viewModel.advisingLogErrorResponse.observe(this, DispatchingObserver(this, 19))
    }

    override fun observeView() {
        viewModel.state.advisingLogLoading.observe(this, SwitchingObserver2(this, 17))

        // Creating a note shows the loading dialog; null dismisses it.
        viewModel.state.createAdvisingLogLoading.observe(this, SwitchingObserver(this, 17))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvisingLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Runs after initView so the log view's actions exist before the first result is shown.
        viewModel.listAdvisingLogs(advisee.id, false)
    }

    override fun onCreateAdvisingLogClickedListener(note: String, dialog: Dialog) {
        // Blank means empty or whitespace only; for example, "   " shows the alert, sends no
        // request and leaves the dialog open.
        if (note.isBlank()) {
            // alert user if the note in advising log is blank
            val title =
                resources.getString(R.string.advisee_advising_note_empty_alert_title)
            val description =
                resources.getString(R.string.advisee_advising_note_empty_alert_description)

            showAlert(title, description)
        } else {
            // The request is sent before the response observer is attached, and the observer
            // receives the dialog it may close.
            viewModel.createAdvisingLog(advisee.id, note)
            // The response is observed only after a create request is sent, by this dialog alone:
            // the observer of an earlier dialog is removed first. On success the dialog closes and
            // the logs reload.
            viewModel.createAdvisingLogResponse.removeObservers(this)
            viewModel.createAdvisingLogResponse.observe(this, ObserverAction(dialog, this, 1))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
