package whiz.uspark.pro.android

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.widget.today.TodayHighlightView

@RunWith(AppTestRunner::class)
class LibraryTodayTest {
    /** Today's upcoming events come back from the server and the highlight widget shows them in its event block. */
    @Test
    fun highlightShowsUpcomingEvents() {
        val host = signedInHost()
        val vm = host.getViewModel<TodayViewModel>()
        vm.getEvent("u", true)
        awaitMain { vm.state.eventLoading.value == false }
        val view = TodayHighlightView(host)
        view.init({}, {}, {}, {})
        view.addEventsItem(vm.eventResponse.value!!.getContentIfNotHandled()!!)
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().contains("Science fair"))
    }
}
