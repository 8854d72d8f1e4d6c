/*
 * Extension functions that start this app's screens, packing their arguments as intent extras.
 * Fragment variants start from the host activity and do nothing when the fragment has no activity;
 * activity variants start directly. Objects such as an advisee or a semester list travel as JSON
 * strings, and an advisee sent under "advisee" is parsed back by getAdviseeIntentData. Login
 * handling picks the terms screen or the main screen, and a separate intent clears the task to go
 * back to login.
 */
package whiz.uspark.pro.android.data.extension

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.entity.Semester
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.createIntent
import whiz.u.library.extension.toNullableJson
import whiz.u.library.utility.showAlertWithOkButton
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.about_us.AboutUsActivity
import whiz.uspark.pro.android.presentation.academic_calendar.AcademicCalendarActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.AdvisingAppointmentActivity
import whiz.uspark.pro.android.presentation.advisee.info.exam.AdviseeExaminationActivity
import whiz.uspark.pro.android.presentation.advisee.info.gradelist.GradeListActivity
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity
import whiz.uspark.pro.android.presentation.advisee.info.schedule.current.CurrentScheduleActivity
import whiz.uspark.pro.android.presentation.advisee.list.AdviseeListActivity
import whiz.uspark.pro.android.presentation.app_setting.AppSettingActivity
import whiz.uspark.pro.android.presentation.class_schedule.ClassScheduleActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.PostImageActivity
import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity
import whiz.uspark.pro.android.presentation.course_search.course.CourseSearchActivity
import whiz.uspark.pro.android.presentation.examination.InstructorExaminationActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity
import whiz.uspark.pro.android.presentation.main.MainActivity
import whiz.uspark.pro.android.presentation.notification_inbox.NotificationInboxActivity
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

/**
 * Reads the announcement id from the "id" extra; returns 0 when the extra is absent, so 0 means no
 * id was passed.
 */
fun AppCompatActivity.getAnnouncementDetailData(): Long {
    return intent.getLongExtra("id", 0L)
}

fun AppCompatActivity.navigateFromLoginScreen(
    userSetting: UserSettingResponse,
    deepLinkAuthority: String,
    deepLinkParameter: String) {
    // Users who have not accepted the terms go to the terms screen first; the deep-link authority
    // and parameter are forwarded only to MainActivity, so they are not carried through the terms
    // screen.
    if (userSetting.acceptedTermAndConditionAt == null) {
        startActivity(createIntent(this, TermAndConditionActivity::class.java))
    } else {
        startActivity(createIntent(this, MainActivity::class.java,
            "deepLinkAuthority" to deepLinkAuthority,
            "deepLinkParameter" to deepLinkParameter))
    }
}

fun Fragment.navigateToAdviseeList(title: String) {
    // run makes the host activity the receiver and the intent's context; when the fragment is not
    // attached, activity is null and nothing starts.
    activity?.run {
        startActivity(createIntent(this, AdviseeListActivity::class.java,
                "title" to title))
    }
}

fun Fragment.navigateToCourseSearch(registrationSemesterId: Long,
                                    registrationSemesterTerm: Int,
                                    registrationSemesterAcademicYear: Int,
                                    currentSemesters: List<Semester>,
                                    registrationSemesters: Semester,) {

    // Generate list of `selectableSemesters`.
    var selectableSemesters = mutableListOf<Semester>().apply {
        addAll(currentSemesters)
        add(registrationSemesters)
    }

    // Remove duplicates.
    val keys = mutableSetOf<Long>()
    // Set.add returns false for an id already seen, so only the first semester with each id
    // survives; current semesters come first, so one of them wins over a registration semester
    // with the same id.
    selectableSemesters = selectableSemesters.filter { keys.add(it.id) }.toMutableList()

    // Sort by `id` in descending order.
    selectableSemesters.sortByDescending { it.id }

    // Pass parameters through an intent.
    activity?.run {
        // Ids and their term/academicYear labels go as two parallel arrays, so index i of one
        // matches index i of the other; the registration semester's id, term and year are also
        // sent on their own.
        startActivity(createIntent(this, CourseSearchActivity::class.java,
                "semesterId" to registrationSemesterId,
                "term" to registrationSemesterTerm,
                "academicYear" to registrationSemesterAcademicYear,
                "selectableSemesterIds" to selectableSemesters.map { it.id }.toLongArray(),
                "selectableSemesters" to selectableSemesters.map { "${it.term}/${it.academicYear}" }.toTypedArray()))
    }
}

