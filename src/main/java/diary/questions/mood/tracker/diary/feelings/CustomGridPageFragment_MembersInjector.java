/*
 * Fills the notesPresenter field of a CustomGridPageFragment: injectMembers takes a NotesPresenter
 * from the held provider and hands it to the static injectNotesPresenter, which writes it into the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.feelings;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class CustomGridPageFragment_MembersInjector implements MembersInjector<CustomGridPageFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  public CustomGridPageFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<CustomGridPageFragment> create(
      Provider<NotesPresenter> notesPresenterProvider) {
    return new CustomGridPageFragment_MembersInjector(notesPresenterProvider);
  }

  @Override
  public void injectMembers(CustomGridPageFragment instance) {
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  /**
   * Static so that the field can be set from elsewhere with a ready presenter and no injector
   * instance; an earlier value is overwritten without any check.
   */
  public static void injectNotesPresenter(CustomGridPageFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
