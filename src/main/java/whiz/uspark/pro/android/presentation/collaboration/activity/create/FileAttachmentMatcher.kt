/*
 * Predicate that matches a candidate only when its type is FILE and its name equals the given
 * attachment's name.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.create

import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.enumeration.AttachmentType

class FileAttachmentMatcher(private val attachment: Attachment) : Function1<Attachment, Boolean> {
    override fun invoke(candidate: Attachment): Boolean {
        return candidate.type == AttachmentType.FILE.type &&
                candidate.name == attachment.name
    }
}
