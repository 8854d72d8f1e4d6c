package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

/**
 * Guardian profile deserialized with Gson. Because every parameter has a default, Kotlin generates
 * a no-arg constructor, so keys absent from the JSON keep these defaults: gender "0", empty
 * strings, and today and updatedAt set to the time the object was built. The email key is the
 * capitalized "Email", unlike the other keys. students turns an absent list into an empty one, and
 * each localized name passes the English value as the fallback.
 */
data class Guardian(
    // The ID of the guardian.
    @SerializedName("id") val id: Long = 0L,
    // The user ID of the guardian.
    @SerializedName("userId") val userId: String = "",
    // The English first name of the guardian.
    @SerializedName("firstNameEn") val firstNameEn: String = "",
    // The Thai first name of the guardian.
    @SerializedName("firstNameTh") val firstNameTh: String = "",
    // The English last name of the guardian.
    @SerializedName("lastNameEn") val lastNameEn: String = "",
    // The Thai last name of the guardian.
    @SerializedName("lastNameTh") val lastNameTh: String = "",
    // The English full name of the guardian.
    @SerializedName("fullNameEn") val fullNameEn: String = "",
    // The Thai full name of the guardian.
    @SerializedName("fullNameTh") val fullNameTh: String = "",
    // The gender of the guardian, stored as a string code.
    @SerializedName("gender") val gender: String = "0",
    // A URL to the guardian's profile image.
    @SerializedName("profileImageUrl") var profileImageUrl: String = "",
    // The current date.
    @SerializedName("today") val today: Date = Date(),
    // The guardian's email address.
    @SerializedName("Email") val email: String = "",
    // A list of students associated with this guardian.
    @SerializedName("students") val _students: List<Student>? = null,
    // The status of the guardian's account.
    @SerializedName("status") var status: String = "",
    // The timestamp of the last update for this guardian profile.
    @SerializedName("updatedAt") val updatedAt: Date = Date()
) {
    // A computed property that gets the guardian's first name based on the current locale.
    val firstName: String get() = localize(firstNameEn, firstNameTh, firstNameEn, false)
    // A computed property that gets the guardian's full name based on the current locale.
    val fullName: String get() = localize(fullNameEn, fullNameTh, fullNameEn, false)
    // A computed property that gets the guardian's last name based on the current locale.
    val lastName: String get() = localize(lastNameEn, lastNameTh, lastNameEn, false)
    // A computed property that safely returns the list of students, or an empty list if it's null.
    val students: List<Student> get() = _students ?: emptyList()
}
