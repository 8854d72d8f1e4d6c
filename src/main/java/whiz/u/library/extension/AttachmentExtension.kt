package whiz.u.library.extension

import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.enumeration.AttachmentType

/**
 * Returns an instance of [List] containing only an instance of [Attachment] whose type is a [AttachmentType.FILE]
 */
fun List<Attachment>.toAttachmentFiles(): List<Attachment> {
    // Keeps the input order, matching on the raw type value.
    return mapNotNull { attachment -> attachment.takeIf { attachment.type == AttachmentType.FILE.type } }
}

/**
 * Returns an instance of [List] containing only an instance of [Attachment] whose type is a [AttachmentType.IMAGE]
 */
fun List<Attachment>.toAttachmentImages(): List<Attachment> {
    // Same filter as for files, keeping only the image type.
    return mapNotNull { attachment -> attachment.takeIf { attachment.type == AttachmentType.IMAGE.type } }
}
