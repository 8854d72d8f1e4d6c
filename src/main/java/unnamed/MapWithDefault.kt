package unnamed

/**
 * Equality, hash code and text all come from the backing map, so a wrapper equals the same map
 * without a wrapper.
 */
private class MapWithDefault<K, V>(val map: MutableMap<K, V>, val default: (K) -> V) :
    MutableMap<K, V> by map,
    MapHolderMap<K, V> {

    override fun asMap() = map

    // Falls back to the default only for absent keys; a key mapped to null still yields null
    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: K): V {
        val value = map[key]
        return if (value == null && !map.containsKey(key)) default(key) else value as V
    }

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
