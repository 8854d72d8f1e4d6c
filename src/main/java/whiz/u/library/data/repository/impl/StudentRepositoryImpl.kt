/*
 * Serves student data as LiveData objects, each an anonymous subclass whose init block starts the
 * work as soon as the method is called, not when an observer attaches. Methods backed by
 * localSource read the cache first. When the cache holds a value and isNetworkPreferred is false,
 * they set it synchronously with DATASOURCE.CACHE; otherwise they subscribe to the matching
 * remoteSource call. Methods without a cache always subscribe and hand the response to a consumer
 * built from the LiveData and a number. On a subscription error the stack trace is printed and the
 * LiveData gets no value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import unnamed.ApiResponseDispatcher
import unnamed.CurriculumResponseConsumer4
import unnamed.DataWrapperConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.MenuResponseConsumer
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer2
import unnamed.ResponseDispatchConsumer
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
 * localSource is internal, not private, and several methods pass the repository itself to their
 * response consumers along with the LiveData.
 */
class StudentRepositoryImpl(internal val localSource: StudentCacheImpl, private val remoteSource: StudentApiImpl) : StudentRepository {

  /**
   * Differs from getCurriculum by reading and stamping from the V3 cache methods and wrapping
   * results in DataWrapperX.
   */
  override fun getCurriculumV3(isNetworkPreferred: Boolean): LiveData<DataWrapperX<Curriculum>> = object : MutableLiveData<DataWrapperX<Curriculum>>() {
    init {
      val curriculum = localSource.getCurriculumV3()
      // The cache is used only when it holds a value and the network is not preferred. In this
      // branch isNetworkPreferred is always false, so preferNetwork is false too.
      if (curriculum != null && isNetworkPreferred.not()) {
        value = DataWrapperX(curriculum, null, null, true, localSource.getCurriculumLatestDateTimeV3(),
          isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // The consumer saves the new curriculum to the V3 cache before publishing it.
        remoteSource.getCurriculumV3().subscribe(CurriculumResponseConsumer4(this, isNetworkPreferred, this@StudentRepositoryImpl),
          { it.printStackTrace() })
      }
    }
  }

  /**
   * A plain LiveData can still set value here because setValue is protected and this object is a
   * subclass.
   */
  override fun getCurriculum(isNetworkPreferred: Boolean): LiveData<DataWrapper<Curriculum>> = object : LiveData<DataWrapper<Curriculum>>() {
    init {
      val curriculum = localSource.getCurriculum()
      if (curriculum != null && isNetworkPreferred.not()) {
        value = DataWrapper(curriculum, null, null, true, localSource.getCurriculumLatestDateTime(),
          isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // Reached when the cache is empty or isNetworkPreferred is true; in the second case the
        // cached curriculum read above is not published.
        remoteSource.getCurriculum().subscribe({ response ->
          val newCurriculum = DataWrapper.response<Curriculum>(response).data
          // Only non-null data is saved, so a response without data leaves the cache as it was.
          // Example: the cache holds a curriculum, isNetworkPreferred is true and the response has
          // an error with null data; nothing is saved, and the published wrapper has null data,
          // the error and status code, true for the existing cache and the old latest date time.
          newCurriculum?.let { localSource.saveCurriculum(it) }
          // saveCurriculum runs first, so the latest date time is read after the save.
          value = DataWrapper(newCurriculum, response.error, response.statusCode, curriculum != null,
            localSource.getCurriculumLatestDateTime(), isNetworkPreferred, DATASOURCE.NETWORK)
        }, { it.printStackTrace() })
      }
    }
  }

  override fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Student>> = object : GetProfileCallback() {
    init {
      val profile = localSource.getProfile()
      if (profile != null && isNetworkPreferred.not()) {
        // Unlike the curriculum methods, the cached profile is stamped with the current time from
        // Date(), not a stored update time.
        value = DataWrapper(profile, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // The cached profile is passed to the consumer together with the repository and the number
        // 1; it may be null on this branch.
        remoteSource.getProfile().subscribe(DataWrapperConsumer(this, profile, isNetworkPreferred, this@StudentRepositoryImpl, 1), {
          it.printStackTrace()
        })
      }
    }
  }

  override fun getRegistrationTimeSlots(): LiveData<DataWrapperX<RegistrationTimeSlot>> = object : StudentRepositoryImplGetRegistrationTimeSlots() {
    init {
      // No cache is involved, so every call sends a new request.
      remoteSource.getRegistrationTimeSlot().subscribe(ApiResponseDispatcher(this, 21), {
        it.printStackTrace()
      })
    }
  }

  override fun getStudentMenuV1(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> = object : StudentMenuLiveData() {
    init {
      // Both menu methods read this same cached menu and stamp it with Date().
      val studentMenu = localSource.getStudentMenu()
      if (studentMenu != null && isNetworkPreferred.not()) {
        value = DataWrapper(studentMenu, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        // V1 calls getStudentMenuV1 with MenuResponseConsumer and number 1, while getStudentMenuV2
        // calls getStudentMenu with ResponseConsumer2 and number 2.
        remoteSource.getStudentMenuV1().subscribe(MenuResponseConsumer(this, studentMenu, isNetworkPreferred, this@StudentRepositoryImpl, 1), {
          it.printStackTrace()
        })
      }
    }
  }

  override fun getStudentMenuV2(isNetworkPreferred: Boolean): LiveData<DataWrapper<MenuResponse>> = object : GetStudentMenuV2Callback() {
    init {
      val studentMenu = localSource.getStudentMenu()
      if (studentMenu != null && isNetworkPreferred.not()) {
        value = DataWrapper(studentMenu, null, null, true, Date(), isNetworkPreferred, DATASOURCE.CACHE)
      } else {
        remoteSource.getStudentMenu().subscribe(ResponseConsumer2(this, studentMenu, isNetworkPreferred, this@StudentRepositoryImpl, 2), {
          it.printStackTrace()
        })
      }
    }
  }

  /**
   * Follows the same cache-first flow as getCurriculum, here for the grade semester list and with
   * a MutableLiveData.
   */
  override fun listGradeSemesters(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicRecordSemester>>> =
    object : MutableLiveData<DataWrapper<List<AcademicRecordSemester>>>() {
      init {
        val gradeSemesters = localSource.listGradeSemesters()
        if (gradeSemesters != null && isNetworkPreferred.not()) {
          value = DataWrapper(gradeSemesters, null, null, true, localSource.getGradeSemesterLatestDateTime(),
            isNetworkPreferred, DATASOURCE.CACHE)
        } else {
          remoteSource.listGradeSemesters().subscribe({ response ->
            val newGradeSemesters = DataWrapper.response<List<AcademicRecordSemester>>(response).data
            // A null list leaves the cache untouched, and the save happens before
            // getGradeSemesterLatestDateTime is read below.
            newGradeSemesters?.let { localSource.saveGradeSemesters(it) }
            // The fourth argument reports whether a cached list existed before the request, even
            // when it was skipped because the network was preferred.
            value = DataWrapper(newGradeSemesters, response.error, response.statusCode, gradeSemesters != null,
              localSource.getGradeSemesterLatestDateTime(), isNetworkPreferred, DATASOURCE.NETWORK)
          }, { it.printStackTrace() })
        }
      }
    }

  override fun updateContactInformation(phoneNumber: String, email: String): LiveData<DataWrapperX<String>> =
    object : StudentRepositoryImplUpdateContactInformation1() {
      init {
        // Remote only; phoneNumber and email are sent as given, and the response goes to
        // LiveDataResponseConsumer with number 24.
        remoteSource.updateContactInformation(phoneNumber, email).subscribe(LiveDataResponseConsumer(this, 24), {
          it.printStackTrace()
        })
      }
    }

  override fun getStudentBankAccount(): LiveData<DataWrapperX<StudentBankAccount>> = object : StudentRepositoryImplGetStudentBankAccount1() {
    init {
      remoteSource.getStudentBankAccount().subscribe(ResponseConsumer(this, 22), {
        it.printStackTrace()
      })
    }
  }

  override fun updateStudentBankAccount(studentBankAccountUpdating: StudentBankAccountUpdating): LiveData<DataWrapperX<String>> =
    object : StudentRepositoryImplUpdateStudentBankAccount1() {
      init {
        remoteSource.updateStudentBankAccount(studentBankAccountUpdating).subscribe(ResponseDispatchConsumer(this, 21), {
          it.printStackTrace()
        })
      }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class GetProfileCallback : MutableLiveData<DataWrapper<Student>>()
open class StudentMenuLiveData : MutableLiveData<DataWrapper<MenuResponse>>()
open class GetStudentMenuV2Callback : MutableLiveData<DataWrapper<MenuResponse>>()
open class StudentRepositoryImplGetRegistrationTimeSlots : MutableLiveData<DataWrapperX<RegistrationTimeSlot>>()
open class StudentRepositoryImplUpdateContactInformation1 : MutableLiveData<DataWrapperX<String>>()
open class StudentRepositoryImplGetStudentBankAccount1 : MutableLiveData<DataWrapperX<StudentBankAccount>>()
open class StudentRepositoryImplUpdateStudentBankAccount1 : MutableLiveData<DataWrapperX<String>>()
