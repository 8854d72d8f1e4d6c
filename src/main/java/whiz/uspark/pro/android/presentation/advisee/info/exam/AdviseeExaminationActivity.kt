/*
 * Shows an advisee's examination list. onCreate inflates the layout, gives the view the term,
 * year, advisee and shared adapter, then makes the first listExaminations request with false. The
 * view's tab and refresh callbacks call back into the view model. Its examination, tab, loading,
 * rendering and error streams are observed through the BaseActivity hooks.
 */
package whiz.uspark.pro.android.presentation.advisee.info.exam

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdviseeExaminationViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.u.library.widget.exam.ExamAdapter
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityAdviseeExaminationBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AdviseeExaminationActivity : BaseActivity() {

    companion object {
        /**
         * Used when the "term" or "year" extra is absent, so a missing extra yields 0 rather than
         * failing.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityAdviseeExaminationBinding

    private val viewModel: AdviseeExaminationViewModel by viewModel()
    /**
     * With no advisee in the intent, an empty Student() stands in, so listExaminations and the
     * view still get an object and its id.
     */
    private val advisee by lazy { getAdviseeIntentData() ?: Student() }
    /**
     * Kept as Lazy objects and read through .value in initView. The intent is only read on first
     * access, not while the activity is being constructed.
     */
    val termLazy = lazy { intent.getIntExtra("term", DEFAULT_VALUE) }
    val yearLazy = lazy { intent.getIntExtra("year", DEFAULT_VALUE) }

    /**
     * The adapter is built on first use around this same list instance, so the two always refer to
     * one backing list.
     */
    internal val examItems = ArrayList<ExamAdapter.ExamItem>()
    internal val adapter by lazy { ExamAdapter(examItems) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviseeExaminationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        viewModel.listExaminations(advisee.id, false)
    }

    override fun initView() {
        // The first callback passes the chosen tab to toggleTab. The second repeats the request
        // with true instead of the false used in onCreate.
        binding.vAdviseeExamination.init(termLazy.value, yearLazy.value, advisee, adapter,
            { tab -> viewModel.toggleTab(tab) },
            { viewModel.listExaminations(advisee.id, true) }
        )
    }

    override fun observeData() {
        // The examinations pick the tab of the current exam period; the shown tab's exams fill the
        // list.
        viewModel.examinations.observe(this, SwitchingObserver2(this, 16))
        viewModel.tabMediator.observe(this, SwitchingObserver(this, 16))
    }

    override fun observeError() {
        // Null values on the error stream are skipped; only a non-null response raises an alert.
        viewModel.examinationErrorResponse.observe(this) { it?.let { showApiResponseAlert(it) } }
    }

    override fun observeView() {
        viewModel.state.examinationLoading.observe(this, DispatchingObserver3(this, 16))
        // Each result shows when the exams were last updated.
        viewModel.state.viewRendering.observe(this, ObserverDispatcher4(this, 17))
    }
}
