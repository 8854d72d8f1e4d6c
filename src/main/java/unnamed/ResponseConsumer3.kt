/*
 * Handles a network response for one of two repositories. It parses the JSON payload with Gson,
 * caches whatever parsed into the repository's local source, and posts a wrapper tagged as network
 * data to the LiveData. The constructor's two untyped arguments change meaning with type and are
 * cast on every call, so a caller must pass them in the order each branch expects, or the cast
 * throws.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.Member
import whiz.u.library.data.repository.impl.ClassMemberRepositoryImpl
import whiz.u.library.data.repository.impl.ExaminationRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.isBetweenExaminationPeriod

// type 0 handles a class member response, any other type a student examinations response
class ResponseConsumer3(
    private val liveData: LiveData<*>,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val type: Int
) : Consumer<Any> {

  override fun accept(response: Any) {
    when (type) {
      0 -> {
        val liveData = liveData as MutableLiveData<Any?>
        val repository = firstArg as ClassMemberRepositoryImpl
        val classGroupId = secondArg as String
        response as ApiResponseX
        // Any parse error is printed and becomes a null member, so nothing is saved, but the
        // LiveData is still updated.
        val member = try {
          GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
              .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(response.data, Member::class.java)
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }
        member?.let {
          repository.localSource.saveClassMemberV3(classGroupId, it)
        }
        // The value is always flagged as locally available here, even when parsing failed and
        // nothing was saved.
        liveData.value = DataWrapperX(member, response, latestUpdatedAt = Date(), localDataAvailable = true, dataSource = DATASOURCE.NETWORK)
      }
      else -> {
        val liveData = liveData as MutableLiveData<Any?>
        // The ObjectRef holds the examinations known before this call; only whether its element is
        // non-null is read, to set localDataAvailable.
        val currentExaminations = firstArg as Ref.ObjectRef<*>
        val repository = secondArg as ExaminationRepositoryImpl
        response as ApiResponse
        // Only 200..204 counts as success; missing data then caches an empty list, while
        // unparseable data and other codes cache nothing and publish null.
        val examinations = if (response.statusCode in 200..204) {
          response.data.let { data ->
            if (data == null) emptyList<EnrollmentCourse>() else try {
              ArrayList(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                  .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                  .fromJson(data, Array<EnrollmentCourse>::class.java).asList())
            } catch (e: Exception) {
              e.printStackTrace()
              null
            }
          }
        } else null
        if (examinations != null) {
          // The stored end value is 1 when isBetweenExaminationPeriod, called with 5 and 1, holds
          // for today and these examinations; otherwise it is 5.
          val examinationEndDate = if (Date().isBetweenExaminationPeriod(examinations.toMutableList(), 5, 1)) 1L else 5L
          repository.localSource.saveCurrentExaminations(examinations, examinationEndDate)
        }
        // response.error is forwarded unchanged alongside whatever data was parsed.
        liveData.value = DataWrapper(data = examinations, error = response.error, dataSource = DATASOURCE.NETWORK,
            localDataAvailable = currentExaminations.element != null)
      }
    }
  }
}
