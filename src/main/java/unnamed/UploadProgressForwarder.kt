package unnamed

import com.github.kittinunf.fuel.core.Request

/** Forwards upload progress to [progressUpdated] together with the request being uploaded. */
class UploadProgressForwarder(
    private val progressUpdated: (Long, Long, Request) -> Unit,
    private val request: Request
) : (Long, Long) -> Unit {
    /**
     * The same request instance is passed on every progress callback.
     */
    override fun invoke(readBytes: Long, totalBytes: Long) {
        progressUpdated(readBytes, totalBytes, request)
    }
}
