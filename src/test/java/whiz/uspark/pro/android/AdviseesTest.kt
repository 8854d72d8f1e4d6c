package whiz.uspark.pro.android

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelManager
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import st.lowlevel.storo.Storo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.GradesResponseConsumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import org.robolectric.Shadows.shadowOf
import whiz.uspark.pro.android.presentation.advisee.info.advising_course.AdvisingCourseActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.advisee.list.search.AdviseeSearchActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.curriculum.CurriculumFragment

@RunWith(AppTestRunner::class)
class AdviseesTest {

    /** J16: Menu → My advisees lists the seeded advisees; a search for a name that matches nothing shows no rows. */
    @Test
    fun adviseeListAndSearch() {
        val list = openFromMenu("My advisees") as AdviseeListActivity
        list.waitForText("ANAN RAKDEE")
        list.waitForText("CHAI MEESUK")
        list.findViewById<View>(R.id.ivSearch).performClick()
        val search = launch(awaitNextStartedActivity()) as AdviseeSearchActivity
        val rows = search.findViewById<RecyclerView>(R.id.rvAdvisee)
        val query = search.findViewById<SearchView>(R.id.svAdvisee)
        settle { search.allAdvisees.size == 3 }
        query.setQuery("busaba", false)
        search.waitForText("BUSABA THONGDEE")
        assertEquals(2, rows.adapter!!.itemCount) // batch header + the one student
        query.setQuery("Nobody", false)
        settle { rows.adapter!!.itemCount == 0 }
    }

    /** J17: an advisee's menu shows their advising status; a toggle is kept by the server; rows open their screens. */
    @Test
    fun adviseeMenuStatusAndRows() {
        val menu = openAdvisee("6201001")
        val payment = menu.findViewById<View>(R.id.vIsPaymentAllowed).findViewById<SwitchCompat>(R.id.swAdvisingStatus)
        settle { payment.isShown }
        assertTrue(!payment.isChecked)
        payment.performClick()
        settle { menu.viewModel.submitAdvisingStatusResponse.value != null }
        val again = launch(menu.intent) as AdviseeMenuActivity
        val paymentAgain = again.findViewById<View>(R.id.vIsPaymentAllowed).findViewById<SwitchCompat>(R.id.swAdvisingStatus)
        settle { paymentAgain.isShown }
        assertTrue(paymentAgain.isChecked)
        mapOf(
            "Recommended courses" to AdvisingCourseActivity::class.java,
            "Registration result" to RegistrationResultActivity::class.java,
            "Advising log" to AdvisingLogActivity::class.java
        ).forEach { (row, screen) ->
            again.tap(row)
            assertEquals(screen.name, awaitNextStartedActivity().component!!.className)
        }
        again.tap(again.getString(R.string.advisee_menu_view_advising_note)) // the advising-note link
        assertEquals(AdvisingLogActivity::class.java.name, awaitNextStartedActivity().component!!.className)
    }


    /** J18: grades by semester, then the curriculum tab and a group's description; pulling the curriculum down loads it again. */
    @Test
    fun adviseeGradesAndCurriculum() {
        val grades = openAdvisee("6201001").openRow("Grades") as AppCompatActivity
        grades.waitForText("ICCS102") // graded in 2/2019
        grades.tap("Curriculum")
        grades.waitForText("ICCS301") // in the curriculum, not yet taken
        grades.tap("General Education") // its info button
        val curriculum = grades.supportFragmentManager.fragments.filterIsInstance<CurriculumFragment>().single()
        val first = curriculum.viewModel.curriculumResponse.value
        settle {
            val info = curriculum.childFragmentManager.findFragmentByTag("CURRICULUM_SUB_GROUP_INFO_DIALOG") as DialogFragment?
            info?.dialog?.window?.decorView?.findText("Language and general courses") != null
        }
        pull(curriculum.binding!!.srlContainer)
        settle { curriculum.viewModel.curriculumResponse.value.let { it != null && it !== first } }
    }

    /** J18: a grades reply whose body does not parse keeps the advisee's stored grades. */
    @Test
    fun unreadableGradesKeepStoredGrades() {
        val grades = openAdvisee("6201001").openRow("Grades") as AppCompatActivity
        grades.waitForText("ICCS102")
        val repository = koinGet<AdviseeRepositoryImpl>()
        val stored = repository.localSource.listGrades(6201)!!
        assertTrue(stored.isNotEmpty())
        GradesResponseConsumer(MutableLiveData(), repository, 6201, stored, true).accept(ApiResponse("{}", 200))
        assertEquals(stored.size, repository.localSource.listGrades(6201)?.size)
    }

    /** J19: the advisee's class schedule shows the sections they take this semester. */
    @Test
    fun adviseeClassSchedule() {
        val schedule = openAdvisee("6201001").openRow("Class schedule")
        schedule.waitForText("ICCS101")
        schedule.waitForText("ICMA201")
    }

