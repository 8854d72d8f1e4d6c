/*
 * A property delegate that runs its initializer on first read and caches the result, and a write
 * replaces the cached value.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OverridableLazyProperty<T>(
	private val initializer: () -> T
) : ReadWriteProperty<Any?, T> {

	private var value: T? = null

	override fun getValue(thisRef: Any?, property: KProperty<*>): T {
		// Null marks "not set yet", so writing null makes the next read run the initializer again.
		if (value == null) {

			value = initializer()
				?: error("Initializer block of property ${property.name} return null")

		}
		@Suppress("UNCHECKED_CAST")
		return value as T
	}

	override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		this.value = value
	}
}
