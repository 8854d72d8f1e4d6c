package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import java.util.Date
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.RegistrationTimeSlot
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.data.entity.StudentBankAccountUpdating
import whiz.u.library.data.local.impl.StudentCacheImpl
import whiz.u.library.data.remote.impl.StudentApiImpl
import whiz.u.library.data.repository.StudentRepository

/**
 * Every method returns a LiveData whose init block starts the read or request as soon as it is
 * built, before any observer attaches. Each call therefore triggers its own load. Errors are only
 * printed, so a failed request leaves the LiveData with no value.
 */
class StudentRepositoryImpl(private val localSource: StudentCacheImpl, private val remoteSource: StudentApiImpl) : StudentRepository {

  override fun getCurriculumV3(isNetworkPreferred: Boolean): LiveData<DataWrapperX<Curriculum>> = object : LiveData<DataWrapperX<Curriculum>>() {
    init {
      val curriculum = localSource.curriculumV3
      // The cache is used only when it holds a value and the network is not preferred. In this
      // branch isNetworkPreferred is always false, so mockupFlag is false too.
      if (curriculum != null && isNetworkPreferred.not()) {
        value = DataWrapperX(curriculum, null, null, true, localSource.curriculumLatestDateTimeV3,
          isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // Null is passed as the cached fallback, so a curriculum already cached in V3 is never
        // offered here. Nothing in this branch writes the new curriculum to the cache.
        remoteSource.getCurriculumV3().subscribe({ response ->
          response.dispatchConsumer<Curriculum, Curriculum?>(null, isNetworkPreferred) { newCurriculum ->
            value = DataWrapperX(newCurriculum, message = response.body?.message, responseBody = response.body, isCache = false,
              databaseLastUpdatedDateTime = localSource.curriculumLatestDateTimeV3, mockupFlag = isNetworkPreferred,
              dataSource = DATASOURCE.REMOTE)
          }
        }, { it.printStackTrace() })
      }
    }
  }

  override fun getCurriculum(isNetworkPreferred: Boolean): LiveData<DataWrapper<Curriculum>> = object : LiveData<DataWrapper<Curriculum>>() {
    init {
      val curriculum = localSource.curriculum
      if (curriculum != null && isNetworkPreferred.not()) {
        value = DataWrapper(curriculum, null, null, true, localSource.curriculumLatestDateTime,
          isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // Unlike V3, the cached curriculum, possibly null, is passed on as the fallback.
        remoteSource.getCurriculum().subscribe({ response ->
          response.dispatchConsumer<Curriculum, Curriculum?>(curriculum, isNetworkPreferred) { newCurriculum ->
            localSource.saveCurriculum(newCurriculum)
            // saveCurriculum runs first, so curriculumLatestDateTime is read after the save.
            value = DataWrapper(data = newCurriculum, apiResponse = response, isCache = false, databaseLastUpdatedDateTime = localSource.curriculumLatestDateTime,
              mockupFlag = isNetworkPreferred, dataSource = DATASOURCE.REMOTE)
          }
        }, { it.printStackTrace() })
      }
    }
  }

  override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Student>> = object : LiveData<DataWrapper<Student>>() {
    init {
      val profile = localSource.profile
      if (profile != null && isNetworkPreferred.not()) {
        // Date() is the time of this read, not the time the profile was cached.
        value = DataWrapper(profile, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        remoteSource.getProfile().subscribe({
          it.dataWrapperConsumer<Student, Student>(profile, isCache = false, dataWrapper = this@StudentRepositoryImpl,
            isNetworkPreferred = isNetworkPreferred) { newValue ->
            value = newValue
          }
        }, {
          it.printStackTrace()
        })
      }
    }
  }

  override fun getRegistrationTimeSlots(): LiveData<DataWrapperX<RegistrationTimeSlot>> = object : LiveData<DataWrapperX<RegistrationTimeSlot>>() {
    init {
      remoteSource.getRegistrationTimeSlot().subscribe({
        it.onDataWrapperConsumer(this)
      }, {
        it.printStackTrace()
      })
    }
  }

  override fun getStudentMenuV1(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> = object : LiveData<DataWrapper<MenuResponse>>() {
    init {
      // V1 and V2 read the same cached studentMenu and differ only in the remote call they make.
      val studentMenu = localSource.studentMenu
      if (studentMenu != null && isNetworkPreferred.not()) {
        value = DataWrapper(studentMenu, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        remoteSource.getStudentMenuV1().subscribe({
          it.dispatchConsumer<MenuResponse, MenuResponse?>(studentMenu, isNetworkPreferred, this@StudentRepositoryImpl, isCache = false) { newValue ->
            value = newValue
          }
        }, {
          it.printStackTrace()
        })
      }
    }
  }

  override fun getStudentMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> = object : LiveData<DataWrapper<MenuResponse>>() {
    init {
      val studentMenu = localSource.studentMenu
      if (studentMenu != null && isNetworkPreferred.not()) {
        value = DataWrapper(studentMenu, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        remoteSource.getStudentMenu().subscribe({
          it.dispatchConsumer<MenuResponse, MenuResponse?>(studentMenu, isNetworkPreferred, this@StudentRepositoryImpl, isCache = false) {
            value = it
          }
        }, {
          it.printStackTrace()
        })
      }
    }
  }

  override fun listGradeSemesters(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicRecordSemester>>> =
    object : LiveData<DataWrapper<List<AcademicRecordSemester>>>() {
      init {
        val gradeSemesters = localSource.listGradeSemesters()
        if (gradeSemesters != null && isNetworkPreferred.not()) {
          // The timestamp comes from gradeSemesterLatestDateTime, not from the current time.
          value = DataWrapper(gradeSemesters, null, null, true, localSource.gradeSemesterLatestDateTime,
            isNetworkPreferred, DATASOURCE.CACHE)
        } else {
          remoteSource.listGradeSemesters().subscribe({ response ->
            response.dispatchConsumer<List<AcademicRecordSemester>, List<AcademicRecordSemester>?>(cacheResult = gradeSemesters,
              isNetworkPreferred = isNetworkPreferred, repository = this@StudentRepositoryImpl, isCache = false) { newGradeSemesters ->
              value = newGradeSemesters
            }
          }, { it.printStackTrace() })
        }
      }
    }

  /**
   * There is no cache. Each call sends the update again.
   */
  override fun updateContactInformation(phoneNumber: String, email: String): LiveData<DataWrapperX<String>> =
    object : LiveData<DataWrapperX<String>>() {
      init {
        remoteSource.updateContactInformation(phoneNumber, email).subscribe({
          value = it.liveDataResponseConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }

  override fun getStudentBankAccount(): LiveData<DataWrapperX<StudentBankAccount>> = object : LiveData<DataWrapperX<StudentBankAccount>>() {
    init {
      remoteSource.getStudentBankAccount().subscribe({
        value = it.toLiveDataX()
      }, {
        it.printStackTrace()
      })
    }
  }

  /**
   * Building this LiveData submits the bank account change at once, so build only one per change.
   */
  override fun updateStudentBankAccount(studentBankAccountUpdating: StudentBankAccountUpdating): LiveData<DataWrapperX<String>> =
    object : LiveData<DataWrapperX<String>>() {
      init {
        remoteSource.updateStudentBankAccount(studentBankAccountUpdating).subscribe({
          it.onDataWrapperResponseDispatchConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }
}
