/*
 * Builds StatPresenter objects for Dagger: get() pulls a Context from the stored provider on each
 * call and hands it to newInstance, which runs the constructor, while create only wraps the
 * factory's own constructor.
 */
package diary.questions.mood.tracker.stat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatPresenter_Factory implements Factory<StatPresenter> {
  private final Provider<Context> contextProvider;

  public StatPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static StatPresenter_Factory create(Provider<Context> contextProvider) {
    return new StatPresenter_Factory(contextProvider);
  }

  public static StatPresenter newInstance(Context context) {
    return new StatPresenter(context);
  }
}
