/*
 * Shows an options dialog for one advising course. The host can mark it required, mark it
 * recommended, or remove it. newInstance stores the course data in the fragment arguments, and
 * lazy properties read them back when onCreateDialog builds the view. Button taps report through a
 * listener taken from the host context in onResume, then close the dialog. The binding is created
 * in onCreateDialog and cleared in onDestroyView.
 */
package whiz.u.library.widget.advising_course

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import whiz.u.library.data.enumeration.AdvisingCourseFlagType
import whiz.u.library.databinding.DialogAdvisingCourseOptionBinding

class AdvisingCourseOptionDialog : DialogFragment() {

    var binding: DialogAdvisingCourseOptionBinding? = null
    var listener: OnAdvisingCourseOptionListener? = null

    /**
     * These two are Lazy objects rather than delegated properties, so callers read them through
     * .value. Missing arguments give 0.
     */
    val flaggedIdArg = lazy { arguments?.getLong("flaggedId", 0L) ?: 0L }
    val courseIdArg = lazy { arguments?.getLong("courseId", 0L) ?: 0L }
    private val courseCodeArg: String by lazy { arguments?.getString("courseCode") ?: "" }
    private val courseNameArg: String by lazy { arguments?.getString("courseName") ?: "" }
    /**
     * This is compared against the flag type strings to decide which option is already in effect.
     * Missing arguments give an empty string.
     */
    private val flaggedTypeArg: String by lazy { arguments?.getString("flaggedType") ?: "" }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogAdvisingCourseOptionBinding.inflate(layoutInflater)

        // The AlertDialog is created first and then given the inflated binding root as its content
        // view.
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .create()
            .apply {
                setView(binding!!.root)
            }

        binding!!.tvTitle.text = "${courseCodeArg} ${courseNameArg}"

        // The option matching the current flag is disabled and dimmed to half opacity so it cannot
        // be chosen again. Any other flag value leaves all options enabled.
        when(flaggedTypeArg) {
            AdvisingCourseFlagType.RECOMMENDED.type -> {
                binding!!.tvRecommend.apply {
                    isEnabled = false
                    binding!!.tvRecommend.alpha = .5f
                }
            }

            AdvisingCourseFlagType.REQUIRED.type -> {
                binding!!.tvRequire.apply {
                    isEnabled = false
                    alpha = .5f
                }
            }
        }

        // If no listener is attached, tapping an option only dismisses the dialog.
        binding!!.tvRequire.setOnClickListener {
            listener?.onRequireMarked(courseIdArg.value)

            dismiss()
        }

        binding!!.tvRecommend.setOnClickListener {
            listener?.onRecommendMarked(courseIdArg.value)

            dismiss()
        }

        binding!!.tvRemove.setOnClickListener {
            // Removal reports the flagged id, while the two mark actions report the course id.
            listener?.onCourseDeleted(flaggedIdArg.value)

            dismiss()
        }

        binding!!.tvCancel.setOnClickListener {
            dismiss()
        }

        return dialogBuilder
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The listener is cast from the host context each time the dialog resumes. A host that
        // does not implement the interface leaves it null.
        listener = context as? OnAdvisingCourseOptionListener
    }

    interface OnAdvisingCourseOptionListener {

        fun onRequireMarked(courseId: Long)

        fun onRecommendMarked(courseId: Long)

        fun onCourseDeleted(flaggedId: Long)
    }

    companion object {

        /**
         * The keys written here must match the keys the lazy argument properties read.
         */
        fun newInstance(
            flaggedId: Long,
            courseId: Long,
            courseCode: String,
            courseName: String,
            flaggedType: String
        ): AdvisingCourseOptionDialog {

            val dialog = AdvisingCourseOptionDialog()
            val bundle = Bundle()

            bundle.putLong("flaggedId", flaggedId)
            bundle.putLong("courseId", courseId)
            bundle.putString("courseCode", courseCode)
            bundle.putString("courseName", courseName)
            bundle.putString("flaggedType", flaggedType)

            dialog.arguments = bundle

            return dialog
        }
    }
}
