/*
 * Predicate that keeps only adapter items whose post is non-null.
 */
package unnamed

import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter

internal object HasPostFilter2 : (ClassPostAdapter.Item) -> Boolean {
    override fun invoke(it: ClassPostAdapter.Item) = it.post != null
}
