package whiz.u.library.di

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import whiz.u.library.data.local.impl.AcademicCalendarCacheImpl
import whiz.u.library.data.local.impl.AdviseeCacheImpl
import whiz.u.library.data.local.impl.ClassCollaborationCacheImpl
import whiz.u.library.data.local.impl.ClassMemberCacheImpl
import whiz.u.library.data.local.impl.CourseCacheImpl
import whiz.u.library.data.local.impl.CourseSearchCacheImpl
import whiz.u.library.data.local.impl.EnrollmentCacheImpl
import whiz.u.library.data.local.impl.EventCacheImpl
import whiz.u.library.data.local.impl.ExaminationCacheImpl
import whiz.u.library.data.local.impl.GradeEstimationCacheImpl
import whiz.u.library.data.local.impl.GuardianCacheImpl
import whiz.u.library.data.local.impl.InstructorCacheImpl
import whiz.u.library.data.local.impl.LatestNewsUpdateTimeCacheImpl
import whiz.u.library.data.local.impl.LibraryCacheImpl
import whiz.u.library.data.local.impl.NewsCacheImpl
import whiz.u.library.data.local.impl.PaymentListCacheImpl
import whiz.u.library.data.local.impl.PlannerCacheImpl
import whiz.u.library.data.local.impl.ProfileCacheImpl
import whiz.u.library.data.local.impl.SectionCacheImpl
import whiz.u.library.data.local.impl.StudentCacheImpl
import whiz.u.library.data.local.impl.StudentProfileCacheImpl
import whiz.u.library.data.local.impl.TodayCacheImpl
import whiz.u.library.data.remote.impl.AcademicCalendarApiImpl
import whiz.u.library.data.remote.impl.AdviseeApiImpl
import whiz.u.library.data.remote.impl.AdvisingApiImpl
import whiz.u.library.data.remote.impl.AdvisingAppointmentApiImpl
import whiz.u.library.data.remote.impl.AnnouncementApiImpl
import whiz.u.library.data.remote.impl.AppSettingApiImpl
import whiz.u.library.data.remote.impl.AttendanceApiImpl
import whiz.u.library.data.remote.impl.ChangePasswordApiImpl
import whiz.u.library.data.remote.impl.CheckGraduationApiImpl
import whiz.u.library.data.remote.impl.ClassCollaborationApiImpl
import whiz.u.library.data.remote.impl.ClassMemberApiImpl
import whiz.u.library.data.remote.impl.CourseApiImpl
import whiz.u.library.data.remote.impl.CourseSearchApiImpl
import whiz.u.library.data.remote.impl.CustomGroupApiImpl
import whiz.u.library.data.remote.impl.DirectoryApiImpl
import whiz.u.library.data.remote.impl.ElectionVotingApiImpl
import whiz.u.library.data.remote.impl.EnrollmentApiImpl
import whiz.u.library.data.remote.impl.EventApiImpl
import whiz.u.library.data.remote.impl.EventOrganizerApiImpl
import whiz.u.library.data.remote.impl.EventStaffApiImpl
import whiz.u.library.data.remote.impl.ExaminationApiImpl
import whiz.u.library.data.remote.impl.GradeEstimationApiImpl
import whiz.u.library.data.remote.impl.GuardianApiImpl
import whiz.u.library.data.remote.impl.InstructorApiImpl
import whiz.u.library.data.remote.impl.KrungsriEWalletApiImpl
import whiz.u.library.data.remote.impl.KrungsriEWalletTransferApiImpl
import whiz.u.library.data.remote.impl.LibraryApiImpl
import whiz.u.library.data.remote.impl.MajorDeclarationApiImpl
import whiz.u.library.data.remote.impl.NewsApiImpl
import whiz.u.library.data.remote.impl.NotificationApiImpl
import whiz.u.library.data.remote.impl.NotificationInboxApiImpl
import whiz.u.library.data.remote.impl.PaymentApiImpl
import whiz.u.library.data.remote.impl.PaymentConfirmationApiImpl
import whiz.u.library.data.remote.impl.PaymentListApiImpl
import whiz.u.library.data.remote.impl.PlannerApiImpl
import whiz.u.library.data.remote.impl.ProfileApiImpl
import whiz.u.library.data.remote.impl.RegQApiImpl
import whiz.u.library.data.remote.impl.RegistrationLogApiImpl
import whiz.u.library.data.remote.impl.RoomBookingApiImpl
import whiz.u.library.data.remote.impl.RoomBookingDetailApiImpl
import whiz.u.library.data.remote.impl.RoomReservationApiImpl
import whiz.u.library.data.remote.impl.SectionApiImpl
import whiz.u.library.data.remote.impl.StudentApiImpl
import whiz.u.library.data.remote.impl.StudentProfileApiImpl
import whiz.u.library.data.remote.impl.TUBillPaymentApiImpl
import whiz.u.library.data.remote.impl.TodayApiImpl
import whiz.u.library.data.remote.impl.TrueMoneyPaymentApiImpl
import whiz.u.library.data.remote.impl.UserSettingApiImpl
import whiz.u.library.data.remote.impl.WithdrawalApiImpl
import whiz.u.library.data.remote.impl.WithdrawalStudentRequestApiImpl
import whiz.u.library.data.repository.impl.AcademicCalendarRepositoryImpl
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.data.repository.impl.AdvisingRepositoryImpl
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImpl
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl
import whiz.u.library.data.repository.impl.ChangePasswordRepositoryImpl
import whiz.u.library.data.repository.impl.CheckGraduationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.repository.impl.CourseRepositoryImpl
import whiz.u.library.data.repository.impl.CourseSearchRepositoryImpl
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImpl
import whiz.u.library.data.repository.impl.DirectoryRepositoryImpl
import whiz.u.library.data.repository.impl.ElectionVotingRepositoryImpl
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl
import whiz.u.library.data.repository.impl.ExaminationRepositoryImpl
import whiz.u.library.data.repository.impl.GradeEstimationRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl
import whiz.u.library.data.repository.impl.KrungsriEWalletTransferRepositoryImpl
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImpl
import whiz.u.library.data.repository.impl.NewsRepositoryImpl
import whiz.u.library.data.repository.impl.NotificationInboxRepositoryImpl
import whiz.u.library.data.repository.impl.NotificationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentListRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.repository.impl.ProfileRepositoryImpl
import whiz.u.library.data.repository.impl.RegQRepositoryImpl
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImpl
import whiz.u.library.data.repository.impl.RoomBookingDetailRepositoryImpl
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImpl
import whiz.u.library.data.repository.impl.RoomReservationRepositoryImpl
import whiz.u.library.data.repository.impl.SectionRepositoryImpl
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImpl
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl
import whiz.u.library.data.repository.impl.TodayRepositoryImpl
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImpl
import whiz.u.library.data.repository.impl.UserSettingRepositoryImpl
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImpl
import whiz.u.library.data.repository.impl.WithdrawalStudentRequestRepositoryImpl
import whiz.u.library.data.view_model.AboutUsDetailViewModel
import whiz.u.library.data.view_model.AcademicCalendarViewModel
import whiz.u.library.data.view_model.AcademicRecordSemesterViewModel
import whiz.u.library.data.view_model.AdviseeCurriculumViewModel
import whiz.u.library.data.view_model.AdviseeExaminationViewModel
import whiz.u.library.data.view_model.AdviseeGradeRecordViewModel
import whiz.u.library.data.view_model.AdviseeListViewModel
import whiz.u.library.data.view_model.AdviseeMenuViewModel
import whiz.u.library.data.view_model.AdviseeSearchViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentSessionViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentTimeSlotViewModel
import whiz.u.library.data.view_model.AdvisingAppointmentViewModel
import whiz.u.library.data.view_model.AdvisingCourseViewModel
import whiz.u.library.data.view_model.AdvisingLogViewModel
import whiz.u.library.data.view_model.AdvisingViewModel
import whiz.u.library.data.view_model.AnnouncementDetailViewModel
import whiz.u.library.data.view_model.AnnouncementListViewModel
import whiz.u.library.data.view_model.AppSettingViewModel
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.data.view_model.AttendanceClassListViewModel
import whiz.u.library.data.view_model.AttendanceInfoViewModel
import whiz.u.library.data.view_model.BillPaymentViewModel
import whiz.u.library.data.view_model.BookListBorrowViewModel
import whiz.u.library.data.view_model.BookListReturnViewModel
import whiz.u.library.data.view_model.ChangePasswordViewModel
import whiz.u.library.data.view_model.CheckGraduationCourseSearchViewModel
import whiz.u.library.data.view_model.CheckGraduationViewModel
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.ClassListViewModel
import whiz.u.library.data.view_model.ClassMemberViewModel
import whiz.u.library.data.view_model.ContactInformationViewModel
import whiz.u.library.data.view_model.CourseSearchViewModel
import whiz.u.library.data.view_model.CourseSelectionViewModel
import whiz.u.library.data.view_model.CreateAdvisingAppointmentSessionViewModel
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.data.view_model.CurrentScheduleViewModel
import whiz.u.library.data.view_model.CustomGroupViewModel
import whiz.u.library.data.view_model.DirectoryViewModel
import whiz.u.library.data.view_model.ElectionVotingViewModel
import whiz.u.library.data.view_model.EventAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventDetailViewModel
import whiz.u.library.data.view_model.EventListViewModel
import whiz.u.library.data.view_model.EventOrganizerViewModel
import whiz.u.library.data.view_model.EventQRCodeScannerViewModel
import whiz.u.library.data.view_model.EventStaffAttendeeInfoSummaryViewModel
import whiz.u.library.data.view_model.EventStaffEventListViewModel
import whiz.u.library.data.view_model.EventStaffManagementViewModel
import whiz.u.library.data.view_model.EventStaffMenuViewModel
import whiz.u.library.data.view_model.GradeEstimationViewModel
import whiz.u.library.data.view_model.GradeListCurriculumViewModel
import whiz.u.library.data.view_model.GuardianListViewModel
import whiz.u.library.data.view_model.InstructorClassScheduleViewModel
import whiz.u.library.data.view_model.InstructorExaminationViewModel
import whiz.u.library.data.view_model.InstructorMenuViewModel
import whiz.u.library.data.view_model.KrungsriEWalletScanToPayViewModel
import whiz.u.library.data.view_model.KrungsriEWalletTransferViewModel
import whiz.u.library.data.view_model.KrungsriEWalletViewModel
import whiz.u.library.data.view_model.LibraryQRCodeScannerViewModel
import whiz.u.library.data.view_model.MainViewModel
import whiz.u.library.data.view_model.MajorDeclarationViewModel
import whiz.u.library.data.view_model.ModifyPlanViewModel
import whiz.u.library.data.view_model.NewsListViewModel
import whiz.u.library.data.view_model.NewsViewModel
import whiz.u.library.data.view_model.NotificationInboxViewModel
import whiz.u.library.data.view_model.PaymentConfirmationViewModel
import whiz.u.library.data.view_model.PaymentListViewModel
import whiz.u.library.data.view_model.PaymentViewModel
import whiz.u.library.data.view_model.PlanListViewModel
import whiz.u.library.data.view_model.PlanScheduleRenameViewModel
import whiz.u.library.data.view_model.PlannerViewModel
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.data.view_model.RefundInfoViewModel
import whiz.u.library.data.view_model.RegQCancelQueueViewModel
import whiz.u.library.data.view_model.RegQEvaluationViewModel
import whiz.u.library.data.view_model.RegQHistoryViewModel
import whiz.u.library.data.view_model.RegQMainViewModel
import whiz.u.library.data.view_model.RegQQueueViewModel
import whiz.u.library.data.view_model.RegistrationLogViewModel
import whiz.u.library.data.view_model.RegistrationResultViewModel
import whiz.u.library.data.view_model.RoomBookingDetailViewModel
import whiz.u.library.data.view_model.RoomBookingViewModel
import whiz.u.library.data.view_model.RoomReservationViewModel
import whiz.u.library.data.view_model.ScheduleListViewModel
import whiz.u.library.data.view_model.SchemeViewModel
import whiz.u.library.data.view_model.SectionDetailViewModel
import whiz.u.library.data.view_model.SectionViewModel
import whiz.u.library.data.view_model.StudentClassScheduleViewModel
import whiz.u.library.data.view_model.StudentExaminationViewModel
import whiz.u.library.data.view_model.StudentMenuViewModel
import whiz.u.library.data.view_model.StudentProfileUpdateViewModel
import whiz.u.library.data.view_model.TUBillPaymentViewModel
import whiz.u.library.data.view_model.TodayViewModel
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel
import whiz.u.library.data.view_model.WithdrawalViewModel
import whiz.u.library.utility.CurrentActivityProviderImpl

