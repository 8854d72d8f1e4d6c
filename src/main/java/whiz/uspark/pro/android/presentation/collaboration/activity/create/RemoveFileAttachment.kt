package whiz.uspark.pro.android.presentation.collaboration.activity.create

import whiz.u.library.data.entity.Attachment

class RemoveFileAttachment(
    private val attachments: MutableList<Attachment>,
    private val activity: CreatePostActivity,
    private val attachment: Attachment) : Function0<Unit> {
    override fun invoke() {
        // Removes only this FILE attachment, not others sharing its name; images are untouched.
        val index = attachments.indexOf(attachment).takeIf { it >= 0 }
            ?: attachments.indexOfFirst(FileAttachmentMatcher(attachment))
        if (index >= 0) attachments.removeAt(index)
        activity.showFileAttachments(attachments = attachments)
    }
}
