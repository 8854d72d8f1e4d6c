package unnamed

import whiz.u.library.USparkLibrary

/**
 * Starts a V3 address in [builder]: the library's V3 base URL, [path], [id], then [suffix]. For
 * base "https://h", path "/v3/publishers/", id "p1" and suffix "/events/" the builder holds
 * "https://h/v3/publishers/p1/events/".
 */
object LibraryUrlBuilder {
    fun appendPath(library: USparkLibrary, builder: StringBuilder, path: String, id: String, suffix: String): StringBuilder =
        builder.append(library.apiV3BaseUrl).append(path).append(id).append(suffix)
}
