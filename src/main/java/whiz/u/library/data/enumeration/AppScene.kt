/*
 * Names app screens by the string key used to identify each one. Most keys are the screen name
 * followed by Scene. Some keys differ from their constant names, so match on the scene string
 * rather than deriving it from the constant. Two constants share one key.
 */
package whiz.u.library.data.enumeration

enum class AppScene(val scene: String) {
    ADVISOR_INFORMATION("AdvisorInformationScene"),
    ADVISING_INFORMATION("AdvisingInformationScene"),
    ADD_DROP("AddDropScene"),
    GRADE_RECORD("GradeRecordScene"),
    GRADE_ESTIMATION("GradeEstimationScene"),
    CLASS_SCHEDULE("ClassScheduleScene"),
    /**
     * The key is ExamScheduleScene, not ExaminationScene.
     */
    EXAMINATION("ExamScheduleScene"),
    PLANNER("PlannerScene"),
    REGISTRATION_RESULT("RegistrationResultScene"),
    CLASS_SEARCH("ClassSearchScene"),
    GRADUATION_PLAN("GraduationPlanScene"),
    CALENDAR("CalendarScene"),
    CHANGE_PASSWORD("ChangePasswordScene"),
    CONTACT_INFORMATION("ContactInformationScene"),
    SETTING("SettingScene"),
    GUARDIAN_LIST("GuardianListScene"),
    /**
     * The key adds Menu, giving EventStaffMenuScene.
     */
    EVENT_STAFF("EventStaffMenuScene"),
    EVENT_MANAGEMENT("EventManagementScene"),
    EVENT_LIST("EventListScene"),
    NOTIFICATION_INBOX("NotificationInboxScene"),
    PAYMENT_LIST("PaymentListScene"),
    REGISTRATION_LOG("RegistrationLogScene"),
    ABOUT_US("AboutUsScene"),
    DIRECTORY("DirectoryScene"),
    LOGOUT("LogOutScene"),
    SIGNOUT("SignOutScene"),
    PRIVACY_AND_POLICY("PrivacyPolicyScene"),
    REMOVE_STUDENT("RemoveStudentScene"),
    TERMS_AND_CONDITION("TermsConditionScene"),
    ADVISEE_LIST("AdviseeListScene"),
    ADVISEE_GRADE_LIST("AdviseeGradeListScene"),
    ADVISEE_CLASS_SCHEDULE("AdviseeClassScheduleScene"),
    ADVISEE_EXAMINATION("AdviseeExamScheduleScene"),
    /**
     * The key has no Advisee prefix; it is AdvisingCourseScene.
     */
    ADVISEE_ADVISING_COURSE("AdvisingCourseScene"),
    ADVISING_APPOINTMENT("AdvisingAppointmentScene"),
    /**
     * This key is the same string as REGISTRATION_RESULT's, so the key alone cannot tell these two
     * screens apart.
     */
    ADVISEE_REGISTRATION_RESULT("RegistrationResultScene"),
    /**
     * This is the only key here that does not end in Scene.
     */
    REG_Q("QueueRecordViewController"),
    REFUND_INFO("RequestRefundScene"),
    WITHDRAWAL("WithdrawalScene"),
    REG_GROUP("RegGroupScene"),
    LIBRARY("LibraryScene"),
    CHANGE_MAJOR("ChangeMajorScene"),
    ROOM_RESERVATION("RoomReservationScene")
}
