package unnamed

object IdentityFunction : Function1<Any?, Any?> {
    /**
     * Returns its argument unchanged. As an object, every use shares one reference.
     */
    override fun invoke(v: Any?) = v
}
