/*
 * Runs as a background job that sweeps the main cache index in shared preferences. Each stored
 * string value is treated as a Storo cache key, and expired entries are deleted from both Storo
 * and the preferences.
 */
package whiz.u.library.utility.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import st.lowlevel.storo.Storo
import whiz.u.library.USparkLibrary

class CacheRemovalWorker(
    val context: Context,
    val params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {

        try {

            //Retrieve Shared Preferences
            val sharedPreferences = context.getSharedPreferences(USparkLibrary.sharedPreferencesMainCacheKey, Context.MODE_PRIVATE)
            val allCache = sharedPreferences.all

            //Iterate through cache
            allCache.entries.forEach { entry ->

                //Retrieve Cache Key
                val cacheKey = entry.value as? String ?: ""

                //Remove cache that has expired
                if (Storo.hasExpired(cacheKey).execute()) {

                    // The Storo entry is deleted before its preference entry.
                    Storo.delete(cacheKey)

                    sharedPreferences.edit().remove(cacheKey).apply()
                }
            }
        }

        //Work isn't successful
        catch (ex: Exception) {

            // Any exception stops the sweep at once and reports failure, but deletions already
            // made are kept.
            return Result.failure()
        }

        //Work successful
        return Result.success()
    }
}