fun Fragment.navigateToInstructorClassSchedule(title: String, semesters: List<MultiTerm>) {
    activity?.run {
        // The semester list is sent as a single JSON string under "semesters".
        startActivity(createIntent(this, ClassScheduleActivity::class.java,
                "title" to title,
                "semesters" to semesters.toNullableJson()))
    }
}

fun Fragment.navigateToInstructorExamination(term: Int, academicYear: Int) {
    activity?.run {
        startActivity(createIntent(this, InstructorExaminationActivity::class.java,
                "term" to term,
                "academicYear" to academicYear))
    }
}

fun Fragment.navigateToAcademicCalendar(title: String) {
    activity?.run {
        startActivity(createIntent(this, AcademicCalendarActivity::class.java,
                "title" to title))
    }
}

fun Fragment.navigateToNotificationInbox() {
    activity?.run {
        startActivity(createIntent(this, NotificationInboxActivity::class.java))
    }
}

fun Fragment.navigateToAboutUs() {
    activity?.run {
        startActivity(createIntent(this, AboutUsActivity::class.java))
    }
}

fun Fragment.navigateToContactInformation() {
    activity?.run {
        startActivity(createIntent(this, ContactInformationActivity::class.java))
    }
}

fun Fragment.navigateToAppSetting() {
    activity?.run {
        startActivity(createIntent(this, AppSettingActivity::class.java))
    }
}

fun AppCompatActivity.navigateToPlayStore() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    // resolveActivity returns null when no installed app handles the market URI; checking first
    // avoids the ActivityNotFoundException startActivity would throw, and shows an alert instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        showAlertWithOkButton(getString(R.string.general_play_store_no_found_title));
    }
}

fun Fragment.navigateToAdvisingAppointment(title: String) {
    activity?.run {
        startActivity(createIntent(this, AdvisingAppointmentActivity::class.java,
                "title" to title))
    }
}

/**
 * Parses the "advisee" extra written by the advisee navigation functions below back into a
 * Student; returns null when the extra is missing or cannot be parsed.
 */
fun AppCompatActivity.getAdviseeIntentData(): Student? {
    return intent.getStringExtra("advisee")?.let {
        try {
            // A new Gson is built on each call, with NullStringToEmptyAdapterFactory registered
            // and dates read in the form yyyy-MM-dd'T'HH:mm:ss.
            GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, Student::class.java)
        } catch (e: Exception) {
            // Parse errors are only logged; the caller gets null and must handle it.
            e.printStackTrace()
            null
        }
    }
}

/**
 * The same as getAdviseeIntentData(), read as a property.
 */
val AppCompatActivity.adviseeIntentData: Student?
    @JvmName("adviseeIntentData") get() = getAdviseeIntentData()

fun AppCompatActivity.navigateToAdviseeGradeList(advisee: Student) {
    // The advisee goes as JSON under "advisee", the key getAdviseeIntentData reads.
    startActivity(createIntent(this, GradeListActivity::class.java,
            "advisee" to advisee.toNullableJson()))
}

fun AppCompatActivity.navigateToAdviseeClassSchedule(advisee: Student, title: String, semester: MultiTerm) {
    startActivity(createIntent(this, CurrentScheduleActivity::class.java,
            "advisee" to advisee.toNullableJson(),
            "title" to title,
            "semester" to semester.toNullableJson()))
}

fun AppCompatActivity.navigateToAdviseeExamination(advisee: Student, term: Int, year: Int) {
    // Unlike navigateToInstructorExamination, the academic year goes under "year" rather than
    // "academicYear".
    startActivity(createIntent(this, AdviseeExaminationActivity::class.java,
            "advisee" to advisee.toNullableJson(),
            "term" to term,
            "year" to year))
}

fun AppCompatActivity.navigateToAdvisingLogList(advisee: Student) {
    startActivity(createIntent(this, AdvisingLogActivity::class.java,
            "advisee" to advisee.toNullableJson()))
}

fun Context.toLogInIntent(): Intent {
    return Intent(this, LoginActivity::class.java).apply {
        // Only builds the intent; the caller starts it. CLEAR_TASK together with NEW_TASK removes
        // the task's existing activities, so back does not return to them.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}

fun AppCompatActivity.openProfileImage(ivPost: ImageView, context: Context, profileImageUrl: String, gender: String, color: Int = Color.BLACK) {
    val intent = Intent(this, PostImageActivity::class.java)

    intent.putExtra("imageUrl", profileImageUrl)
    intent.putExtra("gender", gender)
    intent.putExtra("color", color)
    // The shared-element animation links views with matching transition names, so the image
    // screen's view needs this same resource string; context is used only for this lookup.
    val transitionName = context.resources.getString(R.string.image_transition_name)
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivPost, transitionName)
    startActivity(intent, options.toBundle())
}
