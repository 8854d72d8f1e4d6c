package whiz.uspark.pro.android

import androidx.core.content.ContextCompat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.widget.collaboration.custom_group.CustomGroupDialogFragmentView

@RunWith(AppTestRunner::class)
class LibraryCustomGroupTest {
    /** A section added to a class's custom group is listed when the group's sections are read again. */
    @Test
    fun addedSectionIsListed() {
        val host = signedInHost()
        val vm = host.getViewModel<CustomGroupViewModel>()
        vm.addClassGroupSharedSection("cg101", listOf("cg101-12"))
        awaitMain { vm.state.sharedClassLoading.value == false }
        vm.getShareSections("cg101")
        awaitMain { vm.state.sharedClassLoading.value == false && vm.getShareSectionsResponse.value != null }
        val view = CustomGroupDialogFragmentView(host)
        view.init(ContextCompat.getColor(host, android.R.color.black), {}, {}, { _, _ -> })
        view.updateSharedClass(vm.transformDataToAdapterItem(vm.getShareSectionsResponse.value!!.curriculum))
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().any { it.contains("ICCS101") })
    }
}
