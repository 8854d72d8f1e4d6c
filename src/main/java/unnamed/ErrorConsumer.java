package unnamed;

import io.reactivex.functions.Consumer;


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
        // Each case returns normally, so the error stops here and is not propagated.
        switch (this.$kind) {
            // A new consumer needs a new case above default; otherwise its kind quietly takes the
            // profile branch.
            case 0:
                Throwable it = (Throwable) throwable;
                return;
            case 1:
                Throwable it2 = (Throwable) throwable;
                return;
            case 2:
                Throwable it3 = (Throwable) throwable;
                return;
            case 3:
                Throwable it4 = (Throwable) throwable;
                return;
            case 4:
                Throwable it5 = (Throwable) throwable;
                return;
            case 5:
                Throwable it6 = (Throwable) throwable;
                return;
            case 6:
                Throwable it7 = (Throwable) throwable;
                return;
            case 7:
                Throwable it8 = (Throwable) throwable;
                return;
            case 8:
                Throwable it9 = (Throwable) throwable;
                return;
            case 9:
                Throwable it10 = (Throwable) throwable;
                return;
            case 10:
                Throwable it11 = (Throwable) throwable;
                return;
            case 11:
                Throwable it12 = (Throwable) throwable;
                return;
            case 12:
                Throwable it13 = (Throwable) throwable;
                return;
            case 13:
                Throwable it14 = (Throwable) throwable;
                return;
            case 14:
                Throwable it15 = (Throwable) throwable;
                return;
            case 15:
                Throwable it16 = (Throwable) throwable;
                return;
            case 16:
                Throwable it17 = (Throwable) throwable;
                return;
            case 17:
                Throwable it18 = (Throwable) throwable;
                return;
            case 18:
                Throwable it19 = (Throwable) throwable;
                return;
            case 19:
                Throwable it20 = (Throwable) throwable;
                return;
            case 20:
                Throwable it21 = (Throwable) throwable;
                return;
            case 21:
                Throwable it22 = (Throwable) throwable;
                return;
            case 22:
                Throwable it23 = (Throwable) throwable;
                return;
            case 23:
                Throwable it24 = (Throwable) throwable;
                return;
            case 24:
                Throwable it25 = (Throwable) throwable;
                return;
            case 25:
                Throwable it26 = (Throwable) throwable;
                return;
            case 26:
                Throwable it27 = (Throwable) throwable;
                return;
            case 27:
                Throwable it28 = (Throwable) throwable;
                return;
            // This catches 28 and every unlisted value, so it must stay last.
            default:
                Throwable it29 = (Throwable) throwable;
                return;
        }
    }
}
