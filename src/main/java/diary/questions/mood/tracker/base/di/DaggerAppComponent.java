/*
 * Builds the app's dependency graph from one AppModule. The Builder must receive the module before
 * build(), which creates AppComponentImpl and sets up its providers in initialize. The application
 * Context, the SharedPreferences and the ExcludesRepository are each created once and then shared
 * through cached providers. Preference wrappers, purchase clients, RemoteConfig and presenters are
 * new objects on every call, and the inject methods fill a fragment's fields with fresh presenters
 * built on the shared Context.
 */
package diary.questions.mood.tracker.base.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import diary.questions.mood.tracker.base.analytics.RemoteConfig;
import diary.questions.mood.tracker.base.biling.GooglePurchaseClient;
import diary.questions.mood.tracker.base.biling.HuaweiPurchaseClient;
import diary.questions.mood.tracker.base.biling.RustorePurchaseClient;
import diary.questions.mood.tracker.base.preferences.AppPreferences;
import diary.questions.mood.tracker.base.preferences.PinCodePreferences;
import diary.questions.mood.tracker.base.preferences.SettingsPreferences;
import diary.questions.mood.tracker.calendar.CalendarFragment;
import diary.questions.mood.tracker.calendar.CalendarFragment_MembersInjector;
import diary.questions.mood.tracker.calendar.CalendarPresenter;
import diary.questions.mood.tracker.cloud.CloudFragment;
import diary.questions.mood.tracker.cloud.CloudFragment_MembersInjector;
import diary.questions.mood.tracker.cloud.CloudPresenter;
import diary.questions.mood.tracker.diary.NotesPresenter;
import diary.questions.mood.tracker.diary.common.fragment.DiaryFragment;
import diary.questions.mood.tracker.diary.common.fragment.DiaryFragment_MembersInjector;
import diary.questions.mood.tracker.diary.common.fragment.EditNoteFragment;
import diary.questions.mood.tracker.diary.common.fragment.EditNoteFragment_MembersInjector;
import diary.questions.mood.tracker.diary.common.fragment.LostFileFragment;
import diary.questions.mood.tracker.diary.common.fragment.LostFileFragment_MembersInjector;
import diary.questions.mood.tracker.diary.common.fragment.MoodFragment;
import diary.questions.mood.tracker.diary.common.fragment.MoodFragment_MembersInjector;
import diary.questions.mood.tracker.diary.common.fragment.ReadFragment;
import diary.questions.mood.tracker.diary.common.fragment.ReadFragment_MembersInjector;
import diary.questions.mood.tracker.diary.feelings.CustomAddFragment;
import diary.questions.mood.tracker.diary.feelings.CustomAddFragment_MembersInjector;
import diary.questions.mood.tracker.diary.feelings.CustomGridPageFragment;
import diary.questions.mood.tracker.diary.feelings.CustomGridPageFragment_MembersInjector;
import diary.questions.mood.tracker.diary.feelings.FeelingsFragment;
import diary.questions.mood.tracker.diary.feelings.FeelingsFragment_MembersInjector;
import diary.questions.mood.tracker.diary.feelings.model.ExcludesRepository;
import diary.questions.mood.tracker.diary.feelings.model.ExcludesRepository_Factory;
import diary.questions.mood.tracker.diary.search.SearchFragment;
import diary.questions.mood.tracker.diary.search.SearchFragment_MembersInjector;
import diary.questions.mood.tracker.diary.search.SearchPresenter;
import diary.questions.mood.tracker.main.MainFragment;
import diary.questions.mood.tracker.main.MainFragment_MembersInjector;
import diary.questions.mood.tracker.questions.QuestionsFragment;
import diary.questions.mood.tracker.questions.QuestionsFragment_MembersInjector;
import diary.questions.mood.tracker.questions.QuestionsPresenter;
import diary.questions.mood.tracker.stat.StatFragment;
import diary.questions.mood.tracker.stat.StatFragment_MembersInjector;
import diary.questions.mood.tracker.stat.StatPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Cannot be instantiated; the graph is reachable only through builder().
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module is caught when it is
     * set rather than at build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule() was never called. Each build() makes a separate
     * component with its own cached singletons.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the module's context method runs once, on the first get(), and
     * every later call returns that same instance, even across threads.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Cached the same way. AppPreferences, PinCodePreferences and SettingsPreferences all wrap
     * this one SharedPreferences.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    /**
     * Created lazily, once per component, so every excludesRepository() call returns the same
     * repository.
     */
    private Provider<ExcludesRepository> excludesRepositoryProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      // Must run before any accessor or inject call, because every provider field stays null until
      // it does.
      initialize(appModuleParam);

    }

    /**
     * Each presenter builder returns a new instance on every call; only the Context passed in is
     * shared. For example, injecting two CalendarFragments yields two separate CalendarPresenters.
     */
    private CalendarPresenter calendarPresenter() {
      return new CalendarPresenter(provideApplicationContextProvider.get());
    }

    private CloudPresenter cloudPresenter() {
      return new CloudPresenter(provideApplicationContextProvider.get());
    }

    private NotesPresenter notesPresenter() {
      return new NotesPresenter(provideApplicationContextProvider.get());
    }

    private QuestionsPresenter questionsPresenter() {
      return new QuestionsPresenter(provideApplicationContextProvider.get());
    }

    private SearchPresenter searchPresenter() {
      return new SearchPresenter(provideApplicationContextProvider.get());
    }

    private StatPresenter statPresenter() {
      return new StatPresenter(provideApplicationContextProvider.get());
    }

    /**
     * The factories are created here, but the module is not called until the first get() on each
     * provider.
     */
    private void initialize(final AppModule appModuleParam) {
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
      this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam));
      this.excludesRepositoryProvider = DoubleCheck.provider(ExcludesRepository_Factory.create());
    }

    @Override
    public AppPreferences appPreferences() {
      // A new wrapper is made on each call, but every wrapper reads and writes the same cached
      // SharedPreferences.
      return new AppPreferences(providePreferencesProvider.get());
    }

    @Override
    public Context context() {
      // Returns the cached application Context, the same object that every presenter receives.
      return provideApplicationContextProvider.get();
    }

    @Override
    public ExcludesRepository excludesRepository() {
      return excludesRepositoryProvider.get();
    }

    /**
     * Each purchase client, and RemoteConfig as well, gets its own AppPreferences from
     * appPreferences() rather than a cached one.
     */
    @Override
    public GooglePurchaseClient googlePurchaseClient() {
      return new GooglePurchaseClient(appPreferences());
    }

    @Override
    public HuaweiPurchaseClient huaweiPurchaseClient() {
      return new HuaweiPurchaseClient(appPreferences());
    }

    @Override
    public PinCodePreferences pinPreferences() {
      return new PinCodePreferences(providePreferencesProvider.get());
    }

    @Override
    public RemoteConfig remoteConfig() {
      return new RemoteConfig(appPreferences());
    }

    @Override
    public RustorePurchaseClient rustorePurchaseClient() {
      return new RustorePurchaseClient(appPreferences());
    }

    @Override
    public SettingsPreferences settingsPreferences() {
      return new SettingsPreferences(providePreferencesProvider.get());
    }

    /**
     * Java picks the inject overload at compile time from the argument's declared type, so the
     * call must use the concrete fragment type.
     */
    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(CloudFragment fragment) {
      injectCloudFragment(fragment);
    }

    @Override
    public void inject(DiaryFragment fragment) {
      injectDiaryFragment(fragment);
    }

    @Override
    public void inject(EditNoteFragment fragment) {
      injectEditNoteFragment(fragment);
    }

    @Override
    public void inject(LostFileFragment fragment) {
      injectLostFileFragment(fragment);
    }

    @Override
    public void inject(MoodFragment fragment) {
      injectMoodFragment(fragment);
    }

    @Override
    public void inject(ReadFragment fragment) {
      injectReadFragment(fragment);
    }

    @Override
    public void inject(CustomAddFragment fragment) {
      injectCustomAddFragment(fragment);
    }

    @Override
    public void inject(CustomGridPageFragment fragment) {
      injectCustomGridPageFragment(fragment);
    }

    @Override
    public void inject(FeelingsFragment fragment) {
      injectFeelingsFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(QuestionsFragment fragment) {
      injectQuestionsFragment(fragment);
    }

    @Override
    public void inject(StatFragment fragment) {
      injectStatFragment(fragment);
    }

    /**
     * Sets two independent presenters, a new CalendarPresenter and then a new NotesPresenter, both
     * built on the same Context.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectCalendarPresenter(instance, calendarPresenter());
      CalendarFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private CloudFragment injectCloudFragment(CloudFragment instance) {
      CloudFragment_MembersInjector.injectCloudPresenter(instance, cloudPresenter());
      return instance;
    }

    /**
     * This and the other injectors that set only a NotesPresenter give each fragment a brand-new
     * instance, so no two fragments receive the same NotesPresenter.
     */
    private CustomAddFragment injectCustomAddFragment(CustomAddFragment instance) {
      CustomAddFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private CustomGridPageFragment injectCustomGridPageFragment(CustomGridPageFragment instance) {
      CustomGridPageFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private DiaryFragment injectDiaryFragment(DiaryFragment instance) {
      DiaryFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private EditNoteFragment injectEditNoteFragment(EditNoteFragment instance) {
      EditNoteFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private FeelingsFragment injectFeelingsFragment(FeelingsFragment instance) {
      FeelingsFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    private LostFileFragment injectLostFileFragment(LostFileFragment instance) {
      LostFileFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    /**
     * MainFragment receives both a NotesPresenter and a QuestionsPresenter, and each is a separate
     * object from those given to any other fragment.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      MainFragment_MembersInjector.injectQuestionsPresenter(instance, questionsPresenter());
      return instance;
    }

    private MoodFragment injectMoodFragment(MoodFragment instance) {
      MoodFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    /**
     * The QuestionsPresenter set here is a different instance from the one MainFragment receives.
     */
    private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
      QuestionsFragment_MembersInjector.injectQuestionsPresenter(instance, questionsPresenter());
      return instance;
    }

    private ReadFragment injectReadFragment(ReadFragment instance) {
      ReadFragment_MembersInjector.injectNotesPresenter(instance, notesPresenter());
      return instance;
    }

    /**
     * SearchFragment receives only a SearchPresenter, created new for each injection.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSearchPresenter(instance, searchPresenter());
      return instance;
    }

    /**
     * StatFragment gets a new StatPresenter on each injection, built on the shared Context.
     */
    private StatFragment injectStatFragment(StatFragment instance) {
      StatFragment_MembersInjector.injectStatPresenter(instance, statPresenter());
      return instance;
    }
  }
}