    /** J20: the advisee's exam schedule shows their exams with rooms, and draws. */
    @Test
    fun adviseeExams() {
        val exams = openAdvisee("6201001").openRow("Exam schedule")
        exams.waitForText("ICMA201")
        exams.waitForText("SC-1002")
        exams.window.decorView.drawOnBitmap()
    }

    /** J21: the advising log shows the seeded note; a new note, quotes and all, is sent and shows in the list. */
    @Test
    fun advisingLogNote() {
        val log = openAdvisee("6201001").openRow("Advising log") as AppCompatActivity
        log.waitForText("Discussed the study plan for next semester.")
        log.findViewById<View>(R.id.ivAdd).performClick()
        val dialog = log.dialogOf("CreateAdvisingDialog")
        dialog.findViewById<EditText>(R.id.etAdvisingNote).setText("Agreed to retake \"Linear Algebra\".")
        dialog.tapText(R.string.general_alertchoice_create)
        log.waitForText("Agreed to retake \"Linear Algebra\".")
    }

    /** J22: a course picked in course selection is flagged and then shows among the advisee's courses. */
    @Test
    fun flagRecommendedCourse() {
        val courses = openAdvisee("6201001").openRow("Recommended courses")
        courses.flagFromSelection("ICCS102")
        courses.waitForText("ICCS102")
    }

    /** J23: the registration result shows the registered course and payment status; an advisor has no pay button. */
    @Test
    fun registrationResultAndPayment() {
        val result = openAdvisee("6301001").openRow("Registration result")
        result.waitForText("ICCS301")
        val available = result.getString(R.string.registration_result_payment_available)
        result.waitForText(available)
        assertTrue(!result.findViewById<View>(R.id.cvNavigateToPayment).isShown)
    }

