/*
 * Dagger factory that provides the application Context from AppModule. Both get and the static
 * create path route through provideApplicationContext.
 */
package diary.questions.mood.tracker.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: each get() asks the module again, which always returns the same Application.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
