/*
 * Fills the questionsPresenter field of a QuestionsFragment for Dagger. The injector keeps a
 * provider given at construction. Each injectMembers call draws one presenter from it and passes
 * that presenter to the static setter. Callers may also use the setter directly with a presenter
 * they already hold.
 */
package diary.questions.mood.tracker.questions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsFragment_MembersInjector implements MembersInjector<QuestionsFragment> {
  private final Provider<QuestionsPresenter> questionsPresenterProvider;

  public QuestionsFragment_MembersInjector(
      Provider<QuestionsPresenter> questionsPresenterProvider) {
    this.questionsPresenterProvider = questionsPresenterProvider;
  }

  public static MembersInjector<QuestionsFragment> create(
      Provider<QuestionsPresenter> questionsPresenterProvider) {
    return new QuestionsFragment_MembersInjector(questionsPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    injectQuestionsPresenter(instance, questionsPresenterProvider.get());
  }

  public static void injectQuestionsPresenter(QuestionsFragment instance,
      QuestionsPresenter questionsPresenter) {
    // A direct field write, so the field must be reachable from this package.
    instance.questionsPresenter = questionsPresenter;
  }
}
