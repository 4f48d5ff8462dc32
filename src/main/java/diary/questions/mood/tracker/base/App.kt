/*
 * Sets up the application process. It installs a crash handler and builds the Dagger component,
 * then exposes that component's dependencies through static accessors. This lets any code reach
 * preferences, the database, billing and remote config without a Context. Order matters: instance
 * is set before the handler is created, and appComponent is built in initComponent. The steps
 * after initComponent (excludes, preferences) read appComponent, so they must follow it. Calling
 * an accessor before onCreate reaches initComponent hits an unassigned lateinit and throws
 * UninitializedPropertyAccessException.
 */
package diary.questions.mood.tracker.base

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.github.ajalt.reprint.core.Reprint
import com.google.firebase.FirebaseApp
import diary.questions.mood.tracker.base.analytics.RemoteConfig
import diary.questions.mood.tracker.base.biling.GooglePurchaseClient
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.di.AppComponent
import diary.questions.mood.tracker.base.di.AppModule
import diary.questions.mood.tracker.base.di.DaggerAppComponent
import diary.questions.mood.tracker.base.preferences.AppPreferences
import diary.questions.mood.tracker.base.preferences.PinCodePreferences
import diary.questions.mood.tracker.base.preferences.SettingsPreferences
import diary.questions.mood.tracker.diary.feelings.model.ExcludesRepository
import unnamed.CustomizedExceptionHandler

class App : MultiDexApplication() {

    companion object {
        /**
         * Assigned once in initComponent. Every accessor below except context-free ones goes
         * through it.
         */
        @JvmStatic
        lateinit var appComponent: AppComponent
        lateinit var instance: App
            private set

        fun context(): Context = appComponent.context()
        fun db(): AppDatabase = AppDatabase.getInstance(appComponent.context())
        fun excludes(): ExcludesRepository = appComponent.excludesRepository()
        fun pin(): PinCodePreferences = appComponent.pinPreferences()
        fun preferences(): AppPreferences = appComponent.appPreferences()
        fun purchaseClient(): GooglePurchaseClient = appComponent.googlePurchaseClient()
        fun remoteConfig(): RemoteConfig = appComponent.remoteConfig()
        fun settings(): SettingsPreferences = appComponent.settingsPreferences()
    }

    override fun onCreate() {
        // The crash handler finds the files folder through instance.
        instance = this
        // Installed before super.onCreate, so failures in the rest of startup also reach this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(CustomizedExceptionHandler("StackTraces"))

        super.onCreate()
        initComponent()
        initTracker()
        excludes().initIds()
        Reprint.initialize(this)
        preferences().saveFirst()
    }

    private fun initComponent() {
        FirebaseApp.initializeApp(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        // remoteConfig() reads appComponent, so this call must stay after the assignment above.
        remoteConfig().init()
    }

    private fun initTracker() {
    }
}
