package whiz.uspark.pro.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.widget.collaboration.online_class.ClassOnlineAdapter

@RunWith(AppTestRunner::class)
class LibraryOnlineClassTest {
    /** A class's shown online-class links come back from the server, one card each. */
    @Test
    fun onlineClassListShowsShownLinks() {
        val host = signedInHost()
        val vm = host.getViewModel<ClassActivityViewModel>()
        vm.listOnlineClassesV3("cg101")
        awaitMain { vm.state.onlineClassesLoading.value == false }
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            adapter = ClassOnlineAdapter(host, vm.onlineClassesResponse.value!!.filter { it.isShown }, {})
        }
        host.showLaidOut(list)
        assertEquals(listOf("Google Classroom", "Course page"), list.texts())
    }
}
