/*
 * Exam period codes, m for midterm and f for final.
 */
package whiz.u.library.data.enumeration

enum class ExaminationPeriod(val period: String) {
    MIDTERM("m"),
    FINAL("f")
}
