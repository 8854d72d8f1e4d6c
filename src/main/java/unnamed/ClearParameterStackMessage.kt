/*
 * Supplies the same fixed message string on every call, for use as a string supplier.
 */
package unnamed

class ClearParameterStackMessage : () -> String {
	override fun invoke(): String = "| clear parameter stack"
}
