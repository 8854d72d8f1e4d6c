/*
 * Shows a bottom-aligned dialog that lists either the users who liked or saw a post or the
 * sections a class is shared to, depending on postInteractionType. All setup happens in
 * onCreateDialog: it inflates the binding, gives the view a close callback, registers observers on
 * the view model, sends the one request that matches the type, and wraps the view in an
 * AlertDialog. onStart then stretches the window to fill the screen. Arguments come from
 * newInstance and are read lazily on first use.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver
import unnamed.DispatchingObserver3
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.enumeration.PostInteraction
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogClassPostInteractionBinding

class ClassPostInteractionDialogFragment : DialogFragment() {

    val viewModel: ClassActivityViewModel by viewModel()
    val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    private val postId by lazy { arguments?.getString("postId").orEmpty() }
    /**
     * Unlike a plain getInt, this passes Color.BLACK as the default, so a missing key also gives
     * black.
     */
    private val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    /**
     * An absent type falls back to LIKE, so the dialog then asks for the users who liked the post.
     */
    private val postInteractionType by lazy {
        arguments?.getInt("postInteractionType", PostInteraction.LIKE.type)
                ?: PostInteraction.LIKE.type
    }

    var binding: DialogClassPostInteractionBinding? = null

    val userIds: MutableList<String> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated here rather than in onCreateView because it becomes the
        // AlertDialog's content view.
        val binding = DialogClassPostInteractionBinding.inflate(layoutInflater)
        this.binding = binding

        // The dialog property is still null while onCreateDialog runs; the callback reads it only
        // when it is invoked, by which point the dialog exists.
        binding.vClassPostInteraction.init(color, postInteractionType) {
            dialog?.dismiss()
        }

        activity?.also {
            // The users who liked or saw the post are named from the class members, which load
            // once the users arrive.
            viewModel.postInteractionUsers.observe(this, DispatchingObserver(this, 23))

            viewModel.classMember.observe(this, ResultObserver2(this, 22))

            viewModel.getSharedClassSectionsResponse.observe(this, SwitchingObserver2(this, 21))

            // All three failing requests show the server's message.
            viewModel.postInteractionUsersErrorResponseV3.observe(this, DispatchingObserver3(this, 21))

            viewModel.getSharedClassSectionsErrorResponse.observe(this, DispatchingObserver3(this, 21))

            viewModel.classMemberErrorResponseV3.observe(this, SwitchingObserver(this, 21))
        }

        // For example, the SEEN type calls listPostSeenByUsersV3(postId), while SECTION uses only
        // classGroupId; any other value sends no request and leaves the view as it was
        // initialized.
        when (postInteractionType) {
            PostInteraction.LIKE.type -> viewModel.listPostLikedByUsersV3(postId)
            PostInteraction.SEEN.type -> viewModel.listPostSeenByUsersV3(postId)
            PostInteraction.SECTION.type -> viewModel.getSharedClassSections(classGroupId)
            else -> Unit
        }

        // The window settings below are applied to this AlertDialog before it is returned.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding.root)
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
        // Setting the layout in onStart, once the dialog window exists, makes it fill the screen
        // in both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {

        /**
         * postId defaults to empty, so callers asking for the SECTION type can leave it out.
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
