package whiz.u.library.data.local.impl

import android.content.Context

/**
 * The cache RepositoryDataModule hands to the class collaboration repository. Nothing reads from or
 * writes to it yet, so it holds no entries.
 */
class ClassCollaborationCacheImpl(val context: Context)
