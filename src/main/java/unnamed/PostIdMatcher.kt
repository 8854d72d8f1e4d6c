/*
 * A predicate that matches a Post whose id, as a string, equals id.
 */
package unnamed

import whiz.u.library.data.entity.Post

class PostIdMatcher(
    val id:String
):Function1<Post,Boolean>{
    override fun invoke(post: Post): Boolean =
            post.id.toString() == id
}
