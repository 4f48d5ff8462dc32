/*
 * Dagger factory for QuestionDao: each get() first pulls an AppDatabase from the injected
 * provider, then passes it to AppModule.providesQuestionDao.
 */
package diary.questions.mood.tracker.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.db.QuestionDao;

import javax.inject.Provider;

public final class AppModule_ProvidesQuestionDaoFactory implements Factory<QuestionDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidesQuestionDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return providesQuestionDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidesQuestionDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidesQuestionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Null-checks the module's result, so a provider method that returns null fails here with a
   * NullPointerException instead of later, where the DAO is used.
   */
  public static QuestionDao providesQuestionDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesQuestionDao(appDatabase));
  }
}
