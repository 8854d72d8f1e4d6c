/*
 * Small static helpers for Java callers: one rejects null LiveData arguments, the other writes a
 * debug log line.
 */
package unnamed

import android.util.Log

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.internal.Intrinsics

object LiveDataLogUtils {
  @JvmStatic
  fun checkLiveDataParams(dtoLiveData: MutableLiveData<*>?, dtoName: String?, statusLiveData: MutableLiveData<*>?, statusName: String?, messageLiveData: MutableLiveData<*>?, messageName: String?) {
    // checkNotNullParameter throws NullPointerException naming the given parameter when the value
    // is null, so the first null argument stops the check.
    Intrinsics.checkNotNullParameter(dtoLiveData, dtoName)
    Intrinsics.checkNotNullParameter(statusLiveData, statusName)
    Intrinsics.checkNotNullParameter(messageLiveData, messageName)
  }

  @JvmStatic
  fun logDebugWithNumber(logText: String?, logNumber: Int, logTag: String?) {
    // Text and number are joined with no separator, so "count: " and 3 log "count: 3"; a null
    // logText prints as "null".
    Log.d(logTag, logText + logNumber)
  }
}
