/*
 * Shows the details of one section. The semester, course and section ids and the course header
 * values are read lazily from the Intent extras. onCreate fills in the header, attaches the
 * loading, data and error observers, and then asks SectionDetailViewModel for the detail. The
 * fetched detail is rendered together with prerequisiteText, which the previous screen supplies.
 * This screen never loads the prerequisites itself. A loading flag shows or dismisses
 * loadingDialog, and errors are shown as alerts.
 */
package whiz.uspark.pro.android.presentation.course_search.section_detail

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.view_model.SectionDetailViewModel
import whiz.u.library.utility.showApiResponseAlert
import whiz.uspark.pro.android.databinding.ActivitySectionDetailBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class SectionDetailActivity : BaseActivity() {
    private val semesterId by lazy { intent.getLongExtra("semesterId", DEFAULT_VALUE.toLong()) }

    private val courseId by lazy { intent.getLongExtra("courseId", DEFAULT_VALUE.toLong()) }

    private val courseCode by lazy { intent.getStringExtra("courseCode") ?: "" }

    private val courseName by lazy { intent.getStringExtra("courseName") ?: "" }

    private val credit by lazy { intent.getDoubleExtra("credit", DEFAULT_VALUE.toDouble()) }

    private val creditSum by lazy { intent.getDoubleExtra("creditSum", DEFAULT_VALUE.toDouble()) }

    /**
     * If the sectionId extra is absent, the detail request is made for section 0.
     */
    private val sectionId by lazy { intent.getLongExtra("sectionId", DEFAULT_VALUE.toLong()) }

    /**
     * This text comes ready-made from the caller, and a missing extra renders as an empty string.
     */
    val prerequisiteText by lazy { intent.getStringExtra("prerequisiteText") ?: "" }

    lateinit var binding: ActivitySectionDetailBinding

    private val viewModel: SectionDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view calls come before getSectionDetail, so the observers are already attached when
        // the request starts.
        initView()
        observeView()
        observeData()
        observeError()
        viewModel.getSectionDetail(
            semesterId = semesterId,
            courseId = courseId,
            sectionId = sectionId
        )
    }

    override fun initView() {
        binding.vSectionDetail.init(
            courseCode = courseCode,
            courseName = courseName,
            credit = credit,
            registrationCredit = creditSum
        )
    }

    override fun observeData() {
        viewModel.apply {
            sectionDetail.observe(this@SectionDetailActivity)
            {
                // The prerequisite text is passed along on every detail emission, alongside the
                // fetched data.
                binding.vSectionDetail.renderSectionDetail(it, prerequisiteText = prerequisiteText)
            }
        }
    }

    override fun observeError() {
        viewModel.apply {
            sectionDetailErrorResponse.observe(this@SectionDetailActivity)
            {
                showApiResponseAlert(it)
            }
        }
    }

    override fun observeView() {
        viewModel.state.apply {
            sectionDetailLoading.observe(this@SectionDetailActivity)
            {
                // A null loading value counts as not loading and dismisses the dialog.
                if (it == true) loadingDialog.show() else loadingDialog.dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
