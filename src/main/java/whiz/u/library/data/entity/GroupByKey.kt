package whiz.u.library.data.entity

// An immutable holder for a pair of objects, implementing equals, hashCode, and toString.
data class GroupByKey(
    // Properties for the two objects in the pair.
    val first: Any,
    val second: Any
)
