/*
 * Both tests ask ClassActivityViewModel, taken from the signed-in host, for the online-class links
 * of "cg101". They wait until its loading flag turns false before reading onlineClassesResponse.
 * The first test renders the shown links as cards and compares their texts. The second wires each
 * link's toggle view so that flipping the switch saves through the view model and reports the
 * outcome back. It then reloads the list to see which links stayed shown.
 */
package whiz.uspark.pro.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import whiz.u.library.R
import whiz.u.library.widget.today_online_class_view.OnlineClassTeamToggleView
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
            // Only links marked isShown get a card; hidden ones are filtered out before the
            // adapter sees them.
            adapter = ClassOnlineAdapter(host, vm.onlineClassesResponse.value!!.filter { it.isShown }, {})
        }
        host.showLaidOut(list)
        assertEquals(listOf("Google Classroom", "Course page"), list.texts())
    }

    /**
     * The team-link switch saves whether a link is shown: turning a link off is kept; turning on a
     * link that has no URL is refused and the switch flips back.
     */
    @Test
    fun toggleSavesShownStateOrFlipsBack() {
        val host = signedInHost()
        val vm = host.getViewModel<ClassActivityViewModel>()
        vm.listOnlineClassesV3("cg101")
        awaitMain { vm.state.onlineClassesLoading.value == false }
        fun toggle(name: String): SwitchCompat {
            val link = vm.onlineClassesResponse.value!!.first { it.nameEn == name }
            val view = OnlineClassTeamToggleView(host)
            // The callback saves the link with its own fields and the new checked state and waits
            // for the save to finish. It passes true to done only when no save error response was
            // set; a false result is expected to flip the switch back.
            view.init(link, {}) { checked, done ->
                vm.saveOnlineClassV3(null, link.onlineClassId, "cg101", link.displayName, link.url.orEmpty(), link.isGeneratedUrl, checked)
                awaitMain { vm.state.saveOnlineClassLoading.value == false }
                done(vm.saveOnlineClassErrorResponseV3.value == null)
            }
            // performClick toggles the switch, which fires the callback above before the switch is
            // returned.
            return host.showLaidOut(view).findViewById<SwitchCompat>(R.id.sEnable).apply { performClick() }
        }
        // Google Classroom starts shown, so the click turns it off and the save keeps it off.
        // Microsoft Teams starts hidden, so the click asks to show it, and the refused save leaves
        // it off.
        assertFalse(toggle("Google Classroom").isChecked)
        assertFalse(toggle("Microsoft Teams").isChecked)
        vm.listOnlineClassesV3("cg101")
        awaitMain { vm.state.onlineClassesLoading.value == false }
        // After the reload only "Course page" remains shown, which confirms the saved change and
        // the refused one.
        assertEquals(listOf("Course page"), vm.onlineClassesResponse.value!!.filter { it.isShown }.map { it.displayName })
    }
}
