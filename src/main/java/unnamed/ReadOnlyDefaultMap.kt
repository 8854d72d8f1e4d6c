package unnamed

class ReadOnlyDefaultMap<K, V>(
    private val map: Map<K, V>,
    private val defaultValueFn: (K) -> V
) : LookupMap<K, V>, Map<K, V> by map {
    // falls back to the default only when the key is really absent, not when it maps to null
    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: K): V = map[key].let { if (it == null && !map.containsKey(key)) defaultValueFn(key) else it as V }

    override fun asMap(): Map<K, V> = map

    /**
     * Equality, hash and text follow the wrapped map alone; the default function plays no part in
     * them.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
