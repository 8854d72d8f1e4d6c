/*
 * Shows a dialog that lists a class group's online classes and sizes its window relative to the
 * screen. newInstance stores the group id and color in the arguments Bundle, and lazy properties
 * read them on first use. onCreateView makes the window background transparent and inflates the
 * binding, onStart sizes the window, and onViewCreated wires the list view's callbacks, registers
 * observers on the view model's LiveData and then requests the list. The binding is held from
 * onCreateView until onDestroyView and cleared afterwards.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.online_class

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DismissSheetDialogAction
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.PlatformOnlineClassEditCallback
import unnamed.ResultObserver
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.extension.convertDPtoPX
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogPlatformOnlineClassBinding

class PlatformOnlineClassesSheetDialog : DialogFragment() {

    val viewModel: ClassActivityViewModel by viewModel()
    /**
     * A missing argument yields an empty string, which is passed unchanged to listOnlineClassesV3.
     */
    val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    /**
     * Bundle.getInt returns 0 for a missing key, so the Color.BLACK fallback applies only when
     * there is no arguments Bundle at all.
     */
    private val color by lazy { arguments?.getInt("color") ?: Color.BLACK }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! in onViewCreated relies
     * on that order.
     */
    var binding: DialogPlatformOnlineClassBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves the inflated layout as the only visible
        // background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogPlatformOnlineClassBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // The window is sized here because the dialog window exists by onStart; for a 1080 x 2000
        // px screen where 32 dp is 96 px, the width is 1080 - 96 = 984 and the height is 2000 -
        // 800 = 1200, which is 60% of the screen.
        dialog?.window?.setLayout(
                displayMetrics.widthPixels - 32.convertDPtoPX(displayMetrics),
                displayMetrics.heightPixels - (displayMetrics.heightPixels / 2.5).toInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no activity is attached, none of the view wiring or observers happen, but the load
        // request at the end still runs.
        activity?.also {
            dialog?.window?.attributes?.windowAnimations =
                    R.style.editOnlineClassStyle

            // Callbacks: edit reaches the parent fragment only if it implements the listener,
            // close dismisses, and the last one reloads the list.
            binding!!.vPlatformOnlineClasses.init(
                    color,
                    PlatformOnlineClassEditCallback(this),
                    DismissSheetDialogAction(this),
                    { viewModel.listOnlineClassesV3(classGroupId) }
            )

            // Each observer is bound to this dialog's lifecycle, so LiveData delivers values only
            // while it is at least started.
            with(viewModel) {
                state.onlineClassesLoading.observe(this@PlatformOnlineClassesSheetDialog, ResultObserver(this@PlatformOnlineClassesSheetDialog, 21))

                onlineClassesResponse.observe(this@PlatformOnlineClassesSheetDialog, DispatchingObserver2(this@PlatformOnlineClassesSheetDialog, 21))

                // A failed load or save shows the server's message.
                onlineClassesErrorResponse.observe(this@PlatformOnlineClassesSheetDialog, ObserverDispatcher(this@PlatformOnlineClassesSheetDialog, 21))

                saveOnlineClassErrorResponseV3.observe(this@PlatformOnlineClassesSheetDialog, ObserverDispatcher(this@PlatformOnlineClassesSheetDialog, 21))
            }
        }

        // This is the initial load; the reload callback passed to the view issues the same
        // request.
        viewModel.listOnlineClassesV3(classGroupId)
    }

    /**
     * A parent fragment implements this to receive the online class the user chose to edit.
     */
    interface PlatformOnlineClassesSheetDialogListener {

        fun onEditOnlineClassClicked(platformOnlineClass: PlatformOnlineClass)

    }

    companion object {

        /**
         * The values go into the arguments Bundle so that the framework restores them if it
         * recreates the fragment.
         */
        fun newInstance(classGroupId: String, color: Int): PlatformOnlineClassesSheetDialog {
            val args = Bundle()
            args.putString("classGroupId", classGroupId)
            args.putInt("color", color)
            val fragment = PlatformOnlineClassesSheetDialog()
            fragment.arguments = args

            return fragment
        }

    }

}
