package whiz.u.library.data.local.impl

import android.content.Context

/**
 * The cache RepositoryDataModule hands to the app setting repository. Nothing reads from or writes
 * to it yet, so it holds no entries.
 */
class LatestNewsUpdateTimeCacheImpl(val context: Context)
