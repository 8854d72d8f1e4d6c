/*
 * Handles an API response by parsing its data into a ClassCollaborationSemester, picking the class
 * group whose id equals groupId, and posting it with the response's error to the LiveData as a
 * network-sourced DataWrapper.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import java.util.Date
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ClassCollaborationSemester
import whiz.u.library.data.entity.ClassGroup
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import androidx.lifecycle.MutableLiveData
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class ClassGroupResponseConsumer(
    private val owner: MutableLiveData<DataWrapper<ClassGroup>>,
    private val groupId: Long
) : Consumer<ApiResponse> {
    override fun accept(response: ApiResponse) {
        val classSemester: ClassCollaborationSemester? =
            response.data?.let { data ->
                try {
                    // A new Gson with NullStringToEmptyAdapterFactory is built per call, and dates
                    // must match this pattern, which has no zone or fraction.
                    GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson<ClassCollaborationSemester>(
                            data,
                            ClassCollaborationSemester::class.java
                        )
                } catch (e: Exception) {
                    // Parse failures are logged and yield null, so the LiveData still receives a
                    // wrapper, with a null item.
                    e.printStackTrace()
                    null
                }

            }

        // singleOrNull gives null when no group, or more than one group, has this id.
        val item: ClassGroup? = classSemester
            ?.classGroups
            ?.singleOrNull { classGroup ->
                classGroup.id == groupId
            }

        owner.value = DataWrapper<ClassGroup>(item, response.error, null, null, Date(), true, DATASOURCE.NETWORK)
    }

}
