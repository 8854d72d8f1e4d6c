package whiz.u.library.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryDataModule {
    /**
     * factory entries build a new instance on every lookup. viewModel entries build one per
     * ViewModelStoreOwner that survives configuration changes. Each lambda passes its scope and
     * parameters to an object that does the construction, so moving a type between kinds changes
     * only its lifetime.
     */
    val appModule: Module = module {
        factory { WithdrawalApiFactory(this, it) }
        viewModel { AdvisingAppointmentViewModelFactory(this, it) }
        viewModel { ClassActivityViewModelFactory(this, it) }
        viewModel { GuardianListViewModelFactory(this, it) }
        viewModel { RegQCancelQueueViewModelFactory(this, it) }
        factory { ExaminationRepositoryFactory(this, it) }
        factory { TodayRepositoryFactory(this, it) }
        factory { AnnouncementRepositoryFactory(this, it) }
        factory { SectionApiFactory(this, it) }
        factory { WithdrawalStudentRequestApiFactory(this, it) }
        viewModel { AdvisingAppointmentSessionViewModelFactory(this, it) }
        viewModel { ClassListViewModelFactory(this, it) }
        viewModel { InstructorClassScheduleViewModelFactory(this, it) }
        viewModel { RegQEvaluationViewModelFactory(this, it) }
        factory { GradeEstimationRepositoryFactory(this, it) }
        factory { TrueMoneyPaymentRepositoryFactory(this, it) }
        factory { EventOrganizerApiFactory(this, it) }
        factory { StudentApiFactory(this, it) }
        factory { AcademicCalendarCacheFactory(this, it) }
    }
}
