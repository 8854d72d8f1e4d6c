package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.EventListViewModel
import whiz.u.library.widget.event.list.EventListActivityView

@RunWith(AppTestRunner::class)
class LibraryEventsTest {
    /** The event list brings back the server's events and its view shows each as a row. */
    @Test
    fun eventListShowsServerEvents() {
        val host = signedInHost()
        val vm = host.getViewModel<EventListViewModel>()
        vm.listEvents("u", true)
        awaitMain { vm.state.eventsLoading.value == false }
        assertEquals(listOf("Science fair"), vm.events.value!!.map { it.name })
        val view = EventListActivityView(host)
        view.init("Events", listOf("All", "Mine"), vm.transformEvents(host), {}, {}, {})
        host.showLaidOut(view)
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Science fair", "Main hall")))
    }
}
