package whiz.uspark.pro.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.DirectoryViewModel
import whiz.u.library.widget.directory.DirectoryActivityView

@RunWith(AppTestRunner::class)
class LibraryDirectoryTest {
    /** The directory brings back the server's entries and its view lists them. */
    @Test
    fun directoryListsServerEntries() {
        val host = signedInHost()
        val vm = host.getViewModel<DirectoryViewModel>()
        vm.getDirectory()
        awaitMain { vm.state.getDirectoryLoading.value == false }
        val view = DirectoryActivityView(host)
        val search = { keyword: String -> vm.searchDirectoryContact(keyword, vm.directoryResponse.value!!).toMutableList() }
        view.init({}, search)
        view.setRecyclerViewContent(search)
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Registrar office", "Library")))
    }
}
