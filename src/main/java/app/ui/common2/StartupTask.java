package app.ui.common2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.zensazo.smartcustoms.R;

import h.AppCompatDelegate;
import h.s_2;
import h.t_2;

import lifecycle.AppLocalesStorageHelper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one startup job chosen by kind. Kind 0 and any unknown kind show the same short
 * server-error toast.
 */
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
                Toast.makeText(context3, context3.getString(R.string.error_from_server), 0).show();
                return;
            }
            case 1:
                // Runs kind 2 on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new StartupTask(this.context, 2));
                return;
            case 2: {
                M2.d_2 executor = new M2.d_2(0);
                ta.a_2 callback = M2.f_2.a;
                M2.f_2.t(this.context, executor, callback, false);
                return;
            }
            case 3:
                // Locale sync runs only on API 33 and above. The flag assignment after this block
                // happens on every version.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context4 = this.context;
                    ComponentName componentName = new ComponentName(context4, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 means enabled, so default and disabled states both enter. Enabling
                    // the component below keeps this block from running again while it stays
                    // enabled.
                    if (context4.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Stored locales are copied only when the app has none set, so an existing
                        // choice is not overwritten.
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            String locales = AppLocalesStorageHelper.readLocales(context4);
                            Object systemService = context4.getSystemService("locale");
                            if (systemService != null) {
                                t_2.b(systemService, s_2.a(locales));
                            }
                        }
                        // The last argument 1 is DONT_KILL_APP, so enabling the component does not
                        // restart the process. This runs whether or not locales were copied.
                        context4.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppCompatDelegate.A = true;
                return;
            case 4:
                AppCompatDelegate.m(this.context);
                return;
            default: {
                Context context5 = this.context;
                Toast.makeText(context5, context5.getString(R.string.error_from_server), 0).show();
                return;
            }
        }
    }
}
