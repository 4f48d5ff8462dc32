/*
 * Dagger factory for GooglePurchaseClient: get() pulls an AppPreferences from the held provider
 * and hands it to newInstance, so every get() call constructs a fresh client.
 */
package diary.questions.mood.tracker.base.biling;

import dagger.internal.Factory;

import diary.questions.mood.tracker.base.preferences.AppPreferences;

import javax.inject.Provider;

public final class GooglePurchaseClient_Factory implements Factory<GooglePurchaseClient> {
  private final Provider<AppPreferences> preferencesProvider;

  public GooglePurchaseClient_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GooglePurchaseClient get() {
    // The provider is asked again on every call, so whether clients share one preferences object
    // is up to that provider.
    return newInstance(preferencesProvider.get());
  }

  public static GooglePurchaseClient_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new GooglePurchaseClient_Factory(preferencesProvider);
  }

  public static GooglePurchaseClient newInstance(AppPreferences preferences) {
    return new GooglePurchaseClient(preferences);
  }
}
