/*
 * Fills the notesPresenter field of a CustomAddFragment: injectMembers requests a NotesPresenter
 * from the held provider and passes it to the static injectNotesPresenter, which stores it in the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.feelings;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class CustomAddFragment_MembersInjector implements MembersInjector<CustomAddFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public CustomAddFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<CustomAddFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new CustomAddFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(CustomAddFragment instance) {
    // Each injection makes a fresh provider request, so repeated injection of one fragment
    // replaces the presenter it held before.
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectNotesPresenter(CustomAddFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
