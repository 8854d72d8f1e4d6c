/*
 * Builds a Koin trace message only when invoked, in the shape "- lookup? t:'<full class name>' -
 * q:'<qualifier>' look in other scopes".
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class KoinLookupMessage(val kClass: KClass<*>, val qualifier: Qualifier?): Function0<String> {
    override fun invoke(): String {
        return (StringBuilderFactory.startBuilder("- lookup? t:\'").append(kClass.getFullName()).append("\' - q:\'")
            .append(qualifier).append("\' look in other scopes")
            .toString())
    }
}
