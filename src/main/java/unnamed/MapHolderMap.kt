package unnamed

/**
 * Combines MutableMap with LookupMap and requires a read-only Map view through asMap.
 */
internal interface MapHolderMap<K, V> : MutableMap<K, V>, LookupMap<K, V> {
	override fun asMap(): Map<K, V>
}
