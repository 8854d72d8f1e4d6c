/*
 * Shows an instructor's class schedule, taking its terms as JSON from the "semesters" extra and
 * its title from the "title" extra. onCreate sets the binding, gives the schedule view the title,
 * the terms and a per-term loader, then asks the view model for the first load. The schedule data,
 * errors, rendering state and loading flag are each observed through an observer built from this
 * activity and an integer code.
 */
package whiz.uspark.pro.android.presentation.class_schedule

import android.os.Bundle
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.uspark.pro.android.databinding.ActivityClassScheduleBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class ClassScheduleActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding : ActivityClassScheduleBinding

    private val viewModel : InstructorClassScheduleViewModel by viewModel()

    // Parsed from the "semesters" extra; falls back to an empty list when missing or malformed
    private val semesters : List<MultiTerm> by lazy {
        // Gson uses a null-string adapter factory and a date pattern with no time zone, and the
        // parsed array is copied into a mutable ArrayList.
        intent?.getStringExtra("semesters")?.let { json ->
            try {
                ArrayList(
                    GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(json, Array<MultiTerm>::class.java)
                        .asList()
                )
            } catch (e: Exception) {
                null
            }
        } ?: ArrayList<MultiTerm>()
    }

    private val title : String by lazy {
        intent?.run {
            // A null intent or a missing "title" extra both give an empty title.
            this.getStringExtra("title") ?: ""
        } ?: ""
    }

    override fun initView() {
        binding.vClassScheduleMain.init(
            title = title,
            semesters = semesters,
            getScheduleByTerm = { semesterId: Long, _: Int ->
                viewModel.getScheduleByTermV3(semesterId)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because initView reads this lateinit field and
        // would throw if it were unset.
        binding = ActivityClassScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load passes false; the view's term picker and refresh load the chosen term.
        viewModel.get(false)
    }

    override fun observeData() {
        // Schedule data and the rendering state both use code 20, while errors use 21 and the
        // loading flag uses 22.
        viewModel.classScheduleResponse.observe(
            this,
            ObserverDispatcher(this, 20)
        )
    }

    override fun observeError() {
        viewModel.classScheduleErrorResponse.observe(
            this,
            ViewModelResultObserver(this, 21)
        )
    }

    override fun observeView() {
        viewModel.state.viewRendering.observe(
            this,
            ResultObserver(this, 20)
        )
        viewModel.state.classScheduleLoading.observe(
            this,
            DispatchingObserver(this, 22)
        )
    }
}
