package unnamed

/**
 * Returns the greater of three values according to order specified by the given [comparator].
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // Ties favour a: the inner call keeps b over c, then the outer call keeps a.
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

/**
 * Returns the smaller of three values according to order specified by the given [comparator].
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

/**
 * Returns the greater of two values according to order specified by the given [comparator].
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Using >= keeps a when compare returns 0, so the first argument wins ties.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the smaller of two values according to order specified by the given [comparator].
 * If values are equal, returns the first one.
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * Returns the greater of two or more values according to order specified by the given [comparator].
 * If two values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    // Strict < means an equal later element never replaces max; an empty other returns a.
    for (e in other) if (comparator.compare(max, e) < 0) max = e
    return max
}

/**
 * Returns the smaller of two or more values according to order specified by the given [comparator].
 * If two values are equal, returns the first one.
 */
@SinceKotlin("1.4")
public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    // Strict > keeps the earliest of equal minima; with no other values, a is returned.
    for (e in other) if (comparator.compare(min, e) > 0) min = e
    return min
}
