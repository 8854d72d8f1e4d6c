/*
 * A ConstraintLayout for writing or editing a post: a message field, a toolbar, image and file
 * pickers, and rows listing the chosen attachments. init colors the toolbar, raises the keyboard
 * on the message and sends picker, cancel and create taps to callbacks. The picker callbacks get
 * the number of rows in llImage or llFile, read when the tap happens. renderImageView and
 * renderFileView rebuild those rows from the full lists they receive. setEditView switches the
 * labels to edit mode, and setIsCreatePostEnabled gates the create button.
 */
package whiz.u.library.widget.collaboration.detail.create_post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.Attachment
import whiz.u.library.databinding.ViewCreatePostActivityBinding
import whiz.u.library.extension.showKeyboard

class CreatePostActivityView : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The image picker's click as a plain function: reports how many image rows are shown.
         */
        fun onAddCharacteristicFieldClick(view: CreatePostActivityView, onAddClicked: (Any) -> Unit, clicked: View) {
            onAddClicked(view.binding.llImage.childCount)
        }

        /** The file picker's click as a plain function: reports how many file rows are shown. */
        fun onActionClick(onAddClicked: (Any?) -> Unit, view: CreatePostActivityView, clicked: View) {
            onAddClicked(view.binding.llFile.childCount)
        }
    }

    private val bindingLazy = lazy { ViewCreatePostActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewCreatePostActivityBinding by bindingLazy

    fun init(
        color: Int,
        onAddImageClicked: (imageCount: Int) -> Unit,
        onAddFileClicked: (fileCount: Int) -> Unit,
        onCreatePostClicked: (message: String) -> Unit,
        onCancelClicked: () -> Unit
    ) {
        binding.clToolbar.setBackgroundColor(color)
        binding.etMessage.showKeyboard()

        // Counts are read at tap time, so they match the most recent render, not the state when
        // init ran.
        binding.clImagePicker.setOnClickListener { onAddImageClicked(binding.llImage.childCount) }
        binding.clFilePicker.setOnClickListener { onAddFileClicked(binding.llFile.childCount) }
        binding.tvCancel.setOnClickListener { onCancelClicked() }
        binding.tvCreate.setOnClickListener {
            // The message goes out exactly as typed, with no trimming or empty check here.
            onCreatePostClicked(binding.etMessage.text.toString())
        }
    }

    fun renderFileView(
        files: List<Attachment>,
        onFileClicked: (fileName: Attachment) -> Unit,
        onDeleteFileClicked: (fileName: Attachment) -> Unit
    ) {
        // Clearing first makes each call a full rebuild, so an empty list leaves no file rows.
        binding.llFile.removeAllViews()
        files.forEach {
            binding.llFile.addView(CreatePostFileView(context).apply {
                init(it, onFileClicked, onDeleteFileClicked)
            })
        }
    }

    fun renderImageView(
        images: List<Attachment>,
        navigateToImage: (image: ImageView, imageId: Attachment) -> Unit,
        onDeleteImageClicked: (imageId: Attachment) -> Unit
    ) {
        // Same full rebuild as for files; each row gets its own attachment plus the shared
        // callbacks.
        binding.llImage.removeAllViews()
        images.forEach {
            binding.llImage.addView(CreatePostImageView(context).apply {
                init(it, navigateToImage, onDeleteImageClicked)
            })
        }
    }

    fun setEditView(message: String) {
        binding.etMessage.setText(message)
        // Edit mode reuses the attendance save label for the create button and retitles the
        // screen.
        binding.tvCreate.text = resources.getString(R.string.class_attendance_checking_save)
        binding.tvTitle.text = resources.getString(R.string.collaboration_edit_post_edit)
    }

    fun setIsCreatePostEnabled(isEnable: Boolean) {
        // Only clickability changes, not appearance. Setting a click listener makes a view
        // clickable again, so this must run after init to stick.
        binding.tvCreate.isClickable = isEnable
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
