package whiz.uspark.pro.android.presentation.collaboration.activity.create

import whiz.u.library.data.entity.Attachment

class RemoveImageAttachment(
    private val attachments: MutableList<Attachment>,
    private val activity: CreatePostActivity,
    private val attachment: Attachment) : Function0<Unit> {
    override fun invoke() {
        // Removes every IMAGE attachment with this name, then redraws from the same mutated list.
        attachments.removeAll(predicate = ImageAttachmentMatcher(attachment))
        activity.showImageAttachments(attachments = attachments)
    }
}
