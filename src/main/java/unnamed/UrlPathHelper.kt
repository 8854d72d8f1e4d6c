package unnamed

import whiz.u.library.USparkLibrary

/**
 * Starts a V3 address in [builder]: the library's V3 base URL, then [path], then [id]. For base
 * "https://h", path "/v3/events/" and id 5 the builder holds "https://h/v3/events/5".
 */
object UrlPathHelper {
    fun appendPath(library: USparkLibrary, builder: StringBuilder, path: String, id: Long): StringBuilder =
        builder.append(library.apiV3BaseUrl).append(path).append(id)
}
