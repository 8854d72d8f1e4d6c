/*
 * Shows a single image full screen in a zoomable view, with its source and status-bar color taken
 * from intent extras. onCreate inflates the binding and calls initView, which tints the status
 * bar, sets the zoom range, loads the image and starts at 0.8 scale; the close button acts as
 * back.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity

import android.graphics.Color
import android.os.Bundle
import java.io.File
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.extension.renderStatusBarColor
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfilePortrait
import whiz.uspark.pro.android.databinding.ActivityPostImageBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class PostImageActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityPostImageBinding

    /**
     * Missing extras become empty strings, so initView's isNotBlank checks treat them as absent.
     */
    private val imageUrl: String by lazy { intent.getStringExtra("imageUrl") ?: "" }
    private val imagePath: String by lazy { intent.getStringExtra("imagePath") ?: "" }
    private val gender: String by lazy { intent.getStringExtra("gender") ?: "" }
    private val color: Int by lazy { intent.getIntExtra("color", Color.BLACK) }

    override fun observeView() {

    }

    override fun observeData() {

    }

    override fun observeError() {

    }

    override fun initView() {
        window.renderStatusBarColor(color)
        binding.pvImage.apply {
            minimumScale = 0.5f
            mediumScale = 0.8f
            maximumScale = 5.75f
            // A non-blank gender wins even if a path is set; e.g. with both gender and imagePath
            // given, imageUrl is loaded as a portrait.
            when {
                gender.isNotBlank() -> showProfilePortrait(imageUrl, gender.getGender())
                imagePath.isNotBlank() -> show(File(imagePath))
                else -> show(imageUrl)
            }
            setScale(0.8f)
        }
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    override fun onCreate(it: Bundle?) {
        super.onCreate(it)
        binding = ActivityPostImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, since initView reads the lateinit binding.
        initView()
    }
}
