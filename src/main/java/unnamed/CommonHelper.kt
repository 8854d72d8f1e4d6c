/*
 * Static helpers that build a GradientDrawable of a given shape, create a Fuel POST request after
 * null checks on two arguments, and append two values to a StringBuilder, returning the whole
 * buffer.
 */
package unnamed

import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.MutableLiveData

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter

import kotlin.jvm.internal.Intrinsics

object CommonHelper {
  @JvmStatic
  fun createShapeDrawable(shape: Int): GradientDrawable {
    val gradientDrawable: GradientDrawable = GradientDrawable()
    // The shape takes a GradientDrawable constant such as GradientDrawable.OVAL.
    gradientDrawable.shape = shape
    return gradientDrawable
  }

  @JvmStatic
  fun httpPost(value: String?, valueName: String, emitter: SingleEmitter<*>?, emitterName: String, url: String,
      parameters: List<Pair<String, Any?>>?, defaultMask: Int, marker: Any?): Request {
    // Each check throws if its value is null, naming the parameter by the given name string.
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(emitter, emitterName)
    // Bit 0 of the mask selects Fuel's default parameters.
    return if ((defaultMask and 1) != 0) url.httpPost() else url.httpPost(parameters)
  }

  /**
   * The builder is changed in place, so repeated calls accumulate and each returns everything
   * appended so far.
   */
  @JvmStatic
  fun StringBuilder.appendLiveData(data: MutableLiveData<*>?, c: Char): String {
    append(data)
    append(c)
    return toString()
  }

  @JvmStatic
  fun StringBuilder.appendStrings(value: String?, allGroups: String?): String {
    append(value)
    append(allGroups)
    return toString()
  }
}
