/*
 * Provides shared RxJava error consumers, one named constant per request kind, whose accept
 * swallows the Throwable it is given. Each constant stores a distinct kind from 0 to 28 and accept
 * switches on it, but every branch returns at once without reading the throwable. Handing one of
 * these to a subscription as its error callback therefore ends that stream's failure silently,
 * with no logging and no rethrow.
 */
package unnamed;

import io.reactivex.functions.Consumer;


public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * Kinds run in declaration order from 0, so a constant's number is its position in this list;
     * the instances carry no other state and can be shared by any number of subscriptions.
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
     * Kind 28 has no case label and is handled by the default branch of accept.
     */
    public static final  ErrorConsumer profileError = new ErrorConsumer(28);


    /**
     * Chooses the branch taken in accept; final, so it never changes after construction.
     */
    public final int $kind;

    /**
     * Any int is allowed; a kind outside 0 to 27 reaches the default branch.
     */
    public ErrorConsumer(int i) {
        this.$kind = i;
    }

    /**
     * The throwable is never read, so even a null argument passes through.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        // Each case returns normally, so the error stops here and is not propagated.
        switch (this.$kind) {
            // Case numbers match the constants, for example case 0 is academicCalendarError and
            // case 27 is sectionError.
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            // Reached by profileError and by any instance made with a number outside 0 to 27; the
            // result is the same as every labelled case.
            default:
                return;
        }
    }
}
