/*
 * Fills the notesPresenter field of a ReadFragment: injectMembers obtains a NotesPresenter from
 * the held provider and passes it to the static injectNotesPresenter, which assigns it to the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.common.fragment;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class ReadFragment_MembersInjector implements MembersInjector<ReadFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public ReadFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<ReadFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new ReadFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(ReadFragment instance) {
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  /**
   * The assignment is unconditional, so any presenter already in the field, including one set by
   * hand, is replaced.
   */
  public static void injectNotesPresenter(ReadFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
