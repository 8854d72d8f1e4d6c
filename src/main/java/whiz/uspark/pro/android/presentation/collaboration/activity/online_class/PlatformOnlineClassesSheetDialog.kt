package whiz.uspark.pro.android.presentation.collaboration.activity.online_class

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.extension.convertDPtoPX
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.DialogPlatformOnlineClassBinding

class PlatformOnlineClassesSheetDialog : DialogFragment() {

    private val viewModel: ClassActivityViewModel by viewModel()
    private val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    /**
     * Black is used only when there is no arguments bundle; a bundle without "color" gets getInt's
     * default of 0.
     */
    private val color by lazy { arguments?.getInt("color") ?: Color.BLACK }

    private var binding: DialogPlatformOnlineClassBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the default dialog background transparent, so only the inflated layout is drawn.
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
        // Set after super.onStart() so the size applies to the shown window. Width is 32dp less
        // than the screen; height keeps 60%, e.g. 2000px - 800px = 1200px.
        val displayMetrics = resources.displayMetrics
        dialog?.window?.setLayout(
                displayMetrics.widthPixels - 32.convertDPtoPX(displayMetrics),
                displayMetrics.heightPixels - (displayMetrics.heightPixels / 2.5).toInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.also {
            dialog?.window?.attributes?.windowAnimations =
                    R.style.editOnlineClassStyle

            // Callbacks: edit reaches the host only if it implements the listener, close
            // dismisses, and the last one reloads the list.
            binding!!.vPlatformOnlineClasses.init(
                    color,
                    { platformOnlineClass: PlatformOnlineClass ->
                        (activity as? PlatformOnlineClassesSheetDialogListener)
                                ?.onEditOnlineClassClicked(platformOnlineClass)
                    },
                    { dialog?.dismiss() },
                    { viewModel.listOnlineClassesV3(classGroupId) }
            )

            with(viewModel) {
                state.onlineClassesLoading.observe(this@PlatformOnlineClassesSheetDialog) {
                    binding!!.vPlatformOnlineClasses.displayOnlineClassesLoading(it)
                }

                onlineClassesResponse.observe(this@PlatformOnlineClassesSheetDialog) {
                    binding!!.vPlatformOnlineClasses.onOnlineClassesListResult(it)
                }

                onlineClassesErrorResponse.observe(this@PlatformOnlineClassesSheetDialog) {
                    binding!!.vPlatformOnlineClasses.onOnlineClassesListError()
                }

                // A failed save shows the same error state as a failed list load.
                saveOnlineClassErrorResponseV3.observe(this@PlatformOnlineClassesSheetDialog) {
                    binding!!.vPlatformOnlineClasses.onOnlineClassesListError()
                }
            }
        }

        // Requested on every view creation, even when no activity is attached and no observers
        // were registered.
        viewModel.listOnlineClassesV3(classGroupId)
    }

    interface PlatformOnlineClassesSheetDialogListener {

        fun onEditOnlineClassClicked(platformOnlineClass: PlatformOnlineClass)

    }

    companion object {

        /**
         * These keys must match the ones read by the lazy properties above.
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
