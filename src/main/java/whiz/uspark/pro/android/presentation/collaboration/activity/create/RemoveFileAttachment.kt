package whiz.uspark.pro.android.presentation.collaboration.activity.create

import whiz.u.library.data.entity.Attachment

class RemoveFileAttachment(
    private val attachments: MutableList<Attachment>,
    private val activity: CreatePostActivity,
    private val attachment: Attachment) : Function0<Unit> {
    override fun invoke() {
        // Removes every FILE attachment with this name, not just one; images are untouched.
        attachments.removeAll(predicate = FileAttachmentMatcher(attachment))
        activity.showFileAttachments(attachments = attachments)
    }
}
