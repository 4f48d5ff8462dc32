/*
 * Declares the app-wide Dagger graph, built from AppModule and held in singleton scope. Each
 * fragment listed below receives its @Inject fields from this graph when it calls the matching
 * inject method. The provision methods let other code pull shared objects directly: preferences,
 * the excludes repository, the application context, remote config and the three store purchase
 * clients. Singleton-scoped bindings are created once per component instance, so the app must keep
 * a single component for them to be shared.
 */
package diary.questions.mood.tracker.base.di

import android.content.Context
import dagger.Component
import diary.questions.mood.tracker.base.analytics.RemoteConfig
import diary.questions.mood.tracker.base.biling.GooglePurchaseClient
import diary.questions.mood.tracker.base.biling.HuaweiPurchaseClient
import diary.questions.mood.tracker.base.biling.RustorePurchaseClient
import diary.questions.mood.tracker.base.preferences.AppPreferences
import diary.questions.mood.tracker.base.preferences.PinCodePreferences
import diary.questions.mood.tracker.base.preferences.SettingsPreferences
import diary.questions.mood.tracker.calendar.CalendarFragment
import diary.questions.mood.tracker.cloud.CloudFragment
import diary.questions.mood.tracker.diary.common.fragment.DiaryFragment
import diary.questions.mood.tracker.diary.common.fragment.EditNoteFragment
import diary.questions.mood.tracker.diary.common.fragment.LostFileFragment
import diary.questions.mood.tracker.diary.common.fragment.MoodFragment
import diary.questions.mood.tracker.diary.common.fragment.ReadFragment
import diary.questions.mood.tracker.diary.feelings.CustomAddFragment
import diary.questions.mood.tracker.diary.feelings.CustomGridPageFragment
import diary.questions.mood.tracker.diary.feelings.FeelingsFragment
import diary.questions.mood.tracker.diary.feelings.model.ExcludesRepository
import diary.questions.mood.tracker.diary.search.SearchFragment
import diary.questions.mood.tracker.main.MainFragment
import diary.questions.mood.tracker.questions.QuestionsFragment
import diary.questions.mood.tracker.stat.StatFragment
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * Each overload injects only the fragment type it names; a fragment type not listed here
     * cannot be injected through this component.
     */
    fun inject(cloudFragment: CloudFragment)
    fun inject(questionsFragment: QuestionsFragment)
    fun inject(diaryFragment: DiaryFragment)
    fun inject(feelingsFragment: FeelingsFragment)
    fun inject(readFragment: ReadFragment)
    fun inject(editNoteFragment: EditNoteFragment)
    fun inject(moodFragment: MoodFragment)
    fun inject(mainFragment: MainFragment)
    fun inject(customAddFragment: CustomAddFragment)
    fun inject(customGridPageFragment: CustomGridPageFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(calendarFragment: CalendarFragment)
    fun inject(lostFileFragment: LostFileFragment)
    fun inject(statFragment: StatFragment)

    /**
     * Provision methods return bindings directly, for callers that do not use field injection.
     */
    fun appPreferences(): AppPreferences
    fun excludesRepository(): ExcludesRepository
    fun settingsPreferences(): SettingsPreferences

    fun pinPreferences(): PinCodePreferences
    /**
     * Resolves to the Application supplied by AppModule, never an activity, so it is fine to hold
     * for the app's lifetime.
     */
    fun context(): Context

    fun remoteConfig(): RemoteConfig
    fun rustorePurchaseClient(): RustorePurchaseClient
    fun huaweiPurchaseClient(): HuaweiPurchaseClient
    fun googlePurchaseClient(): GooglePurchaseClient
}