    /** J24: Menu → Advising appointments → a programme's sessions; a new session is created and shows with its slots. */
    @Test
    fun appointmentSessionCreated() {
        val sessions = openFromMenu("Advising appointments").openRow("Advising week") as AdvisingAppointmentSessionsActivity
        val list = sessions.findViewById<RecyclerView>(R.id.rvAdvisingSlot)
        settle { list.adapter?.itemCount == 1 }
        sessions.findViewById<View>(R.id.ivAdd).performClick()
        val create = awaitNextStartedActivity()
        val form = launch(create) as AppCompatActivity
        form.pickDateAndFirstTimes()
        form.tap("10")
        form.tap(form.getString(R.string.general_alertchoice_done))
        settle { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(sessions).receiveResult(create, Activity.RESULT_OK, null)
        settle { list.adapter?.itemCount == 2 }
        sessions.waitForText(sessions.resources.getQuantityString(R.plurals.advising_appointment_slot_count, 3, 3)) // 08:00-08:30 by 10 minutes
        sessions.waitForText(sessions.getString(R.string.advising_appointment_session_time, "08:00", "08:30"))
    }

    /** J24: a booked slot of a session shows its time and is marked completed, which shows after the list reloads. */
    @Test
    fun appointmentSlotCompleted() {
        val slots = openSeededSession()
        slots.waitForText(slots.getString(R.string.advising_appointment_session_start_time, "13:00"))
        slots.tap(slots.getString(R.string.advising_appointment_select_status_dialog_booked))
        var dialog: Dialog? = null
        settle { dialog = slots.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog; dialog != null }
        dialog!!.tapText(R.string.advising_appointment_select_status_dialog_complete)
        pressPositive()
        slots.waitForText(slots.getString(R.string.advising_appointment_select_status_dialog_complete))
    }


    // --- rules and branches the jobs rest on ---

    /** The status segment keeps advisees in its GPA range; a search that starts with a digit matches codes. */
    @Test
    fun adviseeFilters() {
        val list = openFromMenu("My advisees")
        list.waitForText("ANAN RAKDEE")
        list.tap("Probation") // GPA 1.50-1.99
        list.waitForText("BUSABA THONGDEE")
        assertEquals(2, list.findViewById<RecyclerView>(R.id.rvAdvisee).adapter!!.itemCount)
        list.findViewById<View>(R.id.ivSearch).performClick()
        val search = launch(awaitNextStartedActivity()) as AdviseeSearchActivity
        settle { search.allAdvisees.size == 3 }
        search.findViewById<SearchView>(R.id.svAdvisee).setQuery("63", false)
        search.waitForText("CHAI MEESUK")
        assertEquals(2, search.findViewById<RecyclerView>(R.id.rvAdvisee).adapter!!.itemCount)
    }

    /** A blank note is refused with an alert and nothing is sent. */
    @Test
    fun blankAdvisingNoteIsRefused() {
        val log = openAdvisee("6201001").openRow("Advising log") as AdvisingLogActivity
        log.waitForText("Discussed the study plan for next semester.")
        log.findViewById<View>(R.id.ivAdd).performClick()
        val dialog = log.dialogOf("CreateAdvisingDialog")
        dialog.findViewById<EditText>(R.id.etAdvisingNote).setText("   ")
        dialog.tapText(R.string.general_alertchoice_create)
        settle { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, log.viewModel.state.createAdvisingLogLoading.value)
    }

    /** Payment is offered only once the advisor allows it: the advisee menu's toggle changes the registration result. */
    @Test
    fun paymentFollowsAdvisingStatus() {
        val menu = openAdvisee("6201001")
        val result = launch(menu.openRowIntent("Registration result"))
        result.waitForText(result.getString(R.string.registration_result_payment_not_available))
        val payment = menu.findViewById<View>(R.id.vIsPaymentAllowed).findViewById<SwitchCompat>(R.id.swAdvisingStatus)
        payment.performClick()
        settle { menu.viewModel.submitAdvisingStatusResponse.value != null }
        val again = launch(menu.openRowIntent("Registration result"))
        again.waitForText(again.getString(R.string.registration_result_payment_available))
    }

    /** A start time at or after the chosen end time clears the end time and the interval choice. */
    @Test
    fun sessionStartAfterEndClearsEnd() {
        val form = openSessionForm()
        form.pickDateAndFirstTimes()
        val interval = form.findViewById<RadioGroup>(R.id.rgIntervalMin).getChildAt(0)
        settle { interval.isEnabled }
        form.findViewById<View>(R.id.cvStartTime).performClick()
        form.dialogOf("StartTimeDialog").run {
            findViewById<NumberPicker>(R.id.wpTimePicker).value = 2
            tapText(R.string.general_alertchoice_done)
        }
        settle { !interval.isEnabled }
        assertEquals(form.getString(R.string.advising_appointment_create_session_end_time), form.findViewById<TextView>(R.id.tvEndTime).text.toString())
    }

    /** Done before a date is picked sends nothing: the form stays open instead of crashing. */
    @Test
    fun sessionDoneWithoutDateKeepsForm() {
        val form = openSessionForm()
        form.tap(form.getString(R.string.general_alertchoice_done))
        settle { true }
        assertTrue(!form.isFinishing)
    }

    /** The picture on a booked slot opens that advisee's menu, loaded by id alone. */
    @Test
    fun bookedSlotOpensAdvisee() {
        val slots = openSeededSession()
        slots.waitForText(slots.getString(R.string.advising_appointment_select_status_dialog_booked))
        var image: View? = null
        settle { image = slots.window.decorView.shownView { it.id == R.id.cvStudentImage }; image != null }
        image!!.performClick()
        val menu = launch(awaitNextStartedActivity()) as AdviseeMenuActivity
        menu.waitForText("ANAN RAKDEE")
    }


    /** A flagged course can be made required, which its row then tells, and can be unflagged, which removes it. */
    @Test
    fun flaggedCourseRequiredThenRemoved() {
        val courses = openAdvisee("6201001").openRow("Recommended courses") as AppCompatActivity
        courses.flagFromSelection("ICCS102")
        courses.tap("ICCS102")
        courses.dialogOf("AdvisingCourseOption").tapText(R.string.advising_course_option_require)
        courses.waitForText(courses.getString(R.string.advising_course_flag_description_require))
        courses.tap("ICCS102")
        courses.dialogOf("AdvisingCourseOption").tapText(R.string.advising_course_option_remove)
        settle { courses.window.decorView.findText("ICCS102") == null }
    }

    /** A time range that the interval does not split is refused by the server: its message is shown and the form stays. */
    @Test
    fun sessionThatDoesNotSplitIsRefused() {
        val form = openSessionForm()
        form.pickDateAndFirstTimes()
        form.tap("20") // 30 minutes do not split into 20-minute slots
        form.tap(form.getString(R.string.general_alertchoice_done))
        var message: TextView? = null
        settle { message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(android.R.id.message); !message?.text.isNullOrBlank() }
        assertTrue(message!!.text.toString(), message!!.text.contains("whole intervals"))
        assertTrue(!form.isFinishing)
    }

    /** An advisee menu request that fails leaves nothing in the cache: the next load asks the server again instead of showing an empty menu. */
    @Test
    fun failedAdviseeMenuIsNotCached() {
        signInAs("instructor")
        Storo.clear() // no menu stored yet, as after signing out
        val repository = koinGet<AdviseeRepositoryImpl>()
        val server = FuelManager.instance.basePath
        FuelManager.instance.basePath = "http://127.0.0.1:1/"
        assertTrue(awaitValue(repository.getMenu(false)).error != null)
        FuelManager.instance.basePath = server
        assertTrue(awaitValue(repository.getMenu(false)).data!!.menus.isNotEmpty())
    }

    // --- how a user gets there ---

    private fun openFromMenu(row: String): Activity {
        val home = openHome()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        home.findViewById<ViewGroup>(R.id.llNavigation).getChildAt(2).performClick()
        return home.openRow(row)
    }

    private fun openAdvisee(code: String) = openFromMenu("My advisees").openRow(code) as AdviseeMenuActivity

    /** Opens the form that adds a session to the "Advising week" appointment. */
    private fun openSessionForm(): AppCompatActivity {
        val sessions = openFromMenu("Advising appointments").openRow("Advising week")
        settle { sessions.findViewById<View>(R.id.ivAdd).hasOnClickListeners() }
        sessions.findViewById<View>(R.id.ivAdd).performClick()
        return launch(awaitNextStartedActivity()) as AppCompatActivity
    }

    /** Takes the date the picker offers, then the first start time and the first end time after it (08:00-08:30). */
    private fun AppCompatActivity.pickDateAndFirstTimes() {
        findViewById<View>(R.id.cvSelectDate).performClick()
        pressPositive()
        findViewById<View>(R.id.cvStartTime).performClick()
        dialogOf("StartTimeDialog").tapText(R.string.general_alertchoice_done)
        findViewById<View>(R.id.cvEndTime).performClick()
        dialogOf("EndTimeDialog").tapText(R.string.general_alertchoice_done)
    }

    /** Flags [code] through the course selection screen, which answers this screen with RESULT_OK. */
    private fun Activity.flagFromSelection(code: String) {
        settle { findViewById<View>(R.id.ivAdd).hasOnClickListeners() }
        findViewById<View>(R.id.ivAdd).performClick()
        val pick = awaitNextStartedActivity()
        val selection = launch(pick)
        selection.tap(code)
        settle { selection.isFinishing }
        shadowOf(this).receiveResult(pick, shadowOf(selection).resultCode, null)
    }

    /** Opens the time slots of the seeded session of the "Advising week" appointment. */
    private fun openSeededSession(): AppCompatActivity {
        val sessions = openFromMenu("Advising appointments").openRow("Advising week")
        val list = sessions.findViewById<RecyclerView>(R.id.rvAdvisingSlot)
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return launch(awaitNextStartedActivity()) as AppCompatActivity
    }

    /** Taps the row showing [text] and returns the intent of the screen it starts. */
    private fun Activity.openRowIntent(text: String): android.content.Intent {
        tap(text)
        return awaitNextStartedActivity()
    }

    /** Taps the row showing [text] and shows the screen it starts. */
    private fun Activity.openRow(text: String): Activity {
        tap(text)
        return launch(awaitNextStartedActivity())
    }

    /** Runs the main looper, letting frames (layout of lists) happen, until [condition] holds. */
    private fun settle(condition: () -> Boolean) = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    private fun View.findText(text: String): TextView? =
        shownView { it is TextView && it.text.toString() == text } as TextView?

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Scrolls each shown list down a little, as a user does looking for a row further down; from its end, back to its top. */
    private fun View.scrollLists() {
        if (!isShown) return
        if (this is RecyclerView) if (canScrollVertically(1)) scrollBy(0, height / 2 + 1) else scrollToPosition(0)
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).scrollLists() }
    }

    private fun View.clickable(): View? = when {
        !isShown -> null
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickable() }
        else -> null
    }

    private fun Activity.waitForText(text: String): TextView {
        var found: TextView? = null
        runCatching {
            settle {
                found = window.decorView.findText(text)
                if (found == null) window.decorView.scrollLists()
                found != null
            }
        }
            .onFailure { throw AssertionError("\"$text\" is not shown; shown: ${window.decorView.texts()}", it) }
        return found!!
    }

    /**
     * Taps the shown text as a user does: the view itself if it takes clicks, else the nearest
     * enclosing view that handles clicks, else the view that handles clicks in the text's row.
     */
    private fun Activity.tap(text: String) {
        val shown = waitForText(text)
        var v: View? = shown
        if (!shown.isClickable) while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v ?: (shown.parent as View).clickable()) { "nothing handles a tap on $text" }.performClick()
    }

    /** Taps the dialog's button by the word it shows. */
    private fun Dialog.tapText(word: Int) =
        checkNotNull(window!!.decorView.findText(context.getString(word))) { "no ${context.getString(word)} shown" }.performClick()

    private fun AppCompatActivity.dialogOf(tag: String): Dialog {
        var dialog: Dialog? = null
        settle { dialog = (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog; dialog?.isShowing == true }
        return dialog!!
    }

    /** Presses the positive button of the alert on screen. */
    private fun pressPositive() {
        var dialog: Dialog? = null
        settle { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        when (val d = dialog) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no alert on screen: $d")
        }
    }

    /** Pulls a list down as a user does to reload it. */
    private fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
