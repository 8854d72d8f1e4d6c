package whiz.u.library.data.entity

/**
 * Where the value in a [DataWrapper] or [DataWrapperX] came from. Observers compare against
 * NETWORK to tell a fresh server reply from a cached one.
 */
enum class DATASOURCE {
    CACHE,
    NETWORK,
    REMOTE,
    REST
}
