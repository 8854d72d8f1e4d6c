/*
 * Carries a prior selection index and division id, with options and error left null until filled.
 */
package whiz.u.library.data.entity

data class MajorRequest(
    val previousSelectedIndex: Int,
    val selectedDivisionId: Long,
    var data: List<MajorDeclarationOption>? = null,
    var error: ApiResponseX? = null
)
