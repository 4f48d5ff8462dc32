/*
 * Builds SearchPresenter objects for Dagger: get() takes a Context from the held provider and
 * passes it to newInstance, which invokes the constructor, so every get() call creates a new
 * presenter.
 */
package diary.questions.mood.tracker.diary.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<Context> contextProvider;

  public SearchPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SearchPresenter_Factory create(Provider<Context> contextProvider) {
    return new SearchPresenter_Factory(contextProvider);
  }

  public static SearchPresenter newInstance(Context context) {
    return new SearchPresenter(context);
  }

  @Override
  public SearchPresenter get() {
    // The Context is resolved on each call, not in the constructor, so the provider decides which
    // Context each new presenter receives.
    return newInstance(contextProvider.get());
  }
}
