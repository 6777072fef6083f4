package start

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the Android host does at process start and Robolectric does not: it starts the content providers
 * that the manifest names (Firebase, the crash reporter), in their init order. The JVM's own handler of uncaught
 * exceptions comes back afterwards: the crash reporter's would end the JVM that all test classes share.
 */
fun startProviders() {
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    Thread.setDefaultUncaughtExceptionHandler(handler)
}
