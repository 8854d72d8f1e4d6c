/*
 * Shows a list of advising appointments and opens the sessions screen for the one the user taps.
 * The embedded view loads data through the view model's listAppointments. The view model's
 * appointments, error, loading and rendering LiveData are each given to an observer object bound
 * to this activity. onCreate inflates the binding, runs initView and then asks for the first load.
 */
package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.view_model.AdvisingAppointmentViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.utility.localize
import whiz.uspark.pro.android.databinding.ActivityAdvisingAppointmentBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity

class AdvisingAppointmentActivity : BaseActivity() {
    /**
     * If the launching intent has no "title" extra, this falls back to an empty string. It is read
     * lazily, so it is only read on first use, once the intent is available.
     */
    private val title by lazy {
        intent.getStringExtra("title")
            ?: ""
    }
    private val viewModel: AdvisingAppointmentViewModel by viewModel()
    lateinit var binding: ActivityAdvisingAppointmentBinding

    override fun initView() {
        // The second lambda lets the view reload the list by itself. The third builds the
        // sessions-screen intent, passing the appointment's English and Thai names to localize for
        // its title and passing the appointment id.
        binding.vAdvisingAppointment.init(
            title,
            { viewModel.listAppointments() },
            { appointment ->
                startActivity(
                    this.createIntent(
                        AdvisingAppointmentSessionsActivity::class.java,
                        "title" to localize(appointment.nameEn, appointment.nameTh, appointment.nameEn),
                        "appointmentId" to appointment.id
                    )
                )
            }
        )

    }

    override fun observeData() {
        viewModel.appointments.observe(this, ObserverDispatcher2(this, 11))
    }

    override fun observeError() {
        viewModel.appointmentsErrorResponse.observe(this, SwitchObserver(this, 16))
    }

    override fun observeView() {
        viewModel.state.appointmentsLoading.observe(this, DispatchingObserver3(this, 14))
        // Each result shows when the list was last updated.
        viewModel.state.viewRendering.observe(this, ObserverDispatcher4(this, 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before initView, which reads the lateinit property. The observers
        // are attached by BaseActivity.onCreate.
        binding = ActivityAdvisingAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load is requested only after initView, so a result never finds the view
        // uninitialised.
        viewModel.listAppointments()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
