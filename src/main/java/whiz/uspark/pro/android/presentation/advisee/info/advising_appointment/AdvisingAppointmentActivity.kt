package whiz.uspark.pro.android.presentation.advisee.info.advising_appointment

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.AdvisingAppointmentViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.utility.localize
import whiz.uspark.pro.android.databinding.ActivityAdvisingAppointmentBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity

class AdvisingAppointmentActivity : BaseActivity() {
    /**
     * Falls back to an empty string when the launching intent carries no "title" extra.
     */
    private val title by lazy {
        intent.getStringExtra("title")
            ?: ""
    }
    private val viewModel: AdvisingAppointmentViewModel by viewModel()
    lateinit var binding: ActivityAdvisingAppointmentBinding

    override fun initView() {
        // The first callback lets the view request the same appointment load that onCreate starts.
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
        viewModel.appointments.observe(this) {
            binding.vAdvisingAppointment.initListOfAppointmentView(it)
        }
    }

    override fun observeError() {
        viewModel.appointmentsErrorResponse.observe(this) {
            binding.vAdvisingAppointment.alertListOfAppointmentError(it)
        }
    }

    override fun observeView() {
        viewModel.state.appointmentsLoading.observe(this) { loading ->
            binding.vAdvisingAppointment.loadingListOfAppointment(loading)
        }
        // The emitted value is ignored; every emission triggers a full re-render of the list.
        viewModel.state.viewRendering.observe(this) {
            binding.vAdvisingAppointment.renderListOfAppointmentView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before initView and the observe calls, since they all read the
        // lateinit property.
        binding = ActivityAdvisingAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeView()
        observeData()
        observeError()
        // Initial load runs only after all observers are attached.
        viewModel.listAppointments()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
