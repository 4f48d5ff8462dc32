/*
 * Fills the two presenter fields of a MainFragment. The factory keeps a provider for
 * NotesPresenter and another for QuestionsPresenter. injectMembers asks each provider once and
 * passes the results to their own static setters, which assign the fragment's fields directly.
 */
package diary.questions.mood.tracker.main;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;
import diary.questions.mood.tracker.questions.QuestionsPresenter;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<NotesPresenter> notesPresenterProvider;

  private final Provider<QuestionsPresenter> questionsPresenterProvider;

  public MainFragment_MembersInjector(Provider<NotesPresenter> notesPresenterProvider,
      Provider<QuestionsPresenter> questionsPresenterProvider) {
    this.notesPresenterProvider = notesPresenterProvider;
    this.questionsPresenterProvider = questionsPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<NotesPresenter> notesPresenterProvider,
      Provider<QuestionsPresenter> questionsPresenterProvider) {
    return new MainFragment_MembersInjector(notesPresenterProvider, questionsPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The notes presenter is set before the questions presenter; if the second provider throws,
    // the fragment is left with only notesPresenter assigned.
    injectNotesPresenter(instance, notesPresenterProvider.get());
    injectQuestionsPresenter(instance, questionsPresenterProvider.get());
  }

  public static void injectNotesPresenter(MainFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }

  /**
   * Independent of injectNotesPresenter, so either field can be set on its own with a ready
   * presenter; any earlier value is overwritten unconditionally.
   */
  public static void injectQuestionsPresenter(MainFragment instance,
      QuestionsPresenter questionsPresenter) {
    instance.questionsPresenter = questionsPresenter;
  }
}
