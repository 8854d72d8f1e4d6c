/*
 * Compares with ==, so null equals null and equals() decides otherwise.
 */
package unnamed

object StructuralEqualityFunction : Function2<Any?, Any?, Boolean> {
    override fun invoke(v1: Any?, v2: Any?) = v1 == v2
}
