package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.AdvisingAppointmentSessionViewModel
import whiz.uspark.pro.android.databinding.ActivityAdvisingAppointmentSessionsBinding
import whiz.uspark.pro.android.presentation.BaseActivity

/**
 * Lists the sessions of one appointment. Opening a session starts the form for a result, and a
 * successful result reloads the list.
 */
class AdvisingAppointmentSessionsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // Activity Ids and Tag
    private val sessionRequestCode: Int = 2

    /*
        ViewModels
     */
    private val sessionViewModel by viewModel<AdvisingAppointmentSessionViewModel>()

    /*
        View Binding
     */
    private lateinit var binding: ActivityAdvisingAppointmentSessionsBinding

    /*
        Values
     */
    private val title by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Falls back to 0 when the extra is missing, so requests then go out for appointment 0.
     */
    private val appointmentId by lazy { intent.getLongExtra("appointmentId", DEFAULT_VALUE.toLong()) }

    override fun observeData() {
        // The view is re-initialised on every emission, receiving the latest sessions plus the
        // reload and open-session callbacks.
        sessionViewModel.sessions.observe(this) { sessions ->
            binding.vAdvisingAppointmentSessions.init(
                title,
                appointmentId,
                sessions,
                { sessionViewModel.listSessions(appointmentId) },
                {
                    AdvisingAppointmentSessionFormActivity.intent(
                        this,
                        title,
                        appointmentId,
                        session = it
                    ).run {
                        startActivityForResult(this, sessionRequestCode)
                    }
                }
            )
        }
    }

    override fun observeError() {
        sessionViewModel.sessionsErrorResponse.observe(this) {
            showGeneralError(it)
        }
    }

    override fun observeView() {
        sessionViewModel.state.sessionLoading.observe(this) {
            it.whenLoading(this::showLoading)
                .whenFinished(this::dismissLoading)
        }
        sessionViewModel.state.viewRendering.observe(this) {
            binding.vAdvisingAppointmentSessions.reloadPage()
        }
    }

    override fun initView() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK from the session form triggers a reload; a cancelled form leaves the list
        // as it was.
        if (requestCode == sessionRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // reload sessions again
                sessionViewModel.listSessions(appointmentId)
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdvisingAppointmentSessionsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Observers are registered before the first request below, so its loading state and
        // response reach the screen.
        initView()
        observeView()
        observeData()
        observeError()

        // call request
        sessionViewModel.listSessions(appointmentId)
    }

}
