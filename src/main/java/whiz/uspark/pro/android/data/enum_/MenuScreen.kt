/*
 * Menu entries, each paired with a scene name string kept in screen. Several advisee entries map
 * to names without the Advisee prefix, such as AdvisingCourseScene.
 */
package whiz.uspark.pro.android.data.enum_

enum class MenuScreen(val screen: String) {
    ADVISEE_LIST("AdviseeListScene"),
    GRADE_RECORD("GradeRecordScene"),
    GRADE_ESTIMATION("GradeEstimationScene"),
    CLASS_SCHEDULE("ClassScheduleScene"),
    /**
     * EXAM maps to ExamScheduleScene and COURSE_SEARCH to ClassSearchScene, so match on screen,
     * not on the constant name.
     */
    EXAM("ExamScheduleScene"),
    COURSE_SEARCH("ClassSearchScene"),
    CALENDAR("CalendarScene"),
    NOTIFICATION_INBOX("NotificationInboxScene"),
    ABOUT_US("AboutUsScene"),
    CONTACT_INFORMATION("ContactInformationScene"),
    SETTING("SettingScene"),
    ADVISEE_GRADE_LIST("AdviseeGradeListScene"),
    ADVISEE_CLASS_SCHEDULE("AdviseeClassScheduleScene"),
    ADVISEE_EXAMINATION("AdviseeExamScheduleScene"),
    ADVISEE_ADVISING_COURSE("AdvisingCourseScene"),
    ADVISING_APPOINTMENT("AdvisingAppointmentScene"),
    ADVISEE_REGISTRATION_RESULT("RegistrationResultScene"),
    SIGN_OUT("SignOutScene")
}
