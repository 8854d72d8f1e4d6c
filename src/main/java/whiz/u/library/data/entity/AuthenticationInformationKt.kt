@file:JvmName("AuthenticationInformationKt")

package whiz.u.library.data.entity

import java.util.Date

/**
 * True when a stored session can be reused without signing in again: there is an access token
 * and it has not passed its expiry. A token without a known expiry counts as valid; the server
 * rejects it if it is not, and the refresh flow takes over.
 */
fun AuthenticationInformation?.isTokenValid(): Boolean =
    this != null && accessToken.isNotBlank() && (expiredAt?.after(Date()) ?: true)
