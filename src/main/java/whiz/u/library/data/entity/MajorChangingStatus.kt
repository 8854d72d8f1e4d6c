/*
 * Holds a major-change request's status as parsed by Gson. The raw updatedAt and submittedAt
 * strings stay private and are exposed only as Instant values, converted again on every read.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.time.Instant
import whiz.u.library.extension.convertServerTimeToInstant

data class MajorChangingStatus(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("updatedAt")
    private val _updatedAt: String? = null,
    @SerializedName("submittedAt")
    private val _submittedAt: String? = null,
    @SerializedName("facultyId")
    var facultyId: Long? = null,
    @SerializedName("departmentId")
    var departmentId: Long? = null,
    @SerializedName("remark")
    var remark: String = ""
) {

    /**
     * Null when no submittedAt string arrived; otherwise this is whatever
     * convertServerTimeToInstant returns, computed afresh on each access.
     */
    val submittedAt: Instant?
        get() = _submittedAt?.convertServerTimeToInstant()

    val updatedAt: Instant?
        get() = _updatedAt?.convertServerTimeToInstant()
}
