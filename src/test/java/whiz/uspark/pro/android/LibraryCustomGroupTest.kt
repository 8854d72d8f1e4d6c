/*
 * Adds, reads, promotes and removes a shared section of class "cg101" through the custom-group
 * view model, and renders the picker and group dialogs on a signed-in host to check what reaches
 * the screen. Each view-model call is followed by a wait on its result, so every step sees the
 * server state the step before left.
 */
package whiz.uspark.pro.android

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.R
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.widget.collaboration.custom_group.CustomGroupDialogFragmentView
import whiz.u.library.widget.collaboration.custom_group.CustomGroupSelectSectionDialogView

@RunWith(AppTestRunner::class)
class LibraryCustomGroupTest {
    /**
     * A section picked from the server's options and confirmed joins the class's custom group and is
     * listed when the group is read again; it can be made the main section; removing it empties the group.
     */
    @Test
    fun pickedSectionJoinsGroupAndCanBeRemoved() {
        val host = signedInHost()
        val vm = host.getViewModel<CustomGroupViewModel>()
        vm.getShareSectionsOption("cg101")
        // Waits on the loading flag rather than the response, and the next lines read the options
        // response with !!.
        awaitMain { vm.state.sharedClassLoading.value == false }
        val picker = CustomGroupSelectSectionDialogView(host)
        // The trailing lambda runs on confirm and forwards the picked selection to the add call.
        picker.init(vm.transformDataToAdapterItem(vm.getShareSectionsOptionResponse.value!!.curriculum), Color.BLUE, {}) {
            vm.addClassGroupSharedSection("cg101", it)
        }
        host.showLaidOut(picker)
        val rows = picker.findViewById<RecyclerView>(R.id.rvClass)
        // Child 0 is the curriculum title row, so index 1 is its first section.
        rows.getChildAt(1).performClick() // the section row under its curriculum title
        picker.findViewById<View>(R.id.cvConfirm).performClick()
        // Waiting on either success or error keeps a refused add from hanging; the outcome is
        // judged only by the later read.
        awaitMain { vm.addClassGroupSharedSectionResponse.value != null || vm.addClassGroupSharedSectionErrorResponse.value != null }

        vm.getShareSections("cg101")
        awaitMain { vm.getShareSectionsResponse.value != null }
        val group = CustomGroupDialogFragmentView(host)
        group.init(Color.BLUE, {}, {}, { _, _ -> })
        group.updateSharedClass(vm.transformDataToAdapterItem(vm.getShareSectionsResponse.value!!.curriculum))
        host.showLaidOut(group)
        assertTrue(group.texts().toString(), group.texts().any { it.contains("ICCS101") })

        vm.updateClassGroupSharedSection("cg101", "cg101-12")
        awaitMain { vm.updateClassGroupSharedSectionResponse.value != null || vm.updateClassGroupSharedSectionErrorResponse.value != null }
        // single() also asserts that exactly one curriculum with exactly one section comes back.
        assertTrue(vm.updateClassGroupSharedSectionResponse.value!!.curriculum.single().sections.single().isMainSection)

        vm.deleteSectionFromClassGroup("cg101", "cg101-12")
        awaitMain { vm.deleteSectionFromClassGroupResponse.value != null || vm.deleteSectionFromClassGroupErrorResponse.value != null }
        vm.getShareSections("cg101")
        // The loading flag is awaited here because the read response is still non-null from the
        // earlier read.
        awaitMain { vm.state.sharedClassLoading.value == false }
        assertEquals(emptyList<Any>(), vm.getShareSectionsResponse.value!!.curriculum)
    }
}
