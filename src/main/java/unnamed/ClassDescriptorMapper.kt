/*
 * Maps a Java class to its JVM type descriptor string via reflection's desc extension.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc

object ClassDescriptorMapper : (Class<*>) -> String {
    override fun invoke(c: Class<*>): String {
        return c.desc
    }
}
