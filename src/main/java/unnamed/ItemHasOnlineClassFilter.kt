/*
 * A predicate that keeps post items whose onlineClasses is non-null. A non-null empty value still
 * passes.
 */
package unnamed

import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter

object ItemHasOnlineClassFilter : (ClassPostAdapter.Item) -> Boolean {
    override fun invoke(item: ClassPostAdapter.Item) = item.onlineClasses != null
}
