/*
 * Builds NotesPresenter objects for Dagger: get() asks the held Context provider for a Context and
 * passes it to newInstance, which calls the constructor, so each get() call yields a new
 * presenter.
 */
package diary.questions.mood.tracker.diary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final Provider<Context> contextProvider;

  public NotesPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotesPresenter_Factory create(Provider<Context> contextProvider) {
    return new NotesPresenter_Factory(contextProvider);
  }

  public static NotesPresenter newInstance(Context context) {
    return new NotesPresenter(context);
  }

  @Override
  public NotesPresenter get() {
    // The Context is fetched on every call rather than once in the constructor, so the provider
    // decides which Context each presenter receives.
    return newInstance(contextProvider.get());
  }
}
