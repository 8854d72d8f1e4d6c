package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.ClassSection
import whiz.u.library.data.enumeration.PostInteraction
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogClassPostInteractionBinding

class ClassPostInteractionDialogFragment : DialogFragment() {

    private val viewModel: ClassActivityViewModel by viewModel()
    private val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    private val postId by lazy { arguments?.getString("postId").orEmpty() }
    /**
     * The explicit default gives black even when the bundle lacks the key.
     */
    private val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    /**
     * A missing type makes the dialog behave as a likes list.
     */
    private val postInteractionType by lazy {
        arguments?.getInt("postInteractionType", PostInteraction.LIKE.type)
                ?: PostInteraction.LIKE.type
    }

    private var binding: DialogClassPostInteractionBinding? = null

    private var userIds: List<String> = mutableListOf()

    /**
     * The view is built here rather than in onCreateView because the AlertDialog hosts it through
     * setView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogClassPostInteractionBinding.inflate(layoutInflater)
        this.binding = binding

        binding.vClassPostInteraction.init(color, postInteractionType) {
            dialog?.dismiss()
        }

        // Observers use the fragment as owner and are registered only while attached to an
        // activity.
        activity?.also {
            viewModel.postInteractionUsers.observe(this) { postInteractionUsers ->
                binding.vClassPostInteraction.onRetrievedPostInteractionUsers(postInteractionUsers)
            }

            viewModel.classMembers.observe(this) { sharingSuggestionUsers ->
                binding.vClassPostInteraction.onRetrievedSharingSuggestionUsers(sharingSuggestionUsers)
            }

            viewModel.getSharedClassSectionsResponse.observe(this) { responseData ->
                binding.vClassPostInteraction.onRetrievedSections(responseData.classSections as MutableList<ClassSection>)

            }

            // All three failing requests lead to the same error state.
            viewModel.postInteractionUsersErrorResponseV3.observe(this) {
                binding.vClassPostInteraction.onResponseError()
            }

            viewModel.getSharedClassSectionsErrorResponse.observe(this) {
                binding.vClassPostInteraction.onResponseError()
            }

            viewModel.classMemberErrorResponseV3.observe(this) {
                binding.vClassPostInteraction.onResponseError()
            }
        }

        // LIKE and SEEN load by postId, SECTION by classGroupId; any other type starts no request.
        when (postInteractionType) {
            PostInteraction.LIKE.type -> viewModel.listPostLikedByUsersV3(postId)
            PostInteraction.SEEN.type -> viewModel.listPostSeenByUsersV3(postId)
            PostInteraction.SECTION.type -> viewModel.getSharedClassSections(classGroupId)
            else -> Unit
        }

        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding.root)
        // Styling is applied before the dialog is returned, so it is in place on first show;
        // Gravity.BOTTOM anchors it to the screen bottom.
        dialog.window?.also {
            it.setBackgroundDrawableResource(R.drawable.bg_class_post_interaction_dialog)
            it.setGravity(Gravity.BOTTOM)
            it.attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart() so the full-screen size replaces the AlertDialog's default
        // window size.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {

        /**
         * postId may stay empty for SECTION, which loads by classGroupId.
         */
        fun newInstance(
                classGroupId: String,
                postId: String = "",
                color: Int,
                postInteractionType: Int
        ): ClassPostInteractionDialogFragment {
            val fragment = ClassPostInteractionDialogFragment()
            val args = Bundle()
            args.putString("classGroupId", classGroupId)
            args.putString("postId", postId)
            args.putInt("color", color)
            args.putInt("postInteractionType", postInteractionType)
            fragment.arguments = args

            return fragment
        }

    }

}
