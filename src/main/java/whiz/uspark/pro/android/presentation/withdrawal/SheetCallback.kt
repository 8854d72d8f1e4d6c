package whiz.uspark.pro.android.presentation.withdrawal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Registered after the sheet is forced expanded, so reaching collapsed means it was moved down
 * from expanded.
 */
class SheetCallback(private val dialog: WithdrawalStudentRequestSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    // Dismisses the sheet once it has been dragged down to the collapsed state.
    override fun onStateChanged(bottomSheet: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> dialog.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
