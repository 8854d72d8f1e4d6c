/*
 * Holds a menu response deserialized by Gson: the current semester, a list of current semesters,
 * the registration and advising semesters, and a menu list read from the JSON key "sections".
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("currentSemester")
    val _currentSemester: Semester? = Semester(),

    @SerializedName("currentSemesters")
    val _currentSemesters: List<Semester>? = emptyList(),

    @SerializedName("registrationSemester")
    val _registrationSemester: Semester? = Semester(),

    @SerializedName("advisingSemester")
    val _advisingSemester: Semester? = Semester(),

    @SerializedName("sections")
    val _menus: List<Menu>? = emptyList(),
) {
    /**
     * A JSON null can still reach the nullable backing fields, so each getter substitutes a fresh
     * empty Semester or list and callers never receive null.
     */
    val currentSemester get() = _currentSemester ?: Semester()
    val currentSemesters get() = _currentSemesters ?: emptyList()
    val registrationSemester get() = _registrationSemester ?: Semester()
    val advisingSemester get() = _advisingSemester ?: Semester()
    val menus get() = _menus ?: emptyList()
}
