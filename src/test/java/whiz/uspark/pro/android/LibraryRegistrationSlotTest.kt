/*
 * Checks the registration-slot dialog for a signed-in host. The dialog is built from a list with a
 * title row and two slots, only one of them marked current, and is laid out on screen. The test
 * then reads back the rows, each slot name's text colour and the effect of the close button.
 */
package whiz.uspark.pro.android

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.R
import whiz.u.library.data.entity.RegistrationSlot
import whiz.u.library.widget.menu.registration.slot.RegistrationSlotAdapter
import whiz.u.library.widget.menu.registration.slot.RegistrationSlotDialogView

@RunWith(AppTestRunner::class)
class LibraryRegistrationSlotTest {
    /** The registration-slot dialog lists slots under their title, marks the current one in the primary colour, and closes on its button. */
    @Test
    fun slotDialogMarksCurrentSlot() {
        val host = signedInHost()
        // Row 0 is a title-only item, and rows 1 and 2 are slots, with only Round 1 flagged
        // current, so the colour checks below compare a current slot with a plain one.
        val items = listOf(
            RegistrationSlotAdapter.Item(title = "Semester 2/2024"),
            RegistrationSlotAdapter.Item(slot = RegistrationSlot("Round 1", isCurrent = true)),
            RegistrationSlotAdapter.Item(slot = RegistrationSlot("Round 2"))
        )
        var closed = false
        val view = host.showLaidOut(RegistrationSlotDialogView(host).apply { init(RegistrationSlotAdapter(items)) { closed = true } })
        val rows = view.findViewById<RecyclerView>(R.id.rvRegistrationSlot)
        // Three children means every item was bound and laid out at once, none left off screen by
        // the recycler.
        assertEquals(3, rows.childCount)
        assertTrue(rows.getChildAt(0).texts().contains("Semester 2/2024"))
        // Reads the colour actually applied to a row's name view, so a current slot (row 1) must
        // differ from a plain one (row 2).
        fun nameColour(row: Int) = rows.getChildAt(row).findViewById<TextView>(R.id.tvSlotName).currentTextColor
        assertEquals(ContextCompat.getColor(host, R.color.colorPrimary), nameColour(1))
        assertEquals(ContextCompat.getColor(host, R.color.fontPrimary), nameColour(2))
        // The `!!` fails the test if no shown text holds the close label. `tap` climbs to the
        // nearest clickable ancestor, which must run the callback that sets `closed`.
        view.textView(host.getString(R.string.general_alertchoice_close))!!.tap()
        assertTrue(closed)
    }
}
