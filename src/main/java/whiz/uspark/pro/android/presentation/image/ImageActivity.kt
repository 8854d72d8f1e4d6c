/*
 * Shows one image that can be zoomed. initView reads the "image" extra, sets the zoom limits and
 * loads the image into pvImage. It then opens the image at the medium scale, and the close button
 * goes back. The observer hooks do nothing here.
 */
package whiz.uspark.pro.android.presentation.image

import android.os.Bundle
import whiz.u.library.extension.show
import whiz.uspark.pro.android.databinding.ActivityImageBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class ImageActivity: BaseActivity() {
    private lateinit var binding: ActivityImageBinding
    /**
     * The zoom bounds run from 0.5 to 5.75, with the 0.8 medium scale between them.
     */
    private val minimumScale = 0.5f
    private val mediumScale = 0.8f
    private val maximumScale = 5.75f

    public override fun observeData() {

    }

    public override fun observeError() {

    }

    public override fun observeView() {

    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        val imageString = intent.getStringExtra("image").orEmpty()
        binding.pvImage.minimumScale = minimumScale
        binding.pvImage.mediumScale = mediumScale
        binding.pvImage.maximumScale = maximumScale
        binding.pvImage.show(imageString)
        // The scale is set after the image is loaded, so the view opens at 0.8.
        binding.pvImage.setScale(mediumScale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before initView uses it.
        binding = ActivityImageBinding.inflate(layoutInflater).also { setContentView(it.root) }
        initView()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
