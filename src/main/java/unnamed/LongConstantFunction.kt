/*
 * Function that ignores its argument and returns the stored value.
 */
package unnamed

class LongConstantFunction(@JvmField val value: Long) : Function1<Any?, Long> {

    override fun invoke(p1: Any?): Long = value
}
