package unnamed;

import io.reactivex.functions.Consumer;

import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl$getAcademicCalendar$1;
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl$getStudentAllClasses$1;
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl$listAppointments$1;
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl$getAppVersion$1;
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl$editAttendance$1;
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl$listAttendanceInfoMembers$1;
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl$editPost$1;
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl$listClassSharedSections$1;
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl$listPostSeenByUsersV3$1;
import whiz.u.library.data.repository.impl.CourseRepositoryImpl$flagCourse$1;
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImpl$updateClassGroupSharedSection$1;
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl$editEvent$1;
import whiz.u.library.data.repository.impl.EventRepositoryImpl$getEventDetail$1;
import whiz.u.library.data.repository.impl.EventRepositoryImpl$purchaseTicket$1;
import whiz.u.library.data.repository.impl.GradeEstimationRepositoryImpl$update$1;
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl$getCurriculum$1;
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl$removeStudent$1;
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl$getScheduleByWeek$1;
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl$registerKrungsriEWallet$1;
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImpl$getMajorChangingStatus$1;
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl$unregisterFirebaseNotificationToken$1;
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl$checkoutGatewayByOrderId$1;
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl$getSCBBillPaymentInformation$1;
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl$deleteDraftPlan$1;
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl$getRegistrationResult$2;
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl$deleteProfileImage$1;
import whiz.u.library.data.repository.impl.RegQRepositoryImpl$submitEvaluation$1;
import whiz.u.library.data.repository.impl.SectionRepositoryImpl$getSection$1;
import whiz.u.library.data.repository.impl.StudentRepositoryImpl$getProfile$1;

