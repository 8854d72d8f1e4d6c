/*
 * Shows an advisee's grades under tabs. initView reads the tab titles. When the student has no
 * curriculum, it keeps only the first title and hides the segment control. It then puts the grade
 * record fragment in the container by default. Choosing index 0 or 1 swaps in a new record or
 * curriculum fragment for the student's id, with this activity registered as its refresh listener.
 * Both onRefresh overloads pass the reported data to the view's subtitle. Without an advisee in
 * the intent, nothing is set up.
 */
package whiz.uspark.pro.android.presentation.advisee.info.gradelist

import android.os.Bundle
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.extension.getAdviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityGradeListBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.record.GradeRecordFragment

class GradeListActivity : BaseActivity(),
    GradeRecordFragment.OnRefreshListener, CurriculumFragment.OnRefreshListener {

    private lateinit var binding: ActivityGradeListBinding
    /**
     * Nullable: initView builds nothing when no advisee is in the intent.
     */
    private val advisee by lazy { getAdviseeIntentData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        advisee?.also { student ->
            var tabs = resources.getStringArray(R.array.GradeListTabTitles)
            if (!student.hasCurriculum) {
                // With a two-entry title array this leaves one entry, so only the record tab is
                // offered.
                tabs = tabs.take(1).toTypedArray()
                binding.vGradeList.setSegmentVisibility(false)
            }
            binding.vGradeList.init(tabs, advisee,
                { index ->
                    when (index) {
                        0 -> supportFragmentManager.beginTransaction()
                            .replace(R.id.flContainer, GradeRecordFragment.newInstance(student.id).apply {
                                setOnRefreshListener(this@GradeListActivity)
                            }).commit()

                        1 -> supportFragmentManager.beginTransaction()
                            .replace(R.id.flContainer, CurriculumFragment.newInstance(student.id).apply {
                                setOnRefreshListener(this@GradeListActivity)
                            }).commit()
                    }
                }
            )
            // The record tab is shown straight away, before any selection, matching what index 0
            // would show.
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, GradeRecordFragment.newInstance(student.id).apply {
                    setOnRefreshListener(this@GradeListActivity)
                })
                .commit()
        }
    }

    /**
     * Nothing is observed here; the subtitle changes only through the fragments' onRefresh
     * callbacks.
     */
    override fun observeData() {}

    override fun observeError() {}

    override fun observeView() {}

    /**
     * The two listener interfaces report different wrapper types, so each gets its own overload.
     * Both forward the data, even null, to setScreenSubTitle.
     */
    override fun onRefresh(data: DataWrapper<*>?) {
        binding.vGradeList.setScreenSubTitle(data)
    }

    override fun onRefresh(data: DataWrapperX<out Any>?) {
        binding.vGradeList.setScreenSubTitle(data)
    }
}
