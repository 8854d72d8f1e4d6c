package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver2
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.view_model.AdvisingAppointmentSessionViewModel
import whiz.uspark.pro.android.databinding.ActivityAdvisingAppointmentSessionsBinding
import whiz.uspark.pro.android.presentation.BaseActivity

/**
 * Lists the sessions of one appointment. Opening a session shows its time slots; adding a session
 * starts the create form for a result, and a successful result reloads the list.
 */
class AdvisingAppointmentSessionsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // Activity Ids and Tag
    val sessionRequestCode: Int = 2

    /*
        ViewModels
     */
    val sessionViewModel by viewModel<AdvisingAppointmentSessionViewModel>()

    /*
        View Binding
     */
    lateinit var binding: ActivityAdvisingAppointmentSessionsBinding

    /*
        Values
     */
    val sessionsTitle by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Falls back to 0 when the extra is missing, so requests then go out for appointment 0.
     */
    val appointmentId by lazy { intent.getLongExtra("appointmentId", DEFAULT_VALUE.toLong()) }

    override fun observeData() {
        // The view is re-initialised on every emission, receiving the latest sessions plus the
        // reload, open-session and add-session callbacks.
        sessionViewModel.sessions.observe(this, SwitchObserver2(this, 15))
    }

    override fun observeError() {
        sessionViewModel.sessionsErrorResponse.observe(this, SwitchingLiveDataObserver(this, 16))
    }

    override fun observeView() {
        sessionViewModel.state.sessionLoading.observe(this, DispatchingObserver2(this, 16))
        sessionViewModel.state.viewRendering.observe(this, ViewModelResultObserver(this, 16))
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

        // BaseActivity.onCreate registered the observers before the first request below, so its
        // loading state and response reach the screen.
        initView()

        // call request
        sessionViewModel.listSessions(appointmentId)
    }

}
