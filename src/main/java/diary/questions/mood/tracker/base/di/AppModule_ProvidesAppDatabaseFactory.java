/*
 * Dagger factory that asks AppModule for the AppDatabase on every get() without caching the
 * result. It throws a NullPointerException if the module returns null, so reusing one database
 * instance depends on whatever wraps this factory.
 */
package diary.questions.mood.tracker.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import diary.questions.mood.tracker.base.db.AppDatabase;

public final class AppModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProvidesAppDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(module);
  }

  public static AppModule_ProvidesAppDatabaseFactory create(AppModule module) {
    return new AppModule_ProvidesAppDatabaseFactory(module);
  }

  public static AppDatabase providesAppDatabase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase());
  }
}
