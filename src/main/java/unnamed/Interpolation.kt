package unnamed

/**
 * Linear interpolation for the news page indicator: the share fraction of the way from start to
 * end, added to base.
 */
object Interpolation {
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float =
        (end - start) * fraction + base
}
