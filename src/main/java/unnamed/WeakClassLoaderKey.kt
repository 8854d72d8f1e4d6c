/*
 * Hash key that holds a class loader weakly and compares loaders by identity.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakClassLoaderKey(classLoader: ClassLoader) {
    val classLoaderRef = WeakReference(classLoader)
    /**
     * Taken once, so the hash stays fixed after the loader is collected.
     */
    val identityHash = System.identityHashCode(classLoader)
    override fun equals(other: Any?): Boolean {
        // Two keys whose loaders are both cleared compare equal, since null === null.
        return other is WeakClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()
    }

    override fun hashCode(): Int = identityHash

    override fun toString(): String {
        val classLoader = classLoaderRef.get()
        return classLoader?.toString() ?: "<null>"
    }
}
