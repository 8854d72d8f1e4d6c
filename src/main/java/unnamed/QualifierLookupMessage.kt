/*
 * Builds a Koin lookup message on demand from the class's full name and the qualifier, which
 * appends as "null" when absent.
 */
package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

class QualifierLookupMessage(
    private val kotlinClass: KClass<*>,
    private val qualifier: Qualifier?
) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("- lookup? t:'")
            append(kotlinClass.getFullName())
            append("'")
            append(" - q:'")
            append(qualifier)
            append("'")
            append(" look at scope source")
        }
    }
}
