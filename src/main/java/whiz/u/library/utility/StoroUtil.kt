/*
 * Initializes the Storo cache in the app's default cache directory, passing Long.MAX_VALUE to
 * configure; once initialized, later calls do nothing.
 */
package whiz.u.library.utility

import android.content.Context
import st.lowlevel.storo.Storo
import st.lowlevel.storo.StoroBuilder

fun initStoro(context: Context) {
    if (!Storo.isInitialized()) {
        StoroBuilder.configure(Long.MAX_VALUE)
            .setDefaultCacheDirectory(context)
            .initialize()
    }
}
