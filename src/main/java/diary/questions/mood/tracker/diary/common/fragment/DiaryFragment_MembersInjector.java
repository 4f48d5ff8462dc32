/*
 * Fills the notesPresenter field of a DiaryFragment: injectMembers asks the held provider for a
 * NotesPresenter and hands it to the static injectNotesPresenter, which writes it directly into
 * the fragment's field.
 */
package diary.questions.mood.tracker.diary.common.fragment;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public DiaryFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<DiaryFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new DiaryFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectNotesPresenter(DiaryFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
