package start

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the Android host does at process start and Robolectric does not: it starts the content providers
 * that the manifest names (Firebase, the crash reporter, the file provider), in their init order, each with its manifest
 * entry (the file provider refuses to start without its grantUriPermissions). The JVM's own handler of uncaught
 * exceptions comes back afterwards: the crash reporter's would end the JVM that all test classes share.
 */
fun startProviders() {
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    Thread.setDefaultUncaughtExceptionHandler(handler)
    // A process has one Application; the view-model factory keeps the first it is given, which in a JVM running
    // many tests is an earlier test's.
    org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
}