/** Koin definitions for repositories, remote APIs, local caches and view models, keyed by their implementation classes. */
object RepositoryDataModule {

    /**
     * Every definition is keyed by its concrete Impl class, with no interface bound, so an
     * injection site must ask for the Impl type. get() matches by exact type and is checked when
     * the object is created, not at compile time. A wrong or unresolvable type fails only when
     * that repository or screen is first built. factory definitions build a new object on every
     * get, so two consumers never share a factory-built instance. Only the single definitions are
     * shared.
     */
    val RepositoryDataBindings = module {
        // single builds one instance on first request and hands that same instance to every
        // consumer for as long as Koin is started. A factory here would give each consumer a
        // separate object.
        single<CurrentActivityProviderImpl> {
            CurrentActivityProviderImpl()
        }

        // Repositories take their API and SharedPreferences, plus a cache where one is listed. All
        // of these are resolved fresh for each repository, because the repository itself is a
        // factory.
        factory<AcademicCalendarRepositoryImpl> {
            AcademicCalendarRepositoryImpl(
                remoteWhizService = get<AcademicCalendarApiImpl>(),
                cache = get<AcademicCalendarCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<AdviseeRepositoryImpl> {
            AdviseeRepositoryImpl(
                remoteWhizService = get<AdviseeApiImpl>(),
                cache = get<AdviseeCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        // Built without a cache, so only the API and SharedPreferences are available to it.
        factory<AdvisingRepositoryImpl> {
            AdvisingRepositoryImpl(
                remoteWhizService = get<AdvisingApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<AdvisingAppointmentRepositoryImpl> {
            AdvisingAppointmentRepositoryImpl(
                remoteWhizService = get<AdvisingAppointmentApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<AnnouncementRepositoryImpl> {
            AnnouncementRepositoryImpl(
                remoteWhizService = get<AnnouncementApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        // This repository's cache is a LatestNewsUpdateTimeCacheImpl, not a cache of its own name.
        // NewsListViewModel reaches that cache through this repository.
        factory<AppSettingRepositoryImpl> {
            AppSettingRepositoryImpl(
                remoteWhizService = get<AppSettingApiImpl>(),
                cache = get<LatestNewsUpdateTimeCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<AttendanceRepositoryImpl> {
            AttendanceRepositoryImpl(
                remoteWhizService = get<AttendanceApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ChangePasswordRepositoryImpl> {
            ChangePasswordRepositoryImpl(
                remoteWhizService = get<ChangePasswordApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<CheckGraduationRepositoryImpl> {
            CheckGraduationRepositoryImpl(
                remoteWhizService = get<CheckGraduationApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ClassCollaborationRepositoryImpl> {
            ClassCollaborationRepositoryImpl(
                remoteWhizService = get<ClassCollaborationApiImpl>(),
                cache = get<ClassCollaborationCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ClassMemberRepositoryImpl> {
            ClassMemberRepositoryImpl(
                remoteWhizService = get<ClassMemberApiImpl>(),
                cache = get<ClassMemberCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<CourseRepositoryImpl> {
            CourseRepositoryImpl(
                remoteWhizService = get<CourseApiImpl>(),
                cache = get<CourseCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<CourseSearchRepositoryImpl> {
            CourseSearchRepositoryImpl(
                remoteWhizService = get<CourseSearchApiImpl>(),
                cache = get<CourseSearchCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<CustomGroupRepositoryImpl> {
            CustomGroupRepositoryImpl(
                remoteWhizService = get<CustomGroupApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<DirectoryRepositoryImpl> {
            DirectoryRepositoryImpl(
                remoteWhizService = get<DirectoryApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ElectionVotingRepositoryImpl> {
            ElectionVotingRepositoryImpl(
                remoteWhizService = get<ElectionVotingApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<EnrollmentRepositoryImpl> {
            EnrollmentRepositoryImpl(
                remoteWhizService = get<EnrollmentApiImpl>(),
                cache = get<EnrollmentCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<EventOrganizerRepositoryImpl> {
            EventOrganizerRepositoryImpl(
                remoteWhizService = get<EventOrganizerApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<EventRepositoryImpl> {
            EventRepositoryImpl(
                remoteWhizService = get<EventApiImpl>(),
                cache = get<EventCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<EventStaffRepositoryImpl> {
            EventStaffRepositoryImpl(
                remoteWhizService = get<EventStaffApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ExaminationRepositoryImpl> {
            ExaminationRepositoryImpl(
                remoteWhizService = get<ExaminationApiImpl>(),
                cache = get<ExaminationCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<GradeEstimationRepositoryImpl> {
            GradeEstimationRepositoryImpl(
                remoteWhizService = get<GradeEstimationApiImpl>(),
                cache = get<GradeEstimationCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<GuardianRepositoryImpl> {
            GuardianRepositoryImpl(
                remoteWhizService = get<GuardianApiImpl>(),
                cache = get<GuardianCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<InstructorRepositoryImpl> {
            InstructorRepositoryImpl(
                remoteWhizService = get<InstructorApiImpl>(),
                cache = get<InstructorCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<KrungsriEWalletRepositoryImpl> {
            KrungsriEWalletRepositoryImpl(
                remoteWhizService = get<KrungsriEWalletApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<KrungsriEWalletTransferRepositoryImpl> {
            KrungsriEWalletTransferRepositoryImpl(
                remoteWhizService = get<KrungsriEWalletTransferApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<LibraryRepositoryImpl> {
            LibraryRepositoryImpl(
                remoteWhizService = get<LibraryApiImpl>(),
                cache = get<LibraryCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<MajorDeclarationRepositoryImpl> {
            // Unlike the other repositories, the arguments here are passed by position. They must
            // follow the constructor's parameter order: the API first, then SharedPreferences.
            MajorDeclarationRepositoryImpl(
                get<MajorDeclarationApiImpl>(),
                get<SharedPreferences>()
            )
        }

        factory<NewsRepositoryImpl> {
            NewsRepositoryImpl(
                remoteWhizService = get<NewsApiImpl>(),
                cache = get<NewsCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<NotificationRepositoryImpl> {
            NotificationRepositoryImpl(
                remoteWhizService = get<NotificationApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<NotificationInboxRepositoryImpl> {
            NotificationInboxRepositoryImpl(
                remoteWhizService = get<NotificationInboxApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<PaymentConfirmationRepositoryImpl> {
            PaymentConfirmationRepositoryImpl(
                remoteWhizService = get<PaymentConfirmationApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        // This is the only repository declared single rather than factory. PaymentViewModel and
        // PaymentConfirmationViewModel therefore receive the same instance, so anything it keeps
        // between calls is visible to both. Its PaymentApiImpl, the AuthHeader inside that API,
        // and its SharedPreferences are resolved once, when the single is first created, and are
        // then kept for as long as Koin is running. The factories around it resolve theirs again
        // on every request. Changing this to factory would give each payment view model its own
        // repository and break that link.
        single<PaymentRepositoryImpl> {
            PaymentRepositoryImpl(
                remoteWhizService = get<PaymentApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<PaymentListRepositoryImpl> {
            PaymentListRepositoryImpl(
                remoteWhizService = get<PaymentListApiImpl>(),
                cache = get<PaymentListCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<PlannerRepositoryImpl> {
            PlannerRepositoryImpl(
                remoteWhizService = get<PlannerApiImpl>(),
                cache = get<PlannerCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<ProfileRepositoryImpl> {
            ProfileRepositoryImpl(
                remoteWhizService = get<ProfileApiImpl>(),
                cache = get<ProfileCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<RegistrationLogRepositoryImpl> {
            RegistrationLogRepositoryImpl(
                remoteWhizService = get<RegistrationLogApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<RegQRepositoryImpl> {
            RegQRepositoryImpl(
                remoteWhizService = get<RegQApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<RoomBookingRepositoryImpl> {
            RoomBookingRepositoryImpl(
                remoteWhizService = get<RoomBookingApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<RoomReservationRepositoryImpl> {
            RoomReservationRepositoryImpl(
                remoteWhizService = get<RoomReservationApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<RoomBookingDetailRepositoryImpl> {
            RoomBookingDetailRepositoryImpl(
                remoteWhizService = get<RoomBookingDetailApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<SectionRepositoryImpl> {
            SectionRepositoryImpl(
                remoteWhizService = get<SectionApiImpl>(),
                cache = get<SectionCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<StudentRepositoryImpl> {
            StudentRepositoryImpl(
                remoteWhizService = get<StudentApiImpl>(),
                cache = get<StudentCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<StudentProfileRepositoryImpl> {
            StudentProfileRepositoryImpl(
                remoteWhizService = get<StudentProfileApiImpl>(),
                cache = get<StudentProfileCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<TodayRepositoryImpl> {
            TodayRepositoryImpl(
                remoteWhizService = get<TodayApiImpl>(),
                cache = get<TodayCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<TrueMoneyPaymentRepositoryImpl> {
            TrueMoneyPaymentRepositoryImpl(
                remoteWhizService = get<TrueMoneyPaymentApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<TUBillPaymentRepositoryImpl> {
            TUBillPaymentRepositoryImpl(
                remoteWhizService = get<TUBillPaymentApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<UserSettingRepositoryImpl> {
            UserSettingRepositoryImpl(
                remoteWhizService = get<UserSettingApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<WithdrawalRepositoryImpl> {
            WithdrawalRepositoryImpl(
                remoteWhizService = get<WithdrawalApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        factory<WithdrawalStudentRequestRepositoryImpl> {
            WithdrawalStudentRequestRepositoryImpl(
                remoteWhizService = get<WithdrawalStudentRequestApiImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        // API objects are factories. Each new one resolves AuthHeader at the moment it is built.
        // Repositories are factories too, so a newly created repository gets a newly created API.
        // PaymentRepositoryImpl is the exception, because it is a single and keeps the API it got
        // first.
        factory<AcademicCalendarApiImpl> {
            AcademicCalendarApiImpl(get<AuthHeader>())
        }

        factory<AdviseeApiImpl> {
            AdviseeApiImpl(get<AuthHeader>())
        }

        factory<AdvisingApiImpl> {
            AdvisingApiImpl(get<AuthHeader>())
        }

        factory<AdvisingAppointmentApiImpl> {
            AdvisingAppointmentApiImpl(get<AuthHeader>())
        }

        factory<AnnouncementApiImpl> {
            AnnouncementApiImpl(get<AuthHeader>())
        }

        factory<AppSettingApiImpl> {
            AppSettingApiImpl(get<AuthHeader>())
        }

        factory<AttendanceApiImpl> {
            AttendanceApiImpl(get<AuthHeader>())
        }

        factory<ChangePasswordApiImpl> {
            ChangePasswordApiImpl(get<AuthHeader>())
        }

        factory<CheckGraduationApiImpl> {
            CheckGraduationApiImpl(get<AuthHeader>())
        }

        factory<ClassCollaborationApiImpl> {
            ClassCollaborationApiImpl(get<AuthHeader>())
        }

        factory<ClassMemberApiImpl> {
            ClassMemberApiImpl(get<AuthHeader>())
        }

        factory<CourseApiImpl> {
            CourseApiImpl(get<AuthHeader>())
        }

        factory<CourseSearchApiImpl> {
            CourseSearchApiImpl(get<AuthHeader>())
        }

        factory<CustomGroupApiImpl> {
            CustomGroupApiImpl(get<AuthHeader>())
        }

        factory<DirectoryApiImpl> {
            DirectoryApiImpl(get<AuthHeader>())
        }

        factory<ElectionVotingApiImpl> {
            ElectionVotingApiImpl(get<AuthHeader>())
        }

        factory<EnrollmentApiImpl> {
            EnrollmentApiImpl(get<AuthHeader>())
        }

        factory<EventApiImpl> {
            EventApiImpl(get<AuthHeader>())
        }

        factory<EventOrganizerApiImpl> {
            EventOrganizerApiImpl(get<AuthHeader>())
        }

        factory<EventStaffApiImpl> {
            EventStaffApiImpl(get<AuthHeader>())
        }

        factory<ExaminationApiImpl> {
            ExaminationApiImpl(get<AuthHeader>())
        }

        factory<GradeEstimationApiImpl> {
            GradeEstimationApiImpl(get<AuthHeader>())
        }

        factory<GuardianApiImpl> {
            GuardianApiImpl(get<AuthHeader>())
        }

        factory<InstructorApiImpl> {
            InstructorApiImpl(get<AuthHeader>())
        }

        factory<KrungsriEWalletApiImpl> {
            KrungsriEWalletApiImpl(get<AuthHeader>())
        }

        factory<KrungsriEWalletTransferApiImpl> {
            KrungsriEWalletTransferApiImpl(get<AuthHeader>())
        }

        factory<LibraryApiImpl> {
            LibraryApiImpl(get<AuthHeader>())
        }

        factory<MajorDeclarationApiImpl> {
            MajorDeclarationApiImpl(get<AuthHeader>())
        }

        factory<NewsApiImpl> {
            NewsApiImpl(get<AuthHeader>())
        }

        factory<NotificationApiImpl> {
            NotificationApiImpl(get<AuthHeader>())
        }

        factory<NotificationInboxApiImpl> {
            NotificationInboxApiImpl(get<AuthHeader>())
        }

        factory<PaymentApiImpl> {
            PaymentApiImpl(get<AuthHeader>())
        }

        factory<PaymentConfirmationApiImpl> {
            PaymentConfirmationApiImpl(get<AuthHeader>())
        }

        factory<PaymentListApiImpl> {
            PaymentListApiImpl(get<AuthHeader>())
        }

        factory<PlannerApiImpl> {
            PlannerApiImpl(get<AuthHeader>())
        }

        factory<ProfileApiImpl> {
            ProfileApiImpl(get<AuthHeader>())
        }

        factory<RegistrationLogApiImpl> {
            RegistrationLogApiImpl(get<AuthHeader>())
        }

        factory<RegQApiImpl> {
            RegQApiImpl(get<AuthHeader>())
        }

        factory<RoomBookingApiImpl> {
            RoomBookingApiImpl(get<AuthHeader>())
        }

        factory<RoomBookingDetailApiImpl> {
            RoomBookingDetailApiImpl(get<AuthHeader>())
        }

        factory<RoomReservationApiImpl> {
            RoomReservationApiImpl(get<AuthHeader>())
        }

        factory<SectionApiImpl> {
            SectionApiImpl(get<AuthHeader>())
        }

        factory<StudentApiImpl> {
            StudentApiImpl(get<AuthHeader>())
        }

        factory<StudentProfileApiImpl> {
            StudentProfileApiImpl(get<AuthHeader>())
        }

        factory<TodayApiImpl> {
            TodayApiImpl(get<AuthHeader>())
        }

        factory<TrueMoneyPaymentApiImpl> {
            TrueMoneyPaymentApiImpl(get<AuthHeader>())
        }

        factory<TUBillPaymentApiImpl> {
            TUBillPaymentApiImpl(get<AuthHeader>())
        }

        factory<UserSettingApiImpl> {
            UserSettingApiImpl(get<AuthHeader>())
        }

        factory<WithdrawalApiImpl> {
            WithdrawalApiImpl(get<AuthHeader>())
        }

        factory<WithdrawalStudentRequestApiImpl> {
            WithdrawalStudentRequestApiImpl(get<AuthHeader>())
        }

        // Caches are factories, so each get returns a new object. The cache a repository receives
        // and a cache injected directly into a view model are two different instances. Whatever
        // they have in common must come from the storage behind them, not from sharing the object.
        factory<AcademicCalendarCacheImpl> {
            AcademicCalendarCacheImpl()
        }

        // AdviseeCacheImpl and ClassMemberCacheImpl are the only caches here built with a Context
        // and an Encryption. If either of those fails to resolve, creating AdviseeRepositoryImpl
        // or ClassMemberRepositoryImpl fails too, and so does every view model that depends on
        // them.
        factory<AdviseeCacheImpl> {
            AdviseeCacheImpl(
                get<Context>(),
                get<Encryption>()
            )
        }

        factory<ClassMemberCacheImpl> {
            ClassMemberCacheImpl(
                get<Context>(),
                get<Encryption>()
            )
        }

        factory<CourseCacheImpl> {
            CourseCacheImpl()
        }

        factory<CourseSearchCacheImpl> {
            CourseSearchCacheImpl()
        }

        factory<EnrollmentCacheImpl> {
            EnrollmentCacheImpl()
        }

        factory<EventCacheImpl> {
            EventCacheImpl()
        }

        factory<ExaminationCacheImpl> {
            ExaminationCacheImpl()
        }

        factory<GradeEstimationCacheImpl> {
            GradeEstimationCacheImpl()
        }

        factory<GuardianCacheImpl> {
            GuardianCacheImpl()
        }

        factory<InstructorCacheImpl> {
            InstructorCacheImpl()
        }

        factory<LibraryCacheImpl> {
            LibraryCacheImpl()
        }

        factory<NewsCacheImpl> {
            NewsCacheImpl()
        }

        factory<ProfileCacheImpl> {
            ProfileCacheImpl()
        }

        factory<PlannerCacheImpl> {
            PlannerCacheImpl()
        }

        factory<SectionCacheImpl> {
            SectionCacheImpl()
        }

        factory<StudentCacheImpl> {
            StudentCacheImpl()
        }

        factory<StudentProfileCacheImpl> {
            StudentProfileCacheImpl()
        }

        factory<TodayCacheImpl> {
            TodayCacheImpl()
        }

        // getOrNull returns null instead of throwing when no String resolves, so remoteUri can be
        // null and the view model has to accept that. The lookup uses the type alone, with no
        // qualifier, so it takes whatever unqualified String Koin can resolve for this request.
        viewModel<AboutUsDetailViewModel> {
            AboutUsDetailViewModel(
                remoteUri = getOrNull<String>()
            )
        }

        viewModel<AcademicCalendarViewModel> {
            AcademicCalendarViewModel(
                academicCalendarRepository = get<AcademicCalendarRepositoryImpl>()
            )
        }

        viewModel<AcademicRecordSemesterViewModel> {
            AcademicRecordSemesterViewModel(
                studentRepository = get<StudentRepositoryImpl>()
            )
        }

        // Each appointment view model gets its own AdvisingAppointmentRepositoryImpl. The list,
        // session, time slot and create screens cannot share state through the repository object.
        viewModel<AdvisingAppointmentViewModel> {
            AdvisingAppointmentViewModel(
                advisingAppointmentRepository = get<AdvisingAppointmentRepositoryImpl>()
            )
        }

        // Gets its own AdvisingAppointmentRepositoryImpl, separate from the one
        // AdvisingAppointmentViewModel holds.
        viewModel<AdvisingAppointmentSessionViewModel> {
            AdvisingAppointmentSessionViewModel(
                advisingAppointmentRepository = get<AdvisingAppointmentRepositoryImpl>()
            )
        }

        viewModel<AdvisingAppointmentTimeSlotViewModel> {
            // A SavedStateHandle can be requested here because this is a viewModel definition;
            // Koin's view model factory supplies the handle tied to the owner creating the view
            // model. The Destination subtype is also requested by its exact class, so each
            // screen's destination must be a distinct type for the right one to resolve.
            val savedStateHandle = get<SavedStateHandle>()
            AdvisingAppointmentTimeSlotViewModel(
                savedStateHandle = savedStateHandle,
                advisingAppointmentRepository = get<AdvisingAppointmentRepositoryImpl>(),
                destination = get<Destination.AdvisingAppointmentTimeSlot>(),
            )
        }

        viewModel<AdviseeCurriculumViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdviseeCurriculumViewModel(
                savedStateHandle = savedStateHandle,
                adviseeRepository = get<AdviseeRepositoryImpl>(),
                destination = get<Destination.AdviseeCurriculum>(),
            )
        }

        // The only advisee view model that also takes SharedPreferences directly, in addition to
        // the repository that already holds one.
        viewModel<AdviseeExaminationViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdviseeExaminationViewModel(
                savedStateHandle = savedStateHandle,
                adviseeRepository = get<AdviseeRepositoryImpl>(),
                destination = get<Destination.AdviseeExamination>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        viewModel<AdviseeGradeRecordViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdviseeGradeRecordViewModel(
                savedStateHandle = savedStateHandle,
                adviseeRepository = get<AdviseeRepositoryImpl>(),
                destination = get<Destination.AdviseeGradeRecord>(),
            )
        }

        viewModel<AdviseeListViewModel> {
            AdviseeListViewModel(
                sharedPreferences = get<SharedPreferences>(),
                adviseeRepository = get<AdviseeRepositoryImpl>(),
            )
        }

        viewModel<AdviseeMenuViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdviseeMenuViewModel(
                destination = get<Destination.AdviseeMenu>(),
                adviseeRepository = get<AdviseeRepositoryImpl>(),
                savedStateHandle = savedStateHandle
            )
        }

        // Built with no repository, so it works only from the saved state and its destination.
        viewModel<AdviseeSearchViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdviseeSearchViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AdviseeSearch>()
            )
        }

        viewModel<AdvisingViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdvisingViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.Advising>(),
                adviseeRepository = get<AdviseeRepositoryImpl>(),
            )
        }

        viewModel<AdvisingCourseViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdvisingCourseViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AdvisingCourse>(),
                advisingRepository = get<AdvisingRepositoryImpl>(),
            )
        }

        viewModel<AdvisingLogViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AdvisingLogViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AdvisingLog>(),
                adviseeRepository = get<AdviseeRepositoryImpl>(),
            )
        }

        viewModel<AnnouncementDetailViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AnnouncementDetailViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AnnouncementDetail>(),
                announcementRepository = get<AnnouncementRepositoryImpl>()
            )
        }

        viewModel<AnnouncementListViewModel> {
            AnnouncementListViewModel(
                announcementRepository = get<AnnouncementRepositoryImpl>()
            )
        }

        viewModel<AppSettingViewModel> {
            AppSettingViewModel(
                sharedPreferences = get<SharedPreferences>(),
                appSettingRepository = get<AppSettingRepositoryImpl>()
            )
        }

        viewModel<AttendanceCheckingViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AttendanceCheckingViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AttendanceChecking>(),
                attendanceRepository = get<AttendanceRepositoryImpl>(),
            )
        }

        viewModel<AttendanceClassListViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AttendanceClassListViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AttendanceClassList>(),
                attendanceRepository = get<AttendanceRepositoryImpl>(),
            )
        }

        viewModel<AttendanceInfoViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            AttendanceInfoViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.AttendanceInfo>(),
                attendanceRepository = get<AttendanceRepositoryImpl>(),
            )
        }

        // Combines two payment repositories. Each is a new factory instance, separate from those
        // held by TrueMoneyPaymentViewModel and TUBillPaymentViewModel.
        viewModel<BillPaymentViewModel> {
            BillPaymentViewModel(
                trueMoneyPaymentRepository = get<TrueMoneyPaymentRepositoryImpl>(),
                tuBillPaymentRepository = get<TUBillPaymentRepositoryImpl>(),
            )
        }

        // Borrow and return screens each get their own LibraryRepositoryImpl and
        // ProfileRepositoryImpl instances.
        viewModel<BookListBorrowViewModel> {
            BookListBorrowViewModel(
                libraryRepository = get<LibraryRepositoryImpl>(),
                profileRepository = get<ProfileRepositoryImpl>(),
            )
        }

        viewModel<BookListReturnViewModel> {
            BookListReturnViewModel(
                libraryRepository = get<LibraryRepositoryImpl>(),
                profileRepository = get<ProfileRepositoryImpl>(),
            )
        }

        viewModel<ChangePasswordViewModel> {
            ChangePasswordViewModel(
                changePasswordRepository = get<ChangePasswordRepositoryImpl>(),
                profileRepository = get<ProfileRepositoryImpl>(),
            )
        }

        viewModel<CheckGraduationViewModel> {
            CheckGraduationViewModel(
                checkGraduationRepository = get<CheckGraduationRepositoryImpl>()
            )
        }

        viewModel<CheckGraduationCourseSearchViewModel> {
            CheckGraduationCourseSearchViewModel(
                courseRepository = get<CourseRepositoryImpl>()
            )
        }

        viewModel<ClassActivityViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            ClassActivityViewModel(
                savedStateHandle = savedStateHandle,
                classCollaborationRepository = get<ClassCollaborationRepositoryImpl>(),
                destination = get<Destination.ClassActivity>(),
            )
        }

        viewModel<ClassListViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            ClassListViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.ClassList>(),
                studentRepository = get<StudentRepositoryImpl>(),
            )
        }

        viewModel<ClassMemberViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            ClassMemberViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.ClassMember>(),
                classMemberRepository = get<ClassMemberRepositoryImpl>(),
            )
        }

        viewModel<CustomGroupViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            CustomGroupViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.CustomGroup>(),
                customGroupRepository = get<CustomGroupRepositoryImpl>(),
            )
        }

        viewModel<ContactInformationViewModel> {
            // The GuardianRepositoryImpl is passed by position, so it binds to the first
            // constructor parameter.
            ContactInformationViewModel(
                get<GuardianRepositoryImpl>()
            )
        }

        viewModel<CourseSearchViewModel> {
            CourseSearchViewModel(
                courseSearchRepository = get<CourseSearchRepositoryImpl>()
            )
        }

        viewModel<CourseSelectionViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            CourseSelectionViewModel(
                savedStateHandle = savedStateHandle,
                courseRepository = get<CourseRepositoryImpl>(),
                destination = get<Destination.CourseSelection>(),
            )
        }

        // Gets its own AdvisingAppointmentRepositoryImpl, separate from those of the other
        // appointment view models.
        viewModel<CreateAdvisingAppointmentSessionViewModel> {
            CreateAdvisingAppointmentSessionViewModel(
                advisingAppointmentRepository = get<AdvisingAppointmentRepositoryImpl>()
            )
        }

        // Unlike PostDetailViewModel and ClassActivityViewModel, it has no destination or saved
        // state. It works only through its own ClassCollaborationRepositoryImpl.
        viewModel<CreatePostViewModel> {
            CreatePostViewModel(
                classCollaborationRepository = get<ClassCollaborationRepositoryImpl>(),
            )
        }

        viewModel<CurrentScheduleViewModel> {
            CurrentScheduleViewModel(
                plannerRepository = get<PlannerRepositoryImpl>()
            )
        }

        viewModel<DirectoryViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            DirectoryViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.Directory>(),
                directoryRepository = get<DirectoryRepositoryImpl>(),
            )
        }

        viewModel<ElectionVotingViewModel> {
            ElectionVotingViewModel(
                electionVotingRepository = get<ElectionVotingRepositoryImpl>()
            )
        }

        // Built with no repository, so it works only from the saved state and its destination.
        viewModel<EventAttendeeInfoSummaryViewModel> {
            EventAttendeeInfoSummaryViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventAttendeeInfoSummary>(),
            )
        }

        viewModel<EventDetailViewModel> {
            EventDetailViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventDetail>(),
                eventRepository = get<EventRepositoryImpl>(),
            )
        }

        viewModel<EventListViewModel> {
            EventListViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventList>(),
                eventRepository = get<EventRepositoryImpl>(),
            )
        }

        viewModel<EventOrganizerViewModel> {
            EventOrganizerViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventOrganizer>(),
                eventOrganizerRepository = get<EventOrganizerRepositoryImpl>(),
            )
        }

        viewModel<EventQRCodeScannerViewModel> {
            EventQRCodeScannerViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventQRCodeScanner>(),
                eventStaffRepository = get<EventStaffRepositoryImpl>(),
            )
        }

        viewModel<EventStaffAttendeeInfoSummaryViewModel> {
            EventStaffAttendeeInfoSummaryViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventStaffAttendeeInfoSummary>(),
                eventStaffRepository = get<EventStaffRepositoryImpl>(),
            )
        }

        viewModel<EventStaffEventListViewModel> {
            EventStaffEventListViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventStaffEventList>(),
                eventStaffRepository = get<EventStaffRepositoryImpl>(),
            )
        }

        viewModel<EventStaffManagementViewModel> {
            EventStaffManagementViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventStaffManagement>(),
                eventStaffRepository = get<EventStaffRepositoryImpl>(),
            )
        }

        viewModel<EventStaffMenuViewModel> {
            EventStaffMenuViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.EventStaffMenu>(),
                eventStaffRepository = get<EventStaffRepositoryImpl>(),
            )
        }

        viewModel<GradeEstimationViewModel> {
            GradeEstimationViewModel(
                gradeEstimationRepository = get<GradeEstimationRepositoryImpl>()
            )
        }

        viewModel<GradeListCurriculumViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            GradeListCurriculumViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.GradeListCurriculum>(),
                studentRepository = get<StudentRepositoryImpl>(),
            )
        }

        viewModel<GuardianListViewModel> {
            GuardianListViewModel(
                guardianRepository = get<GuardianRepositoryImpl>()
            )
        }

        viewModel<InstructorClassScheduleViewModel> {
            InstructorClassScheduleViewModel(
                instructorRepository = get<InstructorRepositoryImpl>()
            )
        }

        viewModel<InstructorExaminationViewModel> {
            InstructorExaminationViewModel(
                instructorRepository = get<InstructorRepositoryImpl>()
            )
        }

        viewModel<InstructorMenuViewModel> {
            InstructorMenuViewModel(
                instructorRepository = get<InstructorRepositoryImpl>()
            )
        }

        viewModel<KrungsriEWalletViewModel> {
            KrungsriEWalletViewModel(
                krungsriEWalletRepository = get<KrungsriEWalletRepositoryImpl>()
            )
        }

        viewModel<KrungsriEWalletScanToPayViewModel> {
            KrungsriEWalletScanToPayViewModel(
                krungsriEWalletRepository = get<KrungsriEWalletRepositoryImpl>()
            )
        }

        viewModel<KrungsriEWalletTransferViewModel> {
            KrungsriEWalletTransferViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.KrungsriEWalletTransfer>(),
                krungsriEWalletTransferRepository = get<KrungsriEWalletTransferRepositoryImpl>(),
            )
        }

        viewModel<LibraryQRCodeScannerViewModel> {
            LibraryQRCodeScannerViewModel(
                savedStateHandle = get<SavedStateHandle>(),
                destination = get<Destination.LibraryQRCodeScanner>(),
                libraryRepository = get<LibraryRepositoryImpl>(),
            )
        }

        // Takes only SharedPreferences and no repository.
        viewModel<MainViewModel> {
            MainViewModel(
                sharedPreferences = get<SharedPreferences>()
            )
        }

        viewModel<MajorDeclarationViewModel> {
            MajorDeclarationViewModel(
                majorDeclarationRepository = get<MajorDeclarationRepositoryImpl>()
            )
        }

        viewModel<ModifyPlanViewModel> {
            ModifyPlanViewModel(
                plannerRepository = get<PlannerRepositoryImpl>()
            )
        }

        viewModel<NewsViewModel> {
            NewsViewModel(
                newsRepository = get<NewsRepositoryImpl>()
            )
        }

        // This view model gets its own NewsCacheImpl alongside NewsRepositoryImpl, which holds a
        // different NewsCacheImpl instance. It also reaches LatestNewsUpdateTimeCacheImpl through
        // AppSettingRepositoryImpl. Three separate cache objects are in play here.
        viewModel<NewsListViewModel> {
            NewsListViewModel(
                sharedPreferences = get<SharedPreferences>(),
                appSettingRepository = get<AppSettingRepositoryImpl>(),
                newsCache = get<NewsCacheImpl>(),
                newsRepository = get<NewsRepositoryImpl>()
            )
        }

        // Takes two separate repositories, one for notifications and one for the inbox, each with
        // its own API.
        viewModel<NotificationInboxViewModel> {
            NotificationInboxViewModel(
                notificationRepository = get<NotificationRepositoryImpl>(),
                notificationInboxRepository = get<NotificationInboxRepositoryImpl>()
            )
        }

        viewModel<PaymentViewModel> {
            PaymentViewModel(
                paymentConfirmationRepository = get<PaymentConfirmationRepositoryImpl>(),
                paymentRepository = get<PaymentRepositoryImpl>()
            )
        }

        // The destination is passed by position, so it must stay the first constructor parameter.
        // The named arguments after it may appear in any order. The PaymentRepositoryImpl received
        // here is the same single instance that PaymentViewModel gets.
        viewModel<PaymentConfirmationViewModel> {
            PaymentConfirmationViewModel(
                get<Destination.PaymentConfirmation>(),
                paymentRepository = get<PaymentRepositoryImpl>(),
                paymentConfirmationRepository = get<PaymentConfirmationRepositoryImpl>(),
            )
        }

        viewModel<PaymentListViewModel> {
            // The destination is passed by position and must remain the first constructor
            // parameter.
            PaymentListViewModel(
                get<Destination.PaymentList>(),
                paymentListRepository = get<PaymentListRepositoryImpl>()
            )
        }

        // The plannerCache passed here is a different PlannerCacheImpl object from the one inside
        // the PlannerRepositoryImpl passed alongside it.
        viewModel<PlanListViewModel> {
            PlanListViewModel(
                plannerRepository = get<PlannerRepositoryImpl>(),
                plannerCache = get<PlannerCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        viewModel<PlannerViewModel> {
            PlannerViewModel(
                plannerRepository = get<PlannerRepositoryImpl>()
            )
        }

        viewModel<PlanScheduleRenameViewModel> {
            PlanScheduleRenameViewModel(
                plannerRepository = get<PlannerRepositoryImpl>()
            )
        }

        viewModel<PostDetailViewModel> {
            PostDetailViewModel(
                destination = get<Destination.PostDetail>(),
                classCollaborationRepository = get<ClassCollaborationRepositoryImpl>(),
            )
        }

        viewModel<RefundInfoViewModel> {
            RefundInfoViewModel(
                destination = get<Destination.RefundInfo>(),
                withdrawalStudentRequestRepository = get<WithdrawalStudentRequestRepositoryImpl>()
            )
        }

        viewModel<RegistrationLogViewModel> {
            RegistrationLogViewModel(
                sharedPreferences = get<SharedPreferences>(),
                registrationLogRepository = get<RegistrationLogRepositoryImpl>()
            )
        }

        viewModel<RegistrationResultViewModel> {
            RegistrationResultViewModel(
                destination = get<Destination.RegistrationResult>(),
                registrationLogRepository = get<RegistrationLogRepositoryImpl>()
            )
        }

        viewModel<RegQCancelQueueViewModel> {
            RegQCancelQueueViewModel(
                regQRepository = get<RegQRepositoryImpl>()
            )
        }

        viewModel<RegQEvaluationViewModel> {
            RegQEvaluationViewModel(
                regQRepository = get<RegQRepositoryImpl>()
            )
        }

        viewModel<RegQHistoryViewModel> {
            RegQHistoryViewModel(
                regQRepository = get<RegQRepositoryImpl>()
            )
        }

        viewModel<RegQMainViewModel> {
            RegQMainViewModel(
                regQRepository = get<RegQRepositoryImpl>()
            )
        }

        viewModel<RegQQueueViewModel> {
            RegQQueueViewModel(
                regQRepository = get<RegQRepositoryImpl>()
            )
        }

        viewModel<RoomBookingViewModel> {
            RoomBookingViewModel(
                roomBookingRepository = get<RoomBookingRepositoryImpl>()
            )
        }

        viewModel<RoomBookingDetailViewModel> {
            RoomBookingDetailViewModel(
                destination = get<Destination.RoomBookingDetail>(),
                roomBookingDetailRepository = get<RoomBookingDetailRepositoryImpl>()
            )
        }

        viewModel<RoomReservationViewModel> {
            RoomReservationViewModel(
                roomReservationRepository = get<RoomReservationRepositoryImpl>()
            )
        }

        // As in PlanListViewModel, plannerCache and the cache inside plannerRepository are two
        // separate PlannerCacheImpl objects.
        viewModel<ScheduleListViewModel> {
            ScheduleListViewModel(
                plannerRepository = get<PlannerRepositoryImpl>(),
                plannerCache = get<PlannerCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
            )
        }

        // Takes only SharedPreferences and no repository.
        viewModel<SchemeViewModel> {
            SchemeViewModel(
                sharedPreferences = get<SharedPreferences>()
            )
        }

        // Takes SharedPreferences directly, as well as the one already held inside
        // SectionRepositoryImpl.
        viewModel<SectionViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            SectionViewModel(
                savedStateHandle = savedStateHandle,
                sectionRepository = get<SectionRepositoryImpl>(),
                sharedPreferences = get<SharedPreferences>(),
                destination = get<Destination.Section>(),
            )
        }

        viewModel<SectionDetailViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            SectionDetailViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.SectionDetail>(),
                sectionRepository = get<SectionRepositoryImpl>(),
            )
        }

        viewModel<StudentClassScheduleViewModel> {
            StudentClassScheduleViewModel(
                studentRepository = get<StudentRepositoryImpl>()
            )
        }

        viewModel<StudentExaminationViewModel> {
            StudentExaminationViewModel(
                sharedPreferences = get<SharedPreferences>(),
                studentRepository = get<StudentRepositoryImpl>(),
            )
        }

        // plannerCache is a separate PlannerCacheImpl from the one inside plannerRepository.
        // StudentRepositoryImpl brings yet another, StudentCacheImpl.
        viewModel<StudentMenuViewModel> {
            StudentMenuViewModel(
                plannerRepository = get<PlannerRepositoryImpl>(),
                plannerCache = get<PlannerCacheImpl>(),
                sharedPreferences = get<SharedPreferences>(),
                studentRepository = get<StudentRepositoryImpl>(),
            )
        }

        viewModel<StudentProfileUpdateViewModel> {
            StudentProfileUpdateViewModel(
                studentProfileRepository = get<StudentProfileRepositoryImpl>()
            )
        }

        viewModel<TodayViewModel> {
            TodayViewModel(
                todayRepository = get<TodayRepositoryImpl>()
            )
        }

        viewModel<TrueMoneyPaymentViewModel> {
            // The destination is passed by position and must remain the first constructor
            // parameter.
            TrueMoneyPaymentViewModel(
                get<Destination.TrueMoneyPayment>(),
                trueMoneyPaymentRepository = get<TrueMoneyPaymentRepositoryImpl>()
            )
        }

        viewModel<TUBillPaymentViewModel> {
            // The destination is passed by position and must remain the first constructor
            // parameter.
            TUBillPaymentViewModel(
                get<Destination.TUBillPayment>(),
                tuBillPaymentRepository = get<TUBillPaymentRepositoryImpl>()
            )
        }

        // Uses only TrueMoneyPaymentRepositoryImpl, unlike BillPaymentViewModel, which also takes
        // the TU bill repository.
        viewModel <VerticalBillPaymentViewModel> {
            val savedStateHandle = get<SavedStateHandle>()
            VerticalBillPaymentViewModel(
                savedStateHandle = savedStateHandle,
                destination = get<Destination.VerticalBillPayment>(),
                trueMoneyPaymentRepository = get<TrueMoneyPaymentRepositoryImpl>(),
            )
        }

        viewModel<WithdrawalViewModel> {
            WithdrawalViewModel(
                destination = get<Destination.Withdrawal>(),
                withdrawalRepository = get<WithdrawalRepositoryImpl>(),
            )
        }

        viewModel<WithdrawalStudentRequestViewModel> {
            WithdrawalStudentRequestViewModel(
                destination = get<Destination.WithdrawalStudentRequest>(),
                withdrawalStudentRequestRepository = get<WithdrawalStudentRequestRepositoryImpl>()
            )
        }
    }
}
