/*
 * Handles a registration ApiResponse: Gson parses its data string into an EnrollmentSemester, a
 * successful parse is saved to the planner's local source, and a DataWrapper is then published to
 * the callback. The wrapper pairs the result or null with the response error, whether a
 * registration date was given, and the stored registration date-time, tagged as network data.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.GetRegistrationResult2
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class RegistrationResultConsumer3(private val registrationCallback:GetRegistrationResult2, private val registrationDate:EnrollmentSemester?, private val plannerRepository:PlannerRepositoryImpl) : Consumer<ApiResponse> {
    override fun accept(apiResponse: ApiResponse) {
        // Null data skips parsing, and malformed JSON is printed and also gives null, so the
        // callback fires either way.
        val registrationResult = apiResponse.data?.let {
            try {
                GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(it, EnrollmentSemester::class.java)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }

        // Only a parsed result is saved, and a null one leaves local storage untouched.
        registrationResult?.let {
            plannerRepository.localSource.saveRegistrationResult(it)
        }

        // The date-time is read from local storage after any save above.
        registrationCallback.setValue(DataWrapper(registrationResult,
            apiResponse.error,
            null,
            registrationDate != null,
            plannerRepository.localSource.getRegistrationDateTime(),
            null,
            DATASOURCE.NETWORK
        ))
    }
}
