package unnamed

private object IdentityFunction : (Any?) -> Any? {
    /**
     * Returns its argument unchanged, null included.
     */
    override fun invoke(p1: Any?) = p1
}
