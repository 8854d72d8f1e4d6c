/*
 * Fills one advising log row with the instructor's avatar, the instructor's name in upper case,
 * the post time of the latest update and the message. The name format depends on the library-wide
 * project type. The row's layout is inflated on the first call to init.
 */
package whiz.u.library.widget.advising_log

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewAdvisingLogItemBinding
import whiz.u.library.extension.showProfileCircular
import whiz.u.library.extension.toPostTime

/**
 * Custom AdvisingLogItemView for recyclerview adapter
 */
class AdvisingLogItemView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Because the binding is lazy, a recycled row inflates only once and reuses the same child
     * views on every later init.
     */
    private val bindingLazy = lazy {
        ViewAdvisingLogItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
    private val binding by bindingLazy

    /**
     * Initialize AdvisingLogItemView
     * @param advisingLog AdvisingLog instance
     */
    fun init(advisingLog: AdvisingLog) {
        binding.ivAdvisor.showProfileCircular(advisingLog.instructorProfileImageUrl)
        // For AU_SPARK the name is only first and last name. Other project types put the position
        // first, so position Dr, first Jane and last Doe gives "DR JANE DOE". Upper-casing follows
        // the device's default locale.
        binding.tvAdvisorName.text = if (USparkLibrary.projectType == ProjectType.AU_SPARK) {
            "${advisingLog.instructor?.firstName} ${advisingLog.instructor?.lastName}"
        } else {
            "${advisingLog.instructor?.position} ${advisingLog.instructor?.firstName} ${advisingLog.instructor?.lastName}"
        }.uppercase(Locale.getDefault())
        // Shows updatedAt rather than any creation time, formatted by toPostTime with this view's
        // context.
        binding.tvAdvisingLogDate.text = advisingLog.updatedAt.toPostTime(context)
        binding.tvMessage.text = advisingLog.message
    }
}
