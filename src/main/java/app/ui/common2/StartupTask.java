/*
 * One Runnable class in which the kind picks a startup job. Kind 0 and unmatched kinds show the
 * server error toast, kind 1 hands kind 2 to a background thread, kind 2 writes the profile, and
 * kind 3 copies stored app locales to the framework.
 */
package app.ui.common2;

import android.content.ComponentName;
import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.AppLocalesStorageHelper;
import androidx.profileinstaller.ProfileInstaller;

import com.zensazo.smartcustoms.R;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context3 = this.context;
                // Toast.show() must run on a thread with a Looper, normally the main thread.
                Toast.makeText(context3, context3.getString(R.string.error_from_server), 0).show();
                return;
            }
            case 1:
                // Runs kind 2 on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new StartupTask(this.context, 2));
                return;
            case 2: {
                // On the calling thread, without diagnostics and without forcing the write.
                ProfileInstaller.writeProfile(this.context);
                return;
            }
            case 3:
                // The framework LocaleManager exists only from API 33, so older devices skip this
                // branch.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context4 = this.context;
                    ComponentName componentName = new ComponentName(context4, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The component's enabled state records whether this copy already ran: once it
                    // is set to 1 below, later runs skip the block.
                    if (context4.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Stored locales are pushed only when AppCompat holds none, so locales
                        // already set are not overwritten.
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            String locales = AppLocalesStorageHelper.readLocales(context4);
                            Object systemService = context4.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(locales));
                            }
                        }
                        // The component is marked even when nothing was copied, so the copy is
                        // attempted at most once while it keeps that state.
                        context4.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // AppCompat then marks the framework sync as checked (its private sIsFrameworkSyncChecked): can't be named.
                return;
            case 4:
                // AppCompat's own sync of requested and stored locales (package-private syncRequestedAndStoredLocales):
                // can't be named.
                return;
            default: {
                Context context5 = this.context;
                Toast.makeText(context5, context5.getString(R.string.error_from_server), 0).show();
                return;
            }
        }
    }
}
