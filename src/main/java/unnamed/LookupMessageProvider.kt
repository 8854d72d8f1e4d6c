/*
 * Builds, on each call, a diagnostic string giving the class's full name and the qualifier for a
 * Koin lookup in injected parameters.
 */
package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

class LookupMessageProvider(val kClass: KClass<*>, val qualifier: Qualifier) : () -> String {
    override fun invoke(): String {
        return "- lookup? t:'${kClass.getFullName()}' - q:'${qualifier}' look in injected parameters"
    }
}
