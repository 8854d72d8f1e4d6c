package unnamed

/**
 * Removes, in place, every element of a mutable list that the predicate matches.
 */
object CollectionUtil {
    @JvmStatic
    fun <T> removeAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
