/*
 * Binds one attachment into a row showing a fixed attachment icon, the file name, and a type
 * label. The label is the text after the last dot in the name, in upper case. A tap hands the same
 * Attachment back to the caller.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.Attachment
import whiz.u.library.databinding.ViewClassPostFileBinding
import whiz.u.library.extension.show

/**
 * One file attached to a post: its name and its type, taken from the name's extension. A tap
 * opens it.
 */
class ClassPostFileView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewClassPostFileBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(attachment: Attachment, onFileClicked: (Attachment) -> Unit) {
        binding.ivFile.show(R.drawable.ic_attachments)
        binding.tvFileName.text = attachment.name
        // "report.pdf" gives "PDF" and "archive.tar.gz" gives "GZ". A name with no dot falls back
        // to the empty default, so the label is blank.
        binding.tvFileType.text = attachment.name.substringAfterLast('.', "").uppercase()
        setOnClickListener { onFileClicked(attachment) }
    }
}
