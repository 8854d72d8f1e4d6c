package unnamed

import com.github.kittinunf.fuel.core.Request
import java.io.OutputStream
import kotlin.jvm.internal.Ref

/**
 * Reports progress as the bytes already counted in [total] plus the bytes just written, out of [length].
 */
internal class UploadProgressListener(
  outputStream: OutputStream,
  private val iterable: Iterable<*>,
  private val abc: UploadStreamWriter,
  request: Request,
  val total: Ref.LongRef,
  out: OutputStream,
  val length: Long
) : (Long) -> Unit {

  override fun invoke(written: Long) {
        // total holds bytes from earlier parts. For example, total 1000 and written 200 of length
        // 5000 reports 1200 of 5000. Nothing is reported without a progressCallback.
        abc.outer.progressCallback?.invoke(total.element + written, length)
    }

}
