/*
 * Dagger factory for RustorePurchaseClient: get() obtains an AppPreferences from the held provider
 * and passes it to newInstance, so every get() call constructs a fresh client.
 */
package diary.questions.mood.tracker.base.biling;

import dagger.internal.Factory;

import diary.questions.mood.tracker.base.preferences.AppPreferences;

import javax.inject.Provider;

public final class RustorePurchaseClient_Factory implements Factory<RustorePurchaseClient> {
  private final Provider<AppPreferences> preferencesProvider;

  public RustorePurchaseClient_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RustorePurchaseClient get() {
    // The provider is asked again on every call, so whether clients share one preferences object
    // is up to that provider.
    return newInstance(preferencesProvider.get());
  }

  public static RustorePurchaseClient_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new RustorePurchaseClient_Factory(preferencesProvider);
  }

  public static RustorePurchaseClient newInstance(AppPreferences preferences) {
    return new RustorePurchaseClient(preferences);
  }
}
