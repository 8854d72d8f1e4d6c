package unnamed

import android.view.View
import android.widget.ImageView
import whiz.u.library.data.entity.Attachment
import whiz.u.library.widget.collaboration.detail.create_post.CreatePostImageView

class ClickActionListener(
    private val action: (String, String) -> Unit,
    private val target: Any,
    private val extra: Any,
    /* index=0 image click handler. Param A -> CreatePostImageView,
                                    Param B -> Attachment
     * otherwise info click handler. Param A -> title,
                                     Param B -> description
    * */
    private val index: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // target and extra must match the index; a wrong pair throws ClassCastException at the
        // cast.
        when (index) {
            0 -> (target as CreatePostImageView).onImageClick(action as (ImageView, Attachment) -> Unit, extra as Attachment)
            else -> action(target as String, extra as String)
        }
    }
}
