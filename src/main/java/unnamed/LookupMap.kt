/*
 * A Map that also offers keyed lookup and a plain Map view.
 */
package unnamed

interface LookupMap<K : Any?, V> : Map<K, V> {
    abstract fun lookup(key: K): V

    abstract fun asMap(): Map<K, V>
}
