package unnamed

import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.microsoft.signalr.Action

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import whiz.u.library.data.remote.impl.RegQTerminalSignalRImpl

// Serves as one of several callbacks; the type of owner decides which one is in use
class CctTransportTask(val owner: Any) : Function<Any?, Any?, Throwable>, SynchronizationGuard.CriticalSection<Any?>, OnCompleteListener<Any?>, Action {
  /**
   * Each override casts owner to its own type; a mismatched owner throws ClassCastException.
   */
  override fun apply(input: Any?): Any? {
    return apply(this.owner as CctTransportBackend, input as CctTransportBackend.HttpRequest)
  }
  override fun execute(): Any? {
    return execute(this.owner as Uploader)
  }
  override fun invoke() {
    invoke(this.owner as RegQTerminalSignalRImpl)
  }
  override fun onComplete(task: Task<Any?>) {
    onComplete(this.owner as ScheduledFuture<*>)
  }
  private fun apply(backend: CctTransportBackend, request: CctTransportBackend.HttpRequest): Any {
    Logging.i("CctTransportBackend", "Making request to: %s", request.url)
    val connection = request.url.openConnection() as HttpURLConnection
    // Connect gives up after 30 seconds; the read limit comes from the backend.
    connection.connectTimeout = 30000
    connection.readTimeout = backend.readTimeout
    connection.doOutput = true
    // Redirects are not followed so a 301, 302 or 307 can be returned with its Location.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.4"))
    // The body below is gzipped, so this header must stay in step with the writer.
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.apiKey
    // The key header is sent only when a key is present.
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      // Closing the gzip stream writes its trailer and then closes the connection's output.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { stream ->
          backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
        }
      }
    }
    catch (e: ConnectException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return CctTransportBackend.HttpResponse(500, null, 0L)
    }
    catch (e: UnknownHostException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return CctTransportBackend.HttpResponse(500, null, 0L)
    }
    catch (e: EncodingException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return CctTransportBackend.HttpResponse(400, null, 0L)
    }
    catch (e: IOException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return CctTransportBackend.HttpResponse(400, null, 0L)
    }
    // Reading the status may throw IOException, which is not mapped to a code here and reaches the
    // caller.
    val responseCode = connection.responseCode
    Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
    // Only 301, 302 and 307 count as redirects; any other code falls through.
    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
      // Any other non-200 status returns just the code; the body is not read.
      if (responseCode != 200) {
        return CctTransportBackend.HttpResponse(responseCode, null, 0L)
      }
      return connection.inputStream.use { inputStream ->
        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
        stream.use {
          // The server's wait before the next request is handed back with the status.
          val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
          CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
        }
      }
    }
    val headerField = connection.getHeaderField("Location")
    // With no Location header URL(null) throws MalformedURLException.
    return CctTransportBackend.HttpResponse(responseCode, URL(headerField), 0L)
  }
  private fun execute(uploader: Uploader): Any? {
    // Runs inside the synchronization guard; null is the section's only result.
    uploader.i.resetClientMetrics()
    return null
  }
  private fun invoke(signalR: RegQTerminalSignalRImpl) {
    signalR.transferTriggeredCallback.invoke()
  }
  private fun onComplete(future: ScheduledFuture<*>) {
    // false lets a task already running finish without being interrupted.
    future.cancel(false)
  }
}
