/*
 * Registers, in one Koin module, how the app's data and screen objects are built: a
 * current-activity provider, repositories, remote API clients, local caches and Android view
 * models. Most definitions pass the Koin scope and the caller's parameters to a builder of
 * matching name and, where needed, cast the result. Three guardian repositories are instead
 * constructed directly from a get of their APIs, and those three APIs are constructed with no
 * arguments. Nothing is built when the module loads; each object is built when first requested, so
 * a view model request pulls in whatever its builder resolves, and each factory-built object is
 * made anew. Two definitions are single and live as long as the Koin context, while view models
 * are kept per ViewModelStore owner.
 */
package whiz.u.library.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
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
import whiz.u.library.data.remote.impl.GuardianLoginApiImpl
import whiz.u.library.data.remote.impl.GuardianQRCodeScannerApiImpl
import whiz.u.library.data.remote.impl.GuardianRegistrationApiImpl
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
import whiz.u.library.data.repository.impl.GuardianLoginRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianQRCodeScannerRepositoryImpl
import whiz.u.library.data.repository.impl.GuardianRegistrationRepositoryImpl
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
import whiz.u.library.data.view_model.EventAttendeeQRCodeScannerViewModel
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
     * injection site must ask for the Impl type. Each one is built by the definition object of the
     * same name in this package (for example AppSettingApiFactory for AppSettingApiImpl); where
     * that object is typed Any, the result is cast here. get() matches by exact type and is
     * checked when the object is created, not at compile time. factory definitions build a new
     * object on every get, so two consumers never share a factory-built instance. Only the single
     * definitions are shared.
     */
    val RepositoryDataBindings = module {
        // Nothing here sets createdAtStart, so this is built on the first request, not at module
        // load, and then returned for every later request while the Koin context lives. The lambda
        // runs only once, so only the first request's parameters reach the builder. For example,
        // if one consumer passes parametersOf(1) and a later one passes parametersOf(2), the later
        // value is never seen. The compiler does not check the cast. If the builder returns
        // another type, a ClassCastException is thrown inside whichever consumer asks first.
        single<CurrentActivityProviderImpl> { CurrentActivityProviderDefinition(this, it) as CurrentActivityProviderImpl }
        // In every lambda, this is the Koin Scope doing the resolution and it is the caller's
        // ParametersHolder. The builder can therefore resolve its own dependencies with get() and
        // read values the caller passed. For example, a caller passing parametersOf(42) lets the
        // builder read 42 from it[0]. A caller that passes nothing yields an empty holder, so a
        // builder that reads a parameter it was not given fails when the object is created. A line
        // without a cast compiles only if the builder already returns the declared Impl type.
        factory<AcademicCalendarRepositoryImpl> { academicCalendarRepositoryFactory(this, it) }
        factory<AdviseeRepositoryImpl> { AdviseeRepositoryFactory(this, it) }
        factory<AdvisingRepositoryImpl> { AdvisingRepositoryFactory(this, it) }
        factory<AdvisingAppointmentRepositoryImpl> { AdvisingAppointmentRepositoryDefinition(this, it) }
        factory<AnnouncementRepositoryImpl> { AnnouncementRepositoryFactory(this, it) }
        factory<AppSettingRepositoryImpl> { AppSettingRepositoryFactory(this, it) }
        // A cast marks a builder whose declared return type is wider than the key. Such a line
        // compiles no matter what the builder produces, so a mismatch shows up only when an
        // AttendanceRepositoryImpl is requested. The failure ends that request and leaves app
        // startup untouched.
        factory<AttendanceRepositoryImpl> { AttendanceRepositoryFactory(this, it) as AttendanceRepositoryImpl }
        factory<ChangePasswordRepositoryImpl> { ChangePasswordRepositoryDefinition(this, it) as ChangePasswordRepositoryImpl }
        // A lowercase builder is called the same way as the capitalized ones, with the scope and
        // parameters. With no cast, it must already return CheckGraduationRepositoryImpl for this
        // line to compile.
        factory<CheckGraduationRepositoryImpl> { checkGraduationRepositoryFactory(this, it) }
        factory<ClassCollaborationRepositoryImpl> { ClassCollaborationRepositoryFactory(this, it) as ClassCollaborationRepositoryImpl }
        factory<ClassMemberRepositoryImpl> { ClassMemberRepositoryFactory(this, it) }
        // Builders ending in Definition, Factory or Provider, and the lowercase ones, are all
        // invoked the same way here. The suffix has no effect on how Koin treats the result. Only
        // the keyword in front decides that: factory, single or viewModel.
        factory<CourseRepositoryImpl> { CourseRepositoryDefinition(this, it) }
        factory<CourseSearchRepositoryImpl> { CourseSearchRepositoryProvider(this, it) }
        factory<CustomGroupRepositoryImpl> { CustomGroupRepositoryFactory(this, it) }
        factory<DirectoryRepositoryImpl> { DirectoryRepositoryFactory(this, it) }
        factory<ElectionVotingRepositoryImpl> { electionVotingRepositoryFactory(this, it) }
        factory<EnrollmentRepositoryImpl> { EnrollmentRepositoryFactory(this, it) }
        factory<EventOrganizerRepositoryImpl> { EventOrganizerRepositoryFactory(this, it) }
        factory<EventRepositoryImpl> { EventRepositoryDefinition(this, it) }
        factory<EventStaffRepositoryImpl> { EventStaffRepositoryFactory(this, it) }
        factory<ExaminationRepositoryImpl> { ExaminationRepositoryFactory(this, it) }
        factory<GradeEstimationRepositoryImpl> { GradeEstimationRepositoryFactory(this, it) }
        factory<GuardianRepositoryImpl> { GuardianRepositoryProvider(this, it) }
        // Unlike the lines above, this repository is constructed here directly.
        // get<GuardianLoginApiImpl>() is answered by the factory for that type further down, so
        // every new repository gets its own newly built API. Declaration order inside the module
        // does not matter, because lookup happens only when this lambda runs. The caller's
        // parameters in it are not passed on. If the API definition were taken out, this get would
        // throw Koin's NoBeanDefFoundException when the repository is requested, not when the
        // module loads.
        factory<GuardianLoginRepositoryImpl> { GuardianLoginRepositoryImpl(get<GuardianLoginApiImpl>()) }
        factory<GuardianRegistrationRepositoryImpl> { GuardianRegistrationRepositoryImpl(get<GuardianRegistrationApiImpl>()) }
        // This follows the same pattern as the two lines above. No definition in this module may
        // get its own type, directly or through other definitions. With factories, each request
        // would start yet another build and recurse until the stack overflows.
        factory<GuardianQRCodeScannerRepositoryImpl> { GuardianQRCodeScannerRepositoryImpl(get<GuardianQRCodeScannerApiImpl>()) }
        factory<InstructorRepositoryImpl> { InstructorRepositoryProvider(this, it) }
        factory<KrungsriEWalletRepositoryImpl> { KrungsriEWalletRepositoryFactory(this, it) }
        factory<KrungsriEWalletTransferRepositoryImpl> { KrungsriEWalletTransferRepositoryFactory(this, it) }
        // LibraryRepositoryImpl and MajorDeclarationRepositoryImpl are cast. Because they are
        // factories, a failing cast is not a one-time error: it is thrown again on every request
        // for that type.
        factory<LibraryRepositoryImpl> { LibraryRepositoryDefinition(this, it) as LibraryRepositoryImpl }
        factory<MajorDeclarationRepositoryImpl> { MajorDeclarationRepositoryDefinition(this, it) as MajorDeclarationRepositoryImpl }
        factory<NewsRepositoryImpl> { newsRepositoryFactory(this, it) }
        factory<NotificationRepositoryImpl> { notificationRepositoryFactory(this, it) }
        factory<NotificationInboxRepositoryImpl> { NotificationInboxRepositoryFactory(this, it) }
        // This is a factory, unlike the Payment repository declared next. A consumer whose builder
        // resolves both gets a fresh PaymentConfirmationRepositoryImpl but the shared
        // PaymentRepositoryImpl.
        factory<PaymentConfirmationRepositoryImpl> { PaymentConfirmationRepositoryFactory(this, it) }

        // This is the only repository declared single rather than factory. PaymentViewModel and
        // PaymentConfirmationViewModel therefore receive the same instance, so anything it keeps
        // between calls is visible to both.
        single<PaymentRepositoryImpl> { PaymentRepositoryDefinition(this, it) }
        // From here on every repository is a factory again. Each get builds a new one, so, unlike
        // the single Payment repository above, a value held in one instance's fields is never seen
        // by another consumer.
        factory<PaymentListRepositoryImpl> { PaymentListRepositoryDefinition(this, it) }
        factory<PlannerRepositoryImpl> { PlannerRepositoryDefinition(this, it) }
        factory<ProfileRepositoryImpl> { ProfileRepositoryDefinition(this, it) }
        factory<RegistrationLogRepositoryImpl> { RegistrationLogRepositoryDefinition(this, it) }
        factory<RegQRepositoryImpl> { RegQRepositoryFactory(this, it) }
        factory<RoomBookingRepositoryImpl> { RoomBookingRepositoryFactory(this, it) }
        factory<RoomReservationRepositoryImpl> { RoomReservationRepositoryFactory(this, it) as RoomReservationRepositoryImpl }
        factory<RoomBookingDetailRepositoryImpl> { RoomBookingDetailRepositoryFactory(this, it) as RoomBookingDetailRepositoryImpl }
        factory<SectionRepositoryImpl> { SectionRepositoryFactory(this, it) }
        factory<StudentRepositoryImpl> { StudentRepositoryFactory(this, it) }
        factory<StudentProfileRepositoryImpl> { StudentProfileRepositoryFactory(this, it) as StudentProfileRepositoryImpl }
        factory<TodayRepositoryImpl> { TodayRepositoryFactory(this, it) }
        factory<TrueMoneyPaymentRepositoryImpl> { TrueMoneyPaymentRepositoryFactory(this, it) }
        factory<TUBillPaymentRepositoryImpl> { TUBillPaymentRepositoryProvider(this, it) }
        factory<UserSettingRepositoryImpl> { UserSettingRepositoryProvider(this, it) }
        factory<WithdrawalRepositoryImpl> { WithdrawalRepositoryFactory(this, it) }
        // This is the last repository. Whether a repository reaches an API or a cache is decided
        // inside its builder. The only such links this module spells out are the three guardian
        // repositories built from their APIs.
        factory<WithdrawalStudentRequestRepositoryImpl> { WithdrawalStudentRequestRepositoryDefinition(this, it) as WithdrawalStudentRequestRepositoryImpl }

        // API objects are factories, and so are the repositories, so a newly created repository
        // gets a newly created API.
        factory<AcademicCalendarApiImpl> { AcademicCalendarApiDefinition(this, it) as AcademicCalendarApiImpl }
        // The API definitions use the same lambda shape: the scope and parameters go to the
        // builder, and a line with a cast defers the type check to the first request. Each one is
        // a factory, so an API type requested twice, even while one repository is being built,
        // yields two separate objects. Anything kept in one object's fields is therefore per
        // instance.
        factory<AdviseeApiImpl> { adviseeApiFactory(this, it) }
        factory<AdvisingApiImpl> { advisingApiFactory(this, it) }
        factory<AdvisingAppointmentApiImpl> { advisingAppointmentApiFactory(this, it) }
        factory<AnnouncementApiImpl> { AnnouncementApiFactory(this, it) }
        factory<AppSettingApiImpl> { AppSettingApiFactory(this, it) }
        factory<AttendanceApiImpl> { AttendanceApiDefinition(this, it) }
        factory<ChangePasswordApiImpl> { ChangePasswordApiDefinition(this, it) }
        factory<CheckGraduationApiImpl> { CheckGraduationApiDefinition(this, it) }
        factory<ClassCollaborationApiImpl> { ClassCollaborationApiDefinition(this, it) }
        factory<ClassMemberApiImpl> { ClassMemberApiFactory(this, it) }
        factory<CourseApiImpl> { CourseApiFactory(this, it) }
        factory<CourseSearchApiImpl> { CourseSearchApiFactory(this, it) }
        factory<CustomGroupApiImpl> { CustomGroupApiFactory(this, it) as CustomGroupApiImpl }
        factory<DirectoryApiImpl> { DirectoryApiFactory(this, it) as DirectoryApiImpl }
        factory<ElectionVotingApiImpl> { ElectionVotingApiFactory(this, it) }
        factory<EnrollmentApiImpl> { EnrollmentApiFactory(this, it) }
        factory<EventApiImpl> { EventApiFactory(this, it) as EventApiImpl }
        factory<EventOrganizerApiImpl> { EventOrganizerApiFactory(this, it) }
        factory<EventStaffApiImpl> { EventStaffApiProvider(this, it) }
        factory<ExaminationApiImpl> { ExaminationApiProvider(this, it) }
        factory<GradeEstimationApiImpl> { GradeEstimationApiFactory(this, it) }
        factory<GuardianApiImpl> { GuardianApiFactory(this, it) }
        // This API is built with no arguments, so neither the scope nor the caller's parameters
        // reach it, and its constructor takes nothing from this module. The next two APIs are
        // built the same way. These three are the APIs the guardian repositories above resolve
        // directly.
        factory<GuardianLoginApiImpl> { GuardianLoginApiImpl() }
        factory<GuardianRegistrationApiImpl> { GuardianRegistrationApiImpl() }
        factory<GuardianQRCodeScannerApiImpl> { GuardianQRCodeScannerApiImpl() }
        factory<InstructorApiImpl> { InstructorApiDefinition(this, it) as InstructorApiImpl }
        factory<KrungsriEWalletApiImpl> { KrungsriEWalletApiDefinition(this, it) as KrungsriEWalletApiImpl }
        factory<KrungsriEWalletTransferApiImpl> { krungsriEWalletTransferApiFactory(this, it) }
        factory<LibraryApiImpl> { libraryApiFactory(this, it) }
        factory<MajorDeclarationApiImpl> { majorDeclarationApiFactory(this, it) }
        factory<NewsApiImpl> { NewsApiFactory(this, it) }
        factory<NotificationApiImpl> { NotificationApiDefinition(this, it) }
        factory<NotificationInboxApiImpl> { NotificationInboxApiDefinition(this, it) }
        factory<PaymentApiImpl> { PaymentApiDefinition(this, it) }
        factory<PaymentConfirmationApiImpl> { PaymentConfirmationApiDefinition(this, it) }
        factory<PaymentListApiImpl> { PaymentListApiDefinition(this, it) }
        factory<PlannerApiImpl> { PlannerApiFactory(this, it) }
        factory<ProfileApiImpl> { ProfileApiFactory(this, it) }
        factory<RegistrationLogApiImpl> { RegistrationLogApiFactory(this, it) as RegistrationLogApiImpl }
        factory<RegQApiImpl> { RegQApiFactory(this, it) as RegQApiImpl }
        factory<RoomBookingApiImpl> { RoomBookingApiFactory(this, it) }
        factory<RoomBookingDetailApiImpl> { RoomBookingDetailApiFactory(this, it) }
        factory<RoomReservationApiImpl> { RoomReservationApiFactory(this, it) as RoomReservationApiImpl }
        factory<SectionApiImpl> { SectionApiFactory(this, it) }
        factory<StudentApiImpl> { StudentApiFactory(this, it) }
        factory<StudentProfileApiImpl> { StudentProfileApiProvider(this, it) }
        factory<TodayApiImpl> { TodayApiProvider(this, it) }
        factory<TrueMoneyPaymentApiImpl> { TrueMoneyPaymentApiFactory(this, it) }
        factory<TUBillPaymentApiImpl> { TUBillPaymentApiFactory(this, it) }
        factory<UserSettingApiImpl> { UserSettingApiDefinition(this, it) as UserSettingApiImpl }
        factory<WithdrawalApiImpl> { WithdrawalApiFactory(this, it) }
        // This is the last API definition. Like the others, it is built anew for every get, and
        // Koin keeps no reference to a factory's result, so the object lives only as long as its
        // consumer holds it.
        factory<WithdrawalStudentRequestApiImpl> { WithdrawalStudentRequestApiFactory(this, it) }

        // The cache definitions are factories too, so each get yields a separate cache object. Two
        // consumers with different instances see each other's data only if it is stored outside
        // the objects' own fields. A value kept in one instance's field is gone once that instance
        // is dropped.
        factory<AcademicCalendarCacheImpl> { AcademicCalendarCacheFactory(this, it) }
        factory<AdviseeCacheImpl> { AdviseeCacheProvider(this, it) }
        factory<ClassMemberCacheImpl> { ClassMemberCacheProvider(this, it) }
        factory<CourseCacheImpl> { CourseCacheFactory(this, it) }
        factory<CourseSearchCacheImpl> { CourseSearchCacheFactory(this, it) }
        // EnrollmentCacheImpl and EventCacheImpl are cast. As elsewhere, a wrong type from the
        // builder is reported only when that cache is requested, and again on each later request.
        factory<EnrollmentCacheImpl> { EnrollmentCacheDefinition(this, it) as EnrollmentCacheImpl }
        factory<EventCacheImpl> { EventCacheDefinition(this, it) as EventCacheImpl }
        factory<ExaminationCacheImpl> { examinationCacheFactory(this, it) }
        factory<GradeEstimationCacheImpl> { gradeEstimationCacheFactory(this, it) }
        factory<GuardianCacheImpl> { GuardianCacheFactory(this, it) }
        factory<InstructorCacheImpl> { InstructorCacheFactory(this, it) }
        factory<LibraryCacheImpl> { LibraryCacheDefinition(this, it) }
        factory<NewsCacheImpl> { NewsCacheDefinition(this, it) }
        factory<ProfileCacheImpl> { ProfileCacheDefinition(this, it) }
        factory<PlannerCacheImpl> { PlannerCacheDefinition(this, it) }
        factory<SectionCacheImpl> { SectionCacheDefinition(this, it) }
        factory<StudentCacheImpl> { StudentCacheFactory(this, it) }
        factory<StudentProfileCacheImpl> { StudentProfileCacheFactory(this, it) }
        // A builder that asks get() for a cache type declared neither here nor in another loaded
        // module fails with NoBeanDefFoundException. This happens when its repository is
        // requested, not at startup.
        factory<TodayCacheImpl> { TodayCacheFactory(this, it) as TodayCacheImpl }
        // The view model definitions use Koin's viewModel DSL. The lambda runs when an Activity or
        // Fragment first asks for the type, and the instance is then kept in that owner's
        // ViewModelStore. Later requests from the same owner return that instance, even after a
        // configuration change, without running the lambda again. For example, if a screen first
        // passes parametersOf(5) and, after rotation, parametersOf(7), it still gets the instance
        // built with 5. A different owner gets its own instance.
        viewModel<AboutUsDetailViewModel> { AboutUsDetailViewModelFactory(this, it) as AboutUsDetailViewModel }
        // A new view model resolves its dependencies through its builder at the moment it is
        // created. Any factory-built repository it obtains belongs to it alone and stays reachable
        // until the view model is cleared along with its owner.
        viewModel<AcademicCalendarViewModel> { AcademicCalendarViewModelFactory(this, it) }
        viewModel<AcademicRecordSemesterViewModel> { AcademicRecordSemesterViewModelFactory(this, it) }
        viewModel<AdvisingAppointmentViewModel> { AdvisingAppointmentViewModelFactory(this, it) }
        viewModel<AdvisingAppointmentSessionViewModel> { AdvisingAppointmentSessionViewModelFactory(this, it) }
        viewModel<AdvisingAppointmentTimeSlotViewModel> { AdvisingAppointmentTimeSlotViewModelProvider(this, it) }
        viewModel<AdviseeCurriculumViewModel> { AdviseeCurriculumViewModelProvider(this, it) }
        viewModel<AdviseeExaminationViewModel> { AdviseeExaminationViewModelProvider(this, it) }
        viewModel<AdviseeGradeRecordViewModel> { AdviseeGradeRecordViewModelFactory(this, it) }
        // The AdviseeList and AdviseeMenu builders return a wider type and are cast. A mismatch
        // throws when an owner first requests the view model, not when the module loads.
        viewModel<AdviseeListViewModel> { AdviseeListViewModelDefinition(this, it) as AdviseeListViewModel }
        viewModel<AdviseeMenuViewModel> { AdviseeMenuViewModelDefinition(this, it) as AdviseeMenuViewModel }
        viewModel<AdviseeSearchViewModel> { adviseeSearchViewModelFactory(this, it) }
        viewModel<AdvisingViewModel> { advisingViewModelFactory(this, it) }
        viewModel<AdvisingCourseViewModel> { AdvisingCourseViewModelFactory(this, it) }
        viewModel<AdvisingLogViewModel> { AdvisingLogViewModelFactory(this, it) }
        viewModel<AnnouncementDetailViewModel> { AnnouncementDetailViewModelFactory(this, it) }
        viewModel<AnnouncementListViewModel> { AnnouncementListViewModelDefinition(this, it) }
        viewModel<AppSettingViewModel> { AppSettingViewModelDefinition(this, it) }
        viewModel<AttendanceCheckingViewModel> { AttendanceCheckingViewModelDefinition(this, it) }
        viewModel<AttendanceClassListViewModel> { AttendanceClassListViewModelDefinition(this, it) }
        viewModel<AttendanceInfoViewModel> { AttendanceInfoViewModelFactory(this, it) }
        viewModel<BillPaymentViewModel> { BillPaymentViewModelFactory(this, it) }
        viewModel<BookListBorrowViewModel> { BookListBorrowViewModelFactory(this, it) as BookListBorrowViewModel }
        viewModel<BookListReturnViewModel> { BookListReturnViewModelFactory(this, it) as BookListReturnViewModel }
        viewModel<ChangePasswordViewModel> { ChangePasswordViewModelFactory(this, it) as ChangePasswordViewModel }
        viewModel<CheckGraduationViewModel> { CheckGraduationViewModelFactory(this, it) }
        viewModel<CheckGraduationCourseSearchViewModel> { CheckGraduationCourseSearchViewModelFactory(this, it) }
        viewModel<ClassActivityViewModel> { ClassActivityViewModelFactory(this, it) }
        viewModel<ClassListViewModel> { ClassListViewModelFactory(this, it) }
        viewModel<ClassMemberViewModel> { ClassMemberViewModelProvider(this, it) }
        viewModel<CustomGroupViewModel> { CustomGroupViewModelFactory(this, it) }
        viewModel<ContactInformationViewModel> { ContactInformationViewModelFactory(this, it) }
        viewModel<CourseSearchViewModel> { CourseSearchViewModelFactory(this, it) }
        viewModel<CourseSelectionViewModel> { CourseSelectionViewModelDefinition(this, it) as CourseSelectionViewModel }
        viewModel<CreateAdvisingAppointmentSessionViewModel> { CreateAdvisingAppointmentSessionViewModelDefinition(this, it) as CreateAdvisingAppointmentSessionViewModel }
        viewModel<CreatePostViewModel> { createPostViewModelFactory(this, it) }
        viewModel<CurrentScheduleViewModel> { currentScheduleViewModelFactory(this, it) }
        viewModel<DirectoryViewModel> { DirectoryViewModelFactory(this, it) }
        viewModel<ElectionVotingViewModel> { ElectionVotingViewModelFactory(this, it) }
        // Each event view model has its own key. An attendee view model and a staff view model are
        // never the same instance through Koin, even inside one owner.
        viewModel<EventAttendeeInfoSummaryViewModel> { EventAttendeeInfoSummaryViewModelDefinition(this, it) }
        viewModel<EventAttendeeQRCodeScannerViewModel> { EventAttendeeQRCodeScannerViewModelDefinition(this, it) }
        viewModel<EventDetailViewModel> { EventDetailViewModelDefinition(this, it) }
        viewModel<EventListViewModel> { EventListViewModelDefinition(this, it) }
        viewModel<EventOrganizerViewModel> { EventOrganizerViewModelDefinition(this, it) }
        viewModel<EventQRCodeScannerViewModel> { EventQRCodeScannerViewModelDefinition(this, it) }
        viewModel<EventStaffAttendeeInfoSummaryViewModel> { EventStaffAttendeeInfoSummaryViewModelFactory(this, it) }
        viewModel<EventStaffEventListViewModel> { EventStaffEventListViewModelFactory(this, it) }
        viewModel<EventStaffManagementViewModel> { EventStaffManagementViewModelFactory(this, it) as EventStaffManagementViewModel }
        viewModel<EventStaffMenuViewModel> { EventStaffMenuViewModelFactory(this, it) as EventStaffMenuViewModel }
        viewModel<GradeEstimationViewModel> { GradeEstimationViewModelFactory(this, it) }
        viewModel<GradeListCurriculumViewModel> { GradeListCurriculumViewModelFactory(this, it) }
        viewModel<GuardianListViewModel> { GuardianListViewModelFactory(this, it) }
        viewModel<InstructorClassScheduleViewModel> { InstructorClassScheduleViewModelFactory(this, it) }
        viewModel<InstructorExaminationViewModel> { InstructorExaminationViewModelProvider(this, it) }
        viewModel<InstructorMenuViewModel> { InstructorMenuViewModelProvider(this, it) }
        viewModel<KrungsriEWalletViewModel> { KrungsriEWalletViewModelFactory(this, it) }
        viewModel<KrungsriEWalletScanToPayViewModel> { KrungsriEWalletScanToPayViewModelFactory(this, it) }
        viewModel<KrungsriEWalletTransferViewModel> { KrungsriEWalletTransferViewModelDefinition(this, it) as KrungsriEWalletTransferViewModel }
        viewModel<LibraryQRCodeScannerViewModel> { LibraryQRCodeScannerViewModelDefinition(this, it) as LibraryQRCodeScannerViewModel }
        // MainViewModel is held per owner like the rest. A Fragment that requests it through its
        // own store gets a different instance from its Activity, and sharing one requires both to
        // go through the Activity's store. The cast is checked only at the first request from each
        // owner.
        viewModel<MainViewModel> { MainViewModelDefinition(this, it) as MainViewModel }
        viewModel<MajorDeclarationViewModel> { majorDeclarationViewModelFactory(this, it) }
        // ModifyPlan, PlanList, Planner and PlanScheduleRename are separate keys, so each is a
        // separate instance even within one owner. Data moving between them must travel through
        // parameters or through an object that outlives them, such as a single, and not through a
        // shared view model.
        viewModel<ModifyPlanViewModel> { ModifyPlanViewModelFactory(this, it) }
        viewModel<NewsViewModel> { NewsViewModelFactory(this, it) }
        viewModel<NewsListViewModel> { NewsListViewModelFactory(this, it) }
        viewModel<NotificationInboxViewModel> { NotificationInboxViewModelDefinition(this, it) }
        // If this builder resolves PaymentRepositoryImpl, it gets the single declared above.
        // Clearing the view model with its owner does not drop that repository, so any state it
        // holds carries over to Payment or PaymentConfirmation view models created later.
        viewModel<PaymentViewModel> { PaymentViewModelDefinition(this, it) }
        viewModel<PaymentConfirmationViewModel> { PaymentConfirmationViewModelDefinition(this, it) }
        viewModel<PaymentListViewModel> { PaymentListViewModelDefinition(this, it) }
        viewModel<PlanListViewModel> { PlanListViewModelDefinition(this, it) }
        viewModel<PlannerViewModel> { PlannerViewModelFactory(this, it) }
        viewModel<PlanScheduleRenameViewModel> { PlanScheduleRenameViewModelFactory(this, it) as PlanScheduleRenameViewModel }
        viewModel<PostDetailViewModel> { PostDetailViewModelFactory(this, it) as PostDetailViewModel }
        viewModel<RefundInfoViewModel> { RefundInfoViewModelFactory(this, it) }
        viewModel<RegistrationLogViewModel> { RegistrationLogViewModelFactory(this, it) }
        viewModel<RegistrationResultViewModel> { RegistrationResultViewModelFactory(this, it) }
        viewModel<RegQCancelQueueViewModel> { RegQCancelQueueViewModelFactory(this, it) }
        viewModel<RegQEvaluationViewModel> { RegQEvaluationViewModelFactory(this, it) }
        viewModel<RegQHistoryViewModel> { RegQHistoryViewModelProvider(this, it) }
        viewModel<RegQMainViewModel> { RegQMainViewModelProvider(this, it) }
        viewModel<RegQQueueViewModel> { RegQQueueViewModelFactory(this, it) }
        viewModel<RoomBookingViewModel> { RoomBookingViewModelDefinition(this, it) as RoomBookingViewModel }
        viewModel<RoomBookingDetailViewModel> { RoomBookingDetailViewModelDefinition(this, it) as RoomBookingDetailViewModel }
        viewModel<RoomReservationViewModel> { roomReservationViewModelFactory(this, it) }
        viewModel<ScheduleListViewModel> { scheduleListViewModelFactory(this, it) }
        viewModel<SchemeViewModel> { SchemeViewModelFactory(this, it) }
        viewModel<SectionViewModel> { SectionViewModelFactory(this, it) }
        viewModel<SectionDetailViewModel> { SectionDetailViewModelFactory(this, it) }
        viewModel<StudentClassScheduleViewModel> { StudentClassScheduleViewModelDefinition(this, it) }
        viewModel<StudentExaminationViewModel> { StudentExaminationViewModelDefinition(this, it) }
        viewModel<StudentMenuViewModel> { StudentMenuViewModelDefinition(this, it) }
        viewModel<StudentProfileUpdateViewModel> { StudentProfileUpdateViewModelFactory(this, it) }
        viewModel<TodayViewModel> { TodayViewModelFactory(this, it) }
        viewModel<TrueMoneyPaymentViewModel> { TrueMoneyPaymentViewModelFactory(this, it) }
        // The TUBillPayment and VerticalBillPayment builders are cast. BillPaymentViewModel above
        // has no cast, so the compiler already holds its builder to that return type.
        viewModel<TUBillPaymentViewModel> { TUBillPaymentViewModelFactory(this, it) as TUBillPaymentViewModel }
        viewModel<VerticalBillPaymentViewModel> { VerticalBillPaymentViewModelFactory(this, it) as VerticalBillPaymentViewModel }
        viewModel<WithdrawalViewModel> { WithdrawalViewModelFactory(this, it) }
        // This is the last definition. appModule below refers to this same Module object rather
        // than a copy, so loading either name registers these same definitions.
        viewModel<WithdrawalStudentRequestViewModel> { WithdrawalStudentRequestViewModelFactory(this, it) }
    }

    /**
     * The module the application loads: the definitions above, one registration per type.
     */
    val appModule: Module = RepositoryDataBindings
}
