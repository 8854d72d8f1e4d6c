/*
 * Predicate that keeps only post-adapter items whose post is non-null.
 */
package unnamed

import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter

object HasPostFilter: Function1<ClassPostAdapter.Item, Boolean> {
    override fun invoke(item: ClassPostAdapter.Item): Boolean {
        return item.post != null
    }
}
