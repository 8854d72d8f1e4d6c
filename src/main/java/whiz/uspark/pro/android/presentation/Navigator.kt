/*
 * Starts course-search screens by packing the arguments as intent extras under keys that match the
 * parameter names. Receiving activities must read the same keys with the same types: Long for ids,
 * Double for credit values, and String or Boolean for the rest.
 */
package whiz.uspark.pro.android.presentation

import android.content.Context
import android.content.Intent
import whiz.uspark.pro.android.presentation.course_search.section.SectionSearchActivity
import whiz.uspark.pro.android.presentation.course_search.section_detail.SectionDetailActivity

/**
 * Opens one section's detail. sectionId and prerequisiteText are extras that the list screen does
 * not get.
 */
fun navigateToSectionDetail(
    context: Context,
    semesterId: Long,
    courseId: Long,
    courseCode: String,
    courseName: String,
    credit: Double,
    creditSum: Double,
    sectionId: Long,
    prerequisiteText: String
) {

    val intent = Intent(context, SectionDetailActivity::class.java).apply {
        putExtra("semesterId", semesterId)
        putExtra("courseId", courseId)
        putExtra("courseCode", courseCode)
        putExtra("courseName", courseName)
        putExtra("credit", credit)
        putExtra("creditSum", creditSum)
        putExtra("sectionId", sectionId)
        putExtra("prerequisiteText", prerequisiteText)
    }
    // No task flag is added, so context is expected to be an Activity.
    context.startActivity(intent)
}

/**
 * Opens the section list for a course. isSectionSelection is passed through unchanged for
 * SectionSearchActivity to read.
 */
fun navigateToSectionList(
    context: Context,
    semesterId: Long,
    courseId: Long,
    courseCode: String,
    courseName: String,
    credit: Double,
    creditSum: Double,
    isSectionSelection: Boolean
) {

    val intent = Intent(context, SectionSearchActivity::class.java).apply {
        putExtra("semesterId", semesterId)
        putExtra("courseId", courseId)
        putExtra("courseCode", courseCode)
        putExtra("courseName", courseName)
        putExtra("credit", credit)
        putExtra("creditSum", creditSum)
        putExtra("isSectionSelection", isSectionSelection)
    }
    context.startActivity(intent)
}
