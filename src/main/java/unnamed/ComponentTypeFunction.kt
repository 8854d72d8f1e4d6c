/*
 * Returns a class's array element type, or null for non-array classes.
 */
package unnamed

object ComponentTypeFunction : (Class<*>) -> Any? {

    override fun invoke(c: Class<*>): Any? {
      return c.componentType
    }
}
