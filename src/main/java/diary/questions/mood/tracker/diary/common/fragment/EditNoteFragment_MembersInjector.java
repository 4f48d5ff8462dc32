/*
 * Fills the notesPresenter field of an EditNoteFragment: injectMembers takes one NotesPresenter
 * from the held provider and passes it to the static injectNotesPresenter, which assigns it to the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.common.fragment;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class EditNoteFragment_MembersInjector implements MembersInjector<EditNoteFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public EditNoteFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<EditNoteFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new EditNoteFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(EditNoteFragment instance) {
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  /**
   * Static so that callers holding a presenter can set the field directly, without a provider or
   * an injector instance; the field is overwritten unconditionally.
   */
  public static void injectNotesPresenter(EditNoteFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
