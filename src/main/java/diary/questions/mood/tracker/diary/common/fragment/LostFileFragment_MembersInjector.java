/*
 * Fills the notesPresenter field of a LostFileFragment: injectMembers pulls a NotesPresenter from
 * the held provider and passes it to the static injectNotesPresenter, which stores it in the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.common.fragment;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class LostFileFragment_MembersInjector implements MembersInjector<LostFileFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public LostFileFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<LostFileFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new LostFileFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(LostFileFragment instance) {
    // A new provider call happens on every injection, so whether fragments share one presenter
    // depends only on what the provider returns.
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectNotesPresenter(LostFileFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
