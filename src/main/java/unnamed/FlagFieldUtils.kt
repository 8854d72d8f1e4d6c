/*
 * Reads one boolean from a packed metadata flags integer using the given field.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object FlagFieldUtils {

    @JvmStatic
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
        return field.get(flags)
    }
}
