/*
 * Drives the directory list and the contact dialog against the signed-in host's server answers,
 * then checks the laid-out views. The first test loads entries through DirectoryViewModel and
 * waits for its loading flag to turn false. It then gives DirectoryActivityView a search lambda
 * built on searchDirectoryContact over the loaded response, and types into the search box to check
 * the filtering. The second test builds DirectoryDialogFragment straight from three contacts and
 * records taps through the listener it sets.
 */
package whiz.uspark.pro.android

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import whiz.u.library.data.entity.DirectoryContact
import whiz.u.library.widget.directory.directory_dialog.DirectoryDialogFragment
import org.junit.Assert.assertTrue
import whiz.u.library.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.DirectoryViewModel
import whiz.u.library.widget.directory.DirectoryActivityView

@RunWith(AppTestRunner::class)
class LibraryDirectoryTest {
    /** The directory brings back the server's entries and its view lists them; the search box filters them. */
    @Test
    fun directoryListsServerEntries() {
        val host = signedInHost()
        val vm = host.getViewModel<DirectoryViewModel>()
        vm.getDirectory()
        // The wait ends on the loading flag, not on the response itself, so the `!!` on
        // directoryResponse inside the search lambda requires the response to be set by the time
        // loading is false.
        awaitMain { vm.state.getDirectoryLoading.value == false }
        val view = DirectoryActivityView(host)
        // The lambda rereads directoryResponse on every call, so it filters whatever list the view
        // model holds at that moment; the same lambda is handed to both init and
        // setRecyclerViewContent.
        val search = { keyword: String -> vm.searchDirectoryContact(keyword, vm.directoryResponse.value!!).toMutableList() }
        view.init({}, search)
        view.setRecyclerViewContent(search)
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Registrar office", "Library")))

        // typing in the search box narrows the list to the entries whose title contains the text
        view.findViewById<EditText>(R.id.etDirectorySearch).setText("Lib")
        // The view is laid out again after the text change so that the recycler's children read
        // next reflect the filtered list rather than the full one.
        view.laidOut(View.MeasureSpec.EXACTLY)
        val rows = view.findViewById<RecyclerView>(R.id.rvDirectory)
        // Blank strings from the row views are dropped, so only the visible titles are compared,
        // and exactly one row must remain.
        assertEquals(listOf("Library"), (0 until rows.childCount).flatMap { rows.getChildAt(it).texts() }.filter { it.isNotBlank() })
    }

    /** An entry's contact dialog lists the contacts that have a value; a tapped one is handed on and the dialog stays open. */
    @Test
    fun contactDialogListsReachableContacts() {
        val host = signedInHost()
        // The third contact has an empty last value, which is the case the dialog must leave out;
        // its display text is asserted absent below.
        val contacts = listOf(
            DirectoryContact("tel", "Phone", "02 123 4000", "021234000"),
            DirectoryContact("web", "Website", "registrar.university.test", "https://registrar.university.test"),
            DirectoryContact("email", "E-mail", "not given", "")
        )
        val tapped = mutableListOf<DirectoryContact>()
        val dialog = DirectoryDialogFragment.newInstance("Registrar office", contacts, "")
        dialog.setOnDialogClickListener(object : DirectoryDialogFragment.DialogOnClickListener {
            override fun onDirectorySelected(contact: DirectoryContact) { tapped += contact }
        })
        dialog.show(host.supportFragmentManager, "contacts")
        awaitMain { dialog.dialog?.isShowing == true }
        val content = dialog.dialog!!.window!!.decorView.laidOut()
        val shown = content.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Registrar office", "02 123 4000", "registrar.university.test")))
        assertFalse(shown.contains("not given"))
        val group = content.findViewById<ViewGroup>(R.id.llAdvisorContactBlockGroup)
        // Child 0 of the contact block group must be the first contact in list order; its click
        // must reach the listener with that same object, and the dialog must still be showing
        // afterwards.
        group.getChildAt(0).performClick()
        assertEquals(listOf(contacts[0]), tapped)
        assertTrue(dialog.dialog!!.isShowing)
    }
}
