package whiz.uspark.pro.android.presentation.academic_calendar

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.viewModel

import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.enumeration.ResultState
import whiz.u.library.data.view_model.AcademicCalendarViewModel
import whiz.u.library.widget.calendar.AcademicCalendarAdapter
import whiz.uspark.pro.android.databinding.ActivityAcademicCalendarBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AcademicCalendarActivity : BaseActivity() {

    private val viewModel : AcademicCalendarViewModel by viewModel()

    private lateinit var binding : ActivityAcademicCalendarBinding

    private val title : String by lazy {
        this.intent?.getStringExtra("title") ?: ""
    }

    /**
     * Kept across loads and refilled on each response.
     */
    private val items : MutableList<AcademicCalendarAdapter.Item> = mutableListOf()

    //activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcademicCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load passes false, while the refresh callback in initView passes true.
        viewModel.get(false)
    }

    //inits
    override fun initView() {
        binding.vAcademicCalendar.init(title) {
            viewModel.get(true)
        }
    }

    //bindings
    override fun observeData() {
        observe(viewModel.academicCalendarResponse, ::onReceivedAcademicCalendar)
    }

    override fun observeView() {
        observe(viewModel.state.viewRendering, ::onReceivedAcademicCalendarViewRendering)
        observe(viewModel.state.academicCalendarLoading, ::onReceivedPageState)
    }

    override fun observeError() {
        observe(viewModel.academicCalendarErrorResponse, ::onErrorReceived)
    }

    //receivers
    private fun onReceivedAcademicCalendar(academicCalendars: List<AcademicCalendar>){
        // Clearing first makes a repeat response replace the list instead of appending to it. An
        // empty response renders no rows.
        items.clear()
        academicCalendars.forEach {
            items.add(AcademicCalendarAdapter.Item(it))
        }
        // Loading is marked successful before the items are posted. The view is filled from the
        // viewRendering observer rather than here.
        viewModel.state.academicCalendarLoading.value = Result.success(ResultState.ON_SUCCESS)
        viewModel.state.viewRendering.value = Result.success(items)
    }

    private fun onReceivedAcademicCalendarViewRendering(academicCalendars: List<AcademicCalendarAdapter.Item>){
        binding.vAcademicCalendar.inflate(academicCalendars)
    }

}
