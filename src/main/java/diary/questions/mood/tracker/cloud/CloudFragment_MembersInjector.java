/*
 * Dagger members injector that sets a CloudFragment's cloudPresenter field from a provider,
 * fetching one instance per injectMembers call. The static injectCloudPresenter writes the field
 * by direct access, so the field cannot be private.
 */
package diary.questions.mood.tracker.cloud;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudFragment_MembersInjector implements MembersInjector<CloudFragment> {
  private final Provider<CloudPresenter> cloudPresenterProvider;

  public CloudFragment_MembersInjector(Provider<CloudPresenter> cloudPresenterProvider) {
    this.cloudPresenterProvider = cloudPresenterProvider;
  }

  public static MembersInjector<CloudFragment> create(
      Provider<CloudPresenter> cloudPresenterProvider) {
    return new CloudFragment_MembersInjector(cloudPresenterProvider);
  }

  @Override
  public void injectMembers(CloudFragment instance) {
    injectCloudPresenter(instance, cloudPresenterProvider.get());
  }

  public static void injectCloudPresenter(CloudFragment instance, CloudPresenter cloudPresenter) {
    instance.cloudPresenter = cloudPresenter;
  }
}