/**
 * One Throwable consumer shared by many repository calls. $kind chooses the branch, and each
 * public constant fixes its own $kind.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * The numbers 0 to 28 must match the case labels in accept. Reordering these fields is
     * harmless, but renumbering them is not.
     */
    public static final  ErrorConsumer academicCalendarError = new ErrorConsumer(0);
    public static final  ErrorConsumer adviseeStudentClassesError = new ErrorConsumer(1);
    public static final  ErrorConsumer advisingAppointmentsError = new ErrorConsumer(2);
    public static final  ErrorConsumer appVersionError = new ErrorConsumer(3);
    public static final  ErrorConsumer editAttendanceError = new ErrorConsumer(4);
    public static final  ErrorConsumer attendanceInfoMembersError = new ErrorConsumer(5);
    public static final  ErrorConsumer editPostError = new ErrorConsumer(6);
    public static final  ErrorConsumer classSharedSectionsError = new ErrorConsumer(7);
    public static final  ErrorConsumer postSeenByUsersError = new ErrorConsumer(8);
    public static final  ErrorConsumer flagCourseError = new ErrorConsumer(9);
    public static final  ErrorConsumer classGroupSharedSectionError = new ErrorConsumer(10);
    public static final  ErrorConsumer editEventError = new ErrorConsumer(11);
    public static final  ErrorConsumer eventDetailError = new ErrorConsumer(12);
    public static final  ErrorConsumer purchaseTicketError = new ErrorConsumer(13);
    public static final  ErrorConsumer gradeEstimationError = new ErrorConsumer(14);
    public static final  ErrorConsumer curriculumError = new ErrorConsumer(15);
    public static final  ErrorConsumer removeStudentError = new ErrorConsumer(16);
    public static final  ErrorConsumer scheduleByWeekError = new ErrorConsumer(17);
    public static final  ErrorConsumer krungsriEWalletError = new ErrorConsumer(18);
    public static final  ErrorConsumer majorChangingStatusError = new ErrorConsumer(19);
    public static final  ErrorConsumer unregisterNotificationTokenError = new ErrorConsumer(20);
    public static final  ErrorConsumer checkoutGatewayError = new ErrorConsumer(21);
    public static final  ErrorConsumer scbBillPaymentError = new ErrorConsumer(22);
    public static final  ErrorConsumer deleteDraftPlanError = new ErrorConsumer(23);
    public static final  ErrorConsumer registrationResultError = new ErrorConsumer(24);
    public static final  ErrorConsumer deleteProfileImageError = new ErrorConsumer(25);
    public static final  ErrorConsumer submitEvaluationError = new ErrorConsumer(26);
    public static final  ErrorConsumer sectionError = new ErrorConsumer(27);
    /**
     * profileError relies on the default branch, because 28 has no case of its own.
     */
    public static final  ErrorConsumer profileError = new ErrorConsumer(28);


    public final int $kind;

    /**
     * Any int is accepted. Values outside 0 to 27 all behave like profileError.
     */
    public ErrorConsumer(int i) {
        this.$kind = i;
    }

    /**
     * The instance keeps only a final int, so the shared constants can serve any number of
     * subscriptions at once.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        // Each case reads one static field from the matching repository class and returns
        // normally, so the error stops here and is not propagated.
        switch (this.$kind) {
            // A new consumer needs a new case above default; otherwise its kind quietly takes the
            // profile branch.
            case 0:
                Throwable it = (Throwable) throwable;
                int i = AcademicCalendarRepositoryImpl$getAcademicCalendar$1.l;
                return;
            case 1:
                Throwable it2 = (Throwable) throwable;
                int i2 = AdviseeRepositoryImpl$getStudentAllClasses$1.l;
                return;
            case 2:
                Throwable it3 = (Throwable) throwable;
                int i3 = AdvisingAppointmentRepositoryImpl$listAppointments$1.l;
                return;
            case 3:
                Throwable it4 = (Throwable) throwable;
                int i4 = AppSettingRepositoryImpl$getAppVersion$1.l;
                return;
            case 4:
                Throwable it5 = (Throwable) throwable;
                int i5 = AttendanceRepositoryImpl$editAttendance$1.l;
                return;
            case 5:
                Throwable it6 = (Throwable) throwable;
                int i6 = AttendanceRepositoryImpl$listAttendanceInfoMembers$1.l;
                return;
            case 6:
                Throwable it7 = (Throwable) throwable;
                int i7 = ClassCollaborationRepositoryImpl$editPost$1.l;
                return;
            case 7:
                Throwable it8 = (Throwable) throwable;
                int i8 = ClassCollaborationRepositoryImpl$listClassSharedSections$1.l;
                return;
            case 8:
                Throwable it9 = (Throwable) throwable;
                int i9 = ClassCollaborationRepositoryImpl$listPostSeenByUsersV3$1.l;
                return;
            case 9:
                Throwable it10 = (Throwable) throwable;
                int i10 = CourseRepositoryImpl$flagCourse$1.l;
                return;
            case 10:
                Throwable it11 = (Throwable) throwable;
                int i11 = CustomGroupRepositoryImpl$updateClassGroupSharedSection$1.l;
                return;
            case 11:
                Throwable it12 = (Throwable) throwable;
                int i12 = EventOrganizerRepositoryImpl$editEvent$1.l;
                return;
            case 12:
                Throwable it13 = (Throwable) throwable;
                int i13 = EventRepositoryImpl$getEventDetail$1.l;
                return;
            case 13:
                Throwable it14 = (Throwable) throwable;
                int i14 = EventRepositoryImpl$purchaseTicket$1.l;
                return;
            case 14:
                Throwable it15 = (Throwable) throwable;
                int i15 = GradeEstimationRepositoryImpl$update$1.l;
                return;
            case 15:
                Throwable it16 = (Throwable) throwable;
                int i16 = GuardianRepositoryImpl$getCurriculum$1.l;
                return;
            case 16:
                Throwable it17 = (Throwable) throwable;
                int i17 = GuardianRepositoryImpl$removeStudent$1.l;
                return;
            case 17:
                Throwable it18 = (Throwable) throwable;
                int i18 = InstructorRepositoryImpl$getScheduleByWeek$1.l;
                return;
            case 18:
                Throwable it19 = (Throwable) throwable;
                int i19 = KrungsriEWalletRepositoryImpl$registerKrungsriEWallet$1.l;
                return;
            case 19:
                Throwable it20 = (Throwable) throwable;
                int i20 = MajorDeclarationRepositoryImpl$getMajorChangingStatus$1.l;
                return;
            case 20:
                Throwable it21 = (Throwable) throwable;
                int i21 = NotificationRepositoryImpl$unregisterFirebaseNotificationToken$1.l;
                return;
            case 21:
                Throwable it22 = (Throwable) throwable;
                int i22 = PaymentRepositoryImpl$checkoutGatewayByOrderId$1.l;
                return;
            case 22:
                Throwable it23 = (Throwable) throwable;
                int i23 = PaymentRepositoryImpl$getSCBBillPaymentInformation$1.l;
                return;
            case 23:
                Throwable it24 = (Throwable) throwable;
                int i24 = PlannerRepositoryImpl$deleteDraftPlan$1.l;
                return;
            case 24:
                Throwable it25 = (Throwable) throwable;
                int i25 = PlannerRepositoryImpl$getRegistrationResult$2.l;
                return;
            case 25:
                Throwable it26 = (Throwable) throwable;
                int i26 = ProfileRepositoryImpl$deleteProfileImage$1.l;
                return;
            case 26:
                Throwable it27 = (Throwable) throwable;
                int i27 = RegQRepositoryImpl$submitEvaluation$1.l;
                return;
            case 27:
                Throwable it28 = (Throwable) throwable;
                int i28 = SectionRepositoryImpl$getSection$1.l;
                return;
            // This catches 28 and every unlisted value, so it must stay last.
            default:
                Throwable it29 = (Throwable) throwable;
                int i29 = StudentRepositoryImpl$getProfile$1.l;
                return;
        }
    }
}
