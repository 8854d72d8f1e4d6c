package whiz.uspark.pro.android.presentation.collaboration.activity.create

import whiz.u.library.data.entity.Attachment

class RemoveImageAttachment(
    private val attachments: MutableList<Attachment>,
    private val activity: CreatePostActivity,
    private val attachment: Attachment) : Function0<Unit> {
    override fun invoke() {
        // Removes only the chosen attachment, then redraws from the same mutated list.
        val index = attachments.indexOfFirst { it === attachment }
        if (index >= 0) attachments.removeAt(index) else attachments.remove(attachment)
        activity.showImageAttachments(attachments = attachments)
    }
}
