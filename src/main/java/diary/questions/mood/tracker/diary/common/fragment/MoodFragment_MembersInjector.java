/*
 * Fills the notesPresenter field of a MoodFragment: injectMembers gets a NotesPresenter from the
 * held provider and hands it to the static injectNotesPresenter, which writes it into the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.common.fragment;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class MoodFragment_MembersInjector implements MembersInjector<MoodFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public MoodFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<MoodFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new MoodFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(MoodFragment instance) {
    // The provider is asked again on each call, so a second injection overwrites the field with
    // the provider's next result.
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectNotesPresenter(MoodFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
