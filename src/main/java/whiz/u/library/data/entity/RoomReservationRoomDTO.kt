/*
 * A bookable room read from JSON, carrying both an English and a Thai name.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class RoomReservationRoomDTO(
    @SerializedName("roomId")
    val roomId: Long = 0,
    @SerializedName("nameEn")
    private val _nameEn: String = "",
    @SerializedName("nameTh")
    private val _nameTh: String = "",
) {
    /**
     * Recomputed on every read by passing both stored names to localize.
     */
    val name: String get() = _nameEn.localize(_nameTh, _nameEn)
}
