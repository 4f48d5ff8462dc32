/*
 * Fills the statPresenter field of a StatFragment for Dagger. injectMembers takes one presenter
 * from the provider given at construction on each call and routes it through the static
 * injectStatPresenter, which can also be called with a presenter already in hand.
 */
package diary.questions.mood.tracker.stat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatFragment_MembersInjector implements MembersInjector<StatFragment> {
  private final Provider<StatPresenter> statPresenterProvider;

  public StatFragment_MembersInjector(Provider<StatPresenter> statPresenterProvider) {
    this.statPresenterProvider = statPresenterProvider;
  }

  public static MembersInjector<StatFragment> create(
      Provider<StatPresenter> statPresenterProvider) {
    return new StatFragment_MembersInjector(statPresenterProvider);
  }

  @Override
  public void injectMembers(StatFragment instance) {
    injectStatPresenter(instance, statPresenterProvider.get());
  }

  public static void injectStatPresenter(StatFragment instance, StatPresenter statPresenter) {
    instance.statPresenter = statPresenter;
  }
}
