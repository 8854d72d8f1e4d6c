package whiz.uspark.pro.android.presentation.advisee.info.exam

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdviseeExaminationViewModel
import whiz.u.library.widget.exam.ExamAdapter
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityAdviseeExaminationBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class AdviseeExaminationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityAdviseeExaminationBinding

    private val viewModel: AdviseeExaminationViewModel by viewModel()
    /**
     * A missing advisee falls back to an empty Student, so the screen still loads, using that
     * Student's default id.
     */
    private val advisee by lazy { getAdviseeIntentData(this) ?: Student() }
    /**
     * Missing "term" or "year" extras both read as DEFAULT_VALUE, 0.
     */
    private val term by lazy { intent.getIntExtra("term", DEFAULT_VALUE) }
    private val year by lazy { intent.getIntExtra("year", DEFAULT_VALUE) }

    private val examItems = ArrayList<ExamAdapter.ExamItem>()
    private val adapter by lazy { ExamAdapter(examItems) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviseeExaminationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The first load passes false; the second callback given to init passes true when it
        // reloads the same advisee.
        viewModel.listExaminations(advisee.id, false)
    }

    override fun initView() {
        binding.vAdviseeExamination.init(term, year, advisee, adapter,
            { tab -> viewModel.toggleTab(tab) },
            { viewModel.listExaminations(advisee.id, true) }
        )
    }

    override fun observeData() {
        viewModel.examinations.observe(this) { response ->
            adapter.setExamItems(response.examinations,
                viewModel.getSelectedExaminationSemester(advisee.id, response.examinations))
        }
        viewModel.tabMediator.observe(this) { binding.vAdviseeExamination.verticalAlignSegmentedButton(it) }
    }

    override fun observeError() {
        viewModel.examinationErrorResponse.observe(this) { errorResponse ->
            when (errorResponse.errorCode) {
                -104 -> {
                    binding.vAdviseeExamination.showNoData()
                    binding.vAdviseeExamination.verticalAlignSegmentedButton(false)
                }
                -102 -> binding.vAdviseeExamination.showNoInternetConn()
                else -> binding.vAdviseeExamination.showErrorPage()
            }
        }
    }

    override fun observeView() {
        viewModel.state.examinationLoading.observe(this) { binding.vAdviseeExamination.setRefreshing(it) }
        // Each emission re-renders both the advisee header and the semester options.
        viewModel.state.viewRendering.observe(this) { state ->
            with(binding.vAdviseeExamination) {
                renderAdviseeHeader(state.displayData.advisee)
                renderSemesterOptions(state.displayData.selectedExaminationSemester, state.displayData.examSemesters)
            }
        }
    }
}
