/*
 * A predicate that keeps post adapter items whose onlineClasses value is set.
 */
package unnamed

import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter

object HasOnlineClassesFilter : (ClassPostAdapter.Item) -> Boolean {
    override fun invoke(it: ClassPostAdapter.Item): Boolean =
        it.onlineClasses != null
}
