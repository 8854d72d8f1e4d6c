package unnamed

object IdentityFunction : (Any?) -> Any? {
    /**
     * Returns its argument unchanged, null included. As an object, every use shares one reference.
     */
    override fun invoke(p1: Any?) = p1
}
