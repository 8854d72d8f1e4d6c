package whiz.uspark.pro.android

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.widget.guardian_list.GuardianListAdapter

@RunWith(AppTestRunner::class)
class LibraryGuardianTest {
    /** The seeded student lists their guardians; the list shows the guardian the server holds. */
    @Test
    fun studentSeesTheirGuardian() {
        signInAs("student")
        val viewModel = koinGet<GuardianListViewModel>()
        viewModel.listGuardians()
        val guardians = awaitValue(viewModel.guardians)
        assertEquals(listOf("Somsri"), guardians.map { it.firstNameEn })
        val list = showList(GuardianListAdapter(viewModel.getGuardianItems(guardians)) {})
        awaitMain { list.childCount == 2 } // the status header and the guardian
        assertEquals("Somsri Rakdee", list.findViewById<TextView>(R.id.tvGuardianName).text.toString())
    }
}
