/*
 * Shows the academic calendar. onCreate sets up the binding and the vAcademicCalendar view with
 * the title extra, then loads the calendar with get(false). The view's callback reloads it with
 * get(true). The observe hooks attach observers to the view model's calendar response, rendering
 * state and loading state, and show any non-null API error as an alert.
 */
package whiz.uspark.pro.android.presentation.academic_calendar

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.view_model.AcademicCalendarViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.widget.calendar.AcademicCalendarAdapter
import whiz.uspark.pro.android.databinding.ActivityAcademicCalendarBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AcademicCalendarActivity : BaseActivity() {

    val viewModel : AcademicCalendarViewModel by viewModel()

    lateinit var binding : ActivityAcademicCalendarBinding

    private val title : String by lazy {
        this.intent?.getStringExtra("title") ?: ""
    }

    val items : MutableList<AcademicCalendarAdapter.Item> = mutableListOf()

    //activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcademicCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load passes false; only the view's callback passes true.
        viewModel.get(false)
    }

    //inits
    override fun initView() {
        binding.vAcademicCalendar.init(title) {
            viewModel.get(true)
        }
    }

    //bindings
    // The calendars go through the view model's transformCalendar and are shown scrolled to the
    // current month.
    override fun observeData() {
        viewModel.academicCalendarResponse.observe(this, SwitchingObserver(this, 14))
    }

    override fun observeView() {
        viewModel.state.viewRendering.observe(this, ResultObserver2(this, 15))
        viewModel.state.academicCalendarLoading.observe(this, SwitchingObserver2(this, 14))
    }

    override fun observeError() {
        // A null error value is skipped, so no alert appears when the error stream holds null.
        viewModel.academicCalendarErrorResponse.observe(this) { it?.let { error -> showApiResponseAlert(error) } }
    }

}
