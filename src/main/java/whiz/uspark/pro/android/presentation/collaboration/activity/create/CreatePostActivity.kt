/*
 * Screen for writing a new post or editing one passed in the intent's "post" extra. In edit mode,
 * initView parses the post's attachment JSON into attachments, shows it, and prefills the message;
 * it then wires the vCreatePost callbacks. Add buttons request permissions and open pickers, whose
 * results come back through onActivityResult and are stored in newAttachments. Submitting shows
 * the progress dialog and calls createV3 or editV3. The response observers then dismiss the dialog
 * and either finish the screen or re-enable the post button.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.gson.GsonBuilder
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OpenFilePickerAction
import unnamed.OpenImagePickerAction
import unnamed.PermissionDeniedToastAction
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.enumeration.AttachmentType
import whiz.u.library.data.entity.Post
import whiz.u.library.data.view_model.CreatePostViewModel
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.reduceFile
import whiz.u.library.extension.renderStatusBarColor
import whiz.u.library.extension.toAccessiblePath
import whiz.u.library.extension.toAttachmentFiles
import whiz.u.library.extension.toAttachmentImages
import whiz.u.library.utility.requestPermissions
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.general.USparkProgressDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityCreatePostBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class CreatePostActivity : BaseActivity() {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * A null post selects create mode both in initView and in onCreatePostClicked; a non-null post
     * selects edit mode. The lazy wrapper defers reading the intent until first use.
     */
    private val postLazy = lazy { intent?.getParcelableExtra<Post>("post") }
    private val post get() = postLazy.value

    /**
     * Falls back to an empty string when the extra is absent; the same value goes to both createV3
     * and editV3.
     */
    private val classGroupIdLazy = lazy { intent.getStringExtra("classGroupId") ?: "" }

    private val colorLazy = lazy { intent.getIntExtra("color", Color.BLACK) }
    /**
     * Both limits default to 1. The add callbacks compare the current count passed by the view
     * against them, so with a limit of 1, a count of 0 opens the picker and a count of 1 does
     * nothing.
     */
    private val limitImageLazy = lazy { intent.getIntExtra("limitImage", 1) }
    private val limitFileLazy = lazy { intent.getIntExtra("limitFile", 1) }

    /**
     * One progress dialog is shared by the submit path and by the success and error observers; it
     * is built on first use.
     */
    val dialogLazy = lazy { USparkProgressDialog(this@CreatePostActivity) }

    /**
     * Checked in onActivityResult separately from the crop library's request code.
     */
    private val filePickerRequestCode = 0x0001
    /**
     * Holds items picked during this session, all marked isLocal. Only these are turned into
     * upload files on submit.
     */
    private val newAttachments = mutableListOf<Attachment>()
    /**
     * Holds attachments parsed from the edited post; it is passed to editV3 alongside the new
     * files.
     */
    private val attachments = mutableListOf<Attachment>()

    private val viewModel by viewModel<CreatePostViewModel>()
    lateinit var binding: ActivityCreatePostBinding

    override fun observeView() {}

    override fun observeData() {
        // Both create and edit success close the screen, so the dialog must be dismissed first.
        // RESULT_OK tells the feed to load its posts again.
        viewModel.createPostResponse.observe(this, Observer {
            dialogLazy.value.dismiss()

            setResult(Activity.RESULT_OK)
            this.finish()
        })

        viewModel.editPostResponse.observe(this, Observer {
            dialogLazy.value.dismiss()

            setResult(Activity.RESULT_OK)
            this.finish()

        })
    }

    override fun observeError() {
        // Create and edit errors are handled the same way. The button is re-enabled because
        // onCreatePostClicked disabled it before submitting, so the user can retry.
        listOf(viewModel.createPostErrorResponseV3, viewModel.editPostErrorResponseV3).forEach {
            it.observe(this@CreatePostActivity, Observer {
                dialogLazy.value.dismiss()

                binding.vCreatePost.setIsCreatePostEnabled(true)

            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // isOtherViewOpened is set to true when a picker opens and is cleared here once the
        // activity is back in front.
        isOtherViewOpened = false
    }


    override fun initView() {
        // Uses the "color" extra, which is black when absent.
        window.renderStatusBarColor(colorLazy.value)

        if (post != null) {
            // Any exception thrown while parsing is caught and yields null, so a malformed
            // attachments string simply leaves the list empty.
            val attachmentsFromJson = try {
                val attachments = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    .fromJson(post!!.attachments, Array<Attachment>::class.java)
                arrayListOf<Attachment>().apply { addAll(attachments) }
            } catch (ex: Exception) {
                null
            }

            if (attachmentsFromJson != null)
                attachments.addAll(attachmentsFromJson)

            // Each pass renders the whole list, choosing the file or image view by that one item's
            // type. For example, two images and one file give two showImageAttachments calls and
            // one showFileAttachments call, each with all three items.
            attachments.forEach {
                when (it.type) {
                    AttachmentType.FILE.type -> showFileAttachments(attachments)
                    else -> showImageAttachments(attachments)
                }

            }
            binding.vCreatePost.setEditView(post!!.message)
        }


        binding.vCreatePost.init(
            colorLazy.value,
            onAddImageClicked = {
                if (it < limitImageLazy.value) initImagePicker()
            },
            onAddFileClicked = {
                if (it < limitFileLazy.value) initFilePicker()
            },
            onCreatePostClicked = { message ->
                binding.vCreatePost.setIsCreatePostEnabled(false)
                when (message.isBlank()) {
                    true -> this.showAlert(
                        resources.getString(R.string.collaboration_create_post_empty_message_title),
                        resources.getString(R.string.collaboration_create_post_empty_message_description),
                        onConfirm = {
                            binding.vCreatePost.setIsCreatePostEnabled(true)
                        }
                    )
                    // Skips submitting while the dialog is already visible.
                    false -> if (!dialogLazy.value.dialog.isShowing) {
                        // The non-null assertion relies on onActivityResult always setting file on
                        // the local attachments it creates.
                        val files = newAttachments.filter { it.isLocal }
                            .map { it.file!! }

                        dialogLazy.value.show()
                        // A missing post id, or one that is not a String, is sent to editV3 as an
                        // empty string.
                        if (post == null)
                            viewModel.createV3(
                                classGroupIdLazy.value,
                                message,
                                files,
                                ReportUploadProgress(this@CreatePostActivity)
                            )
                        else
                            viewModel.editV3(
                                classGroupIdLazy.value,
                                post!!.id as? String ?: "",
                                message,
                                files,
                                attachments,
                                ProgressUpdateHandler(this@CreatePostActivity)
                            )
                    }
                }
            },

            onCancelClicked = {
                this.finish()
            }
        )

    }



    /**
     * The file and image pickers request the same two permissions and differ only in the action
     * run on grant; denial runs the toast action.
     */
    private fun initFilePicker() = requestPermissions(
        this,
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ), onPermissionGranted = OpenFilePickerAction(this),
        onPermissionDenied = PermissionDeniedToastAction(this)
    )

    private fun initImagePicker() = requestPermissions(
        this,
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ), onPermissionGranted = OpenImagePickerAction(this),
        onPermissionDenied = PermissionDeniedToastAction(this)
    )

    fun openFilePicker() {
        this.isOtherViewOpened = true
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf",
            "application/zip"
        )

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, filePickerRequestCode)
    }

    fun openImagePicker() {
        this.isOtherViewOpened = true
        // The crop screen's result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    /**
     * Tapping a file does nothing. Delete asks for confirmation and then runs RemoveFileAttachment
     * on the same list instance that was rendered.
     */
    fun showFileAttachments(attachments: MutableList<Attachment>) {
        binding.vCreatePost.renderFileView(attachments.toAttachmentFiles(),
            onFileClicked = EmptyAttachmentAction,
            onDeleteFileClicked = { attachment ->

                this.showAlert(
                    resources.getString(R.string.collaboration_create_post_delete_file_confirmation),
                    onConfirm = RemoveFileAttachment(
                        attachments,
                        this,
                        attachment
                    ),
                    cancelButton = resources.getString(R.string.general_alertchoice_cancel)
                )
            })
    }

    /**
     * Same pattern as showFileAttachments, for images: tapping an image does nothing, and
     * confirming delete runs RemoveImageAttachment on the rendered list.
     */
    fun showImageAttachments(attachments: MutableList<Attachment>) {
        binding.vCreatePost.renderImageView(attachments.toAttachmentImages(),
            navigateToImage = EmptyImageRenderer,
            onDeleteImageClicked = { attachment ->

                this.showAlert(
                    resources.getString(R.string.collaboration_create_post_delete_image_comfirmation),
                    onConfirm = RemoveImageAttachment(
                        attachments,
                        this,
                        attachment
                    ),
                    cancelButton = resources.getString(R.string.general_alertchoice_cancel)
                )
            })
    }

    /**
     * Only results with data are handled. File picks need RESULT_OK; crop results also report errors.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == filePickerRequestCode && resultCode == Activity.RESULT_OK) {
                val myUri: Uri? = data.data
                if (myUri != null) {
                    val file = File(myUri.toAccessiblePath(this))
                    // Drops any earlier locally picked file before adding the new one, so
                    // newAttachments keeps at most one new file; picked images stay. For example,
                    // [image, fileA] plus a pick of fileB becomes [image, fileB].
                    newAttachments.removeAll(LocalFileFilter)
                    newAttachments.add(
                        Attachment(
                            name = file.name,
                            type = AttachmentType.FILE.type,
                            file = file,
                            isLocal = true
                        )
                    )
                    // Renders newAttachments, not the post's existing attachments.
                    this.showFileAttachments(attachments = newAttachments)
                }
                // Returning here stops a file result from reaching the crop branch.
                return
            }

            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result?.getUriFilePath(this)
                        if (resultUri != null) {
                            val file = File(resultUri)

                            // The cropped file is passed to reduceFile before it is recorded.
                            // Unlike files, images are appended without removing earlier picks.
                            file.reduceFile()
                            newAttachments.add(
                                Attachment(
                                    name = file.name,
                                    type = AttachmentType.IMAGE.type,
                                    file = file,
                                    isLocal = true
                                )
                            )
                            this.showImageAttachments(attachments = newAttachments)
                        }
                    }
                    // Any other result code, such as a cancel, is ignored.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        this@CreatePostActivity.showAlert(resources.getString(R.string.general_alertmessage_somethingwentwrong_title))
                    }
                }
            }
        }
    }

    /**
     * No-op click handler for rendered files.
     */
    private object EmptyAttachmentAction: (Attachment) -> Unit {

        override fun invoke(p1: Attachment) {
            // Nothing
        }

    }

    /**
     * Casts each element to Attachment; it is only applied to newAttachments. It matches local
     * file items only.
     */
    private object LocalFileFilter: (Any) -> Boolean {

        override fun invoke(p1: Any): Boolean {
            val item = p1 as Attachment
            return item.isLocal && item.type == AttachmentType.FILE.type
        }

    }

    /**
     * No-op navigation handler for rendered images.
     */
    private object EmptyImageRenderer: (ImageView, Attachment) -> Unit {

        override fun invoke(p1: ImageView, p2: Attachment) {
            // Nothing
        }

    }



}
