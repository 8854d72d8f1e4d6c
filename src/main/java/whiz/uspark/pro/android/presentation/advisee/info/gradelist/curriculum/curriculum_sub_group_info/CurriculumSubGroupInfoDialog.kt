/*
 * Shows a curriculum sub group's title and description in an alert dialog whose content is a
 * custom view. Both texts travel in the arguments, so a re-created dialog shows them again. The
 * view's close callback dismisses the dialog.
 */
package whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.curriculum_sub_group_info

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogCurriculumSubGroupInfoBinding

class CurriculumSubGroupInfoDialog : DialogFragment() {
    companion object {
        fun newInstance(title: String, description: String): CurriculumSubGroupInfoDialog {
            return CurriculumSubGroupInfoDialog().apply {
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("description", description)
                }

                arguments = bundle
            }
        }
    }

    private var binding: DialogCurriculumSubGroupInfoBinding? = null
    /**
     * Missing arguments or keys give an empty string.
     */
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val description by lazy { arguments?.getString("description") ?: "" }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated in onCreateDialog, not onCreateView, because the alert dialog
        // hosts the view itself.
        binding = DialogCurriculumSubGroupInfoBinding.inflate(layoutInflater).apply {
            vCurriculumSubGroupInfo.init(
                title,
                description
            ) { this@CurriculumSubGroupInfoDialog.dismiss() }
        }

        val alertDialog: AlertDialog = AlertDialog.Builder(
            requireContext()
        ).create()

        alertDialog.setView(binding!!.root)
        // A transparent window background leaves only the layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.transparent
            )
        )

        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the dialog from holding the old view hierarchy.
        binding = null
    }
}
