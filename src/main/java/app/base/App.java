/*
 * Makes the running Application reachable from anywhere and prepares two shared helpers before any
 * other code needs them. onCreate stores this instance in a static field, creates the
 * LocaleProvider singleton once and points the shared PreferenceHelper at SharedPreferences named
 * after the package. AppProvider hands back the stored instance as App or Context, and throws if
 * called before onCreate has run.
 */
package app.base;

import android.text.TextUtils;

import app.util.LocaleProvider;
import app.util.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

public class App extends android.app.Application {
    public static App instance;
    public static final AppProvider provider = new AppProvider();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Double-checked locking, so that the provider is created only once even if another thread
        // reaches this point at the same time.
        if (LocaleProvider.INSTANCE == null) {
            synchronized (LocaleProvider.class) {
                if (LocaleProvider.INSTANCE == null) {
                    LocaleProvider.INSTANCE = new LocaleProvider(this);
                }
            }
        }
        PreferenceHelper preferenceHelper = PreferenceHelper.Holder.INSTANCE;
        preferenceHelper.context = getApplicationContext();
        preferenceHelper.prefsName = null;
        // prefsName was just set to null and isEmpty(null) is true, so the preference file is
        // always named after the package name.
        if (TextUtils.isEmpty(null)) {
            preferenceHelper.prefsName = getPackageName();
        }
        preferenceHelper.preferences = preferenceHelper.context.getSharedPreferences(preferenceHelper.prefsName, 0);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Kills the process and exits the JVM so that no static state outlives the Application.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static final class AppProvider {
        public final App getApp() {
            App app = instance;
            if (app != null) {
                return app;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }

        public final android.content.Context getContext() {
            return getApp();
        }
    }
}
