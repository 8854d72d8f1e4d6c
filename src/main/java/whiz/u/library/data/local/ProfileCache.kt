/*
 * Declares a single stored Guardian profile with a plain save and a nullable get.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.Guardian

interface ProfileCache {
    fun save(profile: Guardian)

    fun get(): Guardian?
}
