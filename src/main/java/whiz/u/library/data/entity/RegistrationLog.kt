/*
 * Rows of a registration log list, each either a titled header or a timestamped entry.
 */
package whiz.u.library.data.entity

import java.time.Instant

sealed class RegistrationLog {
    data class Item(
        val id: Int,
        val number: Int,
        val registeredAt: Instant,
        val platform: String,
    ): RegistrationLog()

    data class Header(
        val title: String
    ): RegistrationLog()
}
