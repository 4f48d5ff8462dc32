/*
 * Fills the notesPresenter field of a FeelingsFragment: injectMembers fetches a NotesPresenter
 * from the held provider and passes it to the static injectNotesPresenter, which assigns it to the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.feelings;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class FeelingsFragment_MembersInjector implements MembersInjector<FeelingsFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public FeelingsFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<FeelingsFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new FeelingsFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(FeelingsFragment instance) {
    // The provider is called on each injection, so whether this fragment shares a presenter with
    // others is decided entirely by the provider.
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectNotesPresenter(FeelingsFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
