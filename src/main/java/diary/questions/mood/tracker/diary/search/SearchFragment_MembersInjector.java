/*
 * Fills the searchPresenter field of a SearchFragment: injectMembers asks the held provider for a
 * SearchPresenter and passes it to the static injectSearchPresenter, which writes it into the
 * fragment's field.
 */
package diary.questions.mood.tracker.diary.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchFragment_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment again overwrites
    // the field with the provider's next result.
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(SearchFragment instance,
      SearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
