/*
 * Hosts a WebView with a close button. init installs MyWebViewClient with the caller's optional
 * callbacks, turns on JavaScript, image loading and DOM storage, then loads the URL. The client
 * reports when a page finishes and when an error arrives. For each navigation request that has a
 * URL, it either passes the WebView to the override callback or loads that URL itself.
 */
package whiz.u.library.widget.web_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewUsparkInternalWebViewBinding

class USparkInternalWebView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewUsparkInternalWebViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
    private val binding: ViewUsparkInternalWebViewBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only url and onCloseClicked are required; the other callbacks default to no-ops, and a null
     * override callback means in-place loading.
     */
    fun init(
        url: String, onCloseClicked: () -> Unit,
        shouldOverrideUrlLoading: ((view: WebView?) -> Unit)? = null,
        onPageFinished: () -> Unit = {},
        onReceivedError: (error: String) -> Unit = {}
    ) {
        with(binding) {
            webView.webViewClient =
                MyWebViewClient(
                    shouldOverrideUrlLoading,
                    onPageFinished,
                    onReceivedError
                )
            // The clients and settings are assigned before loadUrl, so the first page already
            // loads with them.
            webView.webChromeClient = WebChromeClient()
            webView.settings.javaScriptEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.domStorageEnabled = true
            webView.loadUrl(url)

            ivClose.setOnClickListener { onCloseClicked() }
        }
    }

    class MyWebViewClient(
        private val shouldOverrideCallback: ((view: WebView?) -> Unit)? = null,
        private val pageFinishedCallback: () -> Unit = {},
        private val receivedErrorCallback: (error: String) -> Unit = {}
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pageFinishedCallback()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A missing error or description is reported as an empty string; the callback gets
            // only the text, not the failed request.
            receivedErrorCallback(error?.description?.toString() ?: "")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The method returns true even when the request has no URL, so the WebView never
            // follows a link on its own. Navigation happens only through the loadUrl call below or
            // through whatever the override callback does, and that callback receives the view but
            // not the URL.
            request?.url?.let {
                if (shouldOverrideCallback != null) {
                    shouldOverrideCallback?.invoke(view)
                } else {
                    view?.loadUrl(it.toString())
                }
            }

            return true
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
