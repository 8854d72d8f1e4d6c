/*
 * Deep-link authority values, each keeping its string form in type.
 */
package whiz.uspark.pro.android.data.enum_

enum class DeepLinkAuthority(val type: String) {
    GRADE("grade");
}
