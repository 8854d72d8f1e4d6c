package whiz.uspark.pro.android.data.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import whiz.uspark.pro.android.data.repository.impl.AppSettingRepositoryImpl

/**
 * On every start, observes the minimum version (a version code) and shows the update screen when
 * the installed versionCode is below it.
 */
class AppLifecycleListener(internal val context: Context): DefaultLifecycleObserver, KoinComponent {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        val appSettingRepositoryImpl by inject<AppSettingRepositoryImpl>()
        appSettingRepositoryImpl.getMinimumVersion().observeForever { minimumVersion ->
            val minimumCode = minimumVersion.data?.android?.toLongOrNull()
            if (minimumCode != null && PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)) < minimumCode)
                triggerRequiredToUpdateScreen(context)
        }
    }
}
