/*
 * Shows an instructor's exam schedule. Plan, schedule, term and academic year come from the
 * launching intent. initView wires the exam view to an adapter over a shared mutable list, and
 * onCreate starts the first load. Observers refill that list from tab results, empty it on error,
 * and switch progress and content visibility. The view's refresh callback reloads with true, and a
 * chosen tab option goes to toggleTab.
 */
package whiz.uspark.pro.android.presentation.examination

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.InstructorExaminationViewModel
import whiz.u.library.utility.retrieveUserSetting
import whiz.u.library.widget.exam.ExamAdapter
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityInstructorExaminationBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class InstructorExaminationActivity : BaseActivity() {
    private val viewModel by viewModel<InstructorExaminationViewModel>()
    lateinit var binding: ActivityInstructorExaminationBinding
    private val planName by lazy { intent.getStringExtra("planName").orEmpty() }
    private val scheduleName by lazy { intent.getStringExtra("scheduleName").orEmpty() }
    /**
     * A missing extra leaves term and academicYear at DEFAULT_CODE, 0.
     */
    private val term by lazy { intent.getIntExtra("term", DEFAULT_CODE) }
    private val academicYear by lazy { intent.getIntExtra("academicYear", DEFAULT_CODE) }
    /**
     * The adapter holds this same list, so it is changed in place and each change must be followed
     * by notifyDataSetChanged.
     */
    internal val examItems = mutableListOf<ExamAdapter.ExamItem>()
    internal val adapter by lazy {
        ExamAdapter(examItems)
    }

    public override fun observeData() {
        viewModel.examSchedule.observe(this) { schedule ->
            binding.vExam.setSchedule(schedule)
        }
        viewModel.tabMediator.observe(this) { items ->
            examItems.clear()
            // Each detail from the view model becomes one adapter item, so three details give
            // three rows.
            examItems.addAll(items.map { ExamAdapter.ExamItem(examDetail = it) })
            adapter.notifyDataSetChanged()
            // The flag passed is whether items were received, so an empty result passes false.
            binding.vExam.setEmptyStateGone(items.isNotEmpty())
        }
    }

    override fun observeError() {
        // Emptying the list on error keeps rows from an earlier load from staying on screen.
        viewModel.examScheduleErrorResponse.observe(this) {
            examItems.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun observeView() {
        viewModel.state.examLoading.observe(this) { isLoading ->
            when (isLoading) {
                true -> binding.vExam.showProgress()
                else -> binding.vExam.hideProgress()
            }
        }
        // viewRendering is cleared while a load runs and holds its result afterwards.
        viewModel.state.viewRendering.observe(this) { isRendering ->
            if (isRendering == null) binding.vExam.hideContent() else binding.vExam.showContent()
        }
    }

    override fun initView() {
        val setting = retrieveUserSetting(this)
        // With no saved setting, the remark falls back to an empty string.
        binding.vExam.init(academicYear, term, setting?.examinationRemark.orEmpty(), adapter, {
            viewModel.get(true)
        }, { option ->
            viewModel.toggleTab(option)
        })
        // scheduleName is used alone only when the formatted subtitle comes out blank.
        binding.vExam.setSubTitle(getString(R.string.exam_subtitle_plan_schedule, planName, scheduleName).ifBlank { scheduleName })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding is assigned before initView, which reads it.
        binding = ActivityInstructorExaminationBinding.inflate(layoutInflater).also { setContentView(it.root) }
        initView()
        // The first load passes false, while the view's refresh callback passes true.
        viewModel.get(false)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
