/*
 * Dagger factory for HuaweiPurchaseClient: get() takes an AppPreferences from the held provider
 * and passes it to newInstance, so every get() call constructs a fresh client.
 */
package diary.questions.mood.tracker.base.biling;

import dagger.internal.Factory;

import diary.questions.mood.tracker.base.preferences.AppPreferences;

import javax.inject.Provider;

public final class HuaweiPurchaseClient_Factory implements Factory<HuaweiPurchaseClient> {
  private final Provider<AppPreferences> preferencesProvider;

  public HuaweiPurchaseClient_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HuaweiPurchaseClient get() {
    return newInstance(preferencesProvider.get());
  }

  public static HuaweiPurchaseClient_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new HuaweiPurchaseClient_Factory(preferencesProvider);
  }

  /**
   * Static route used when the caller already has the preferences and no provider is involved.
   */
  public static HuaweiPurchaseClient newInstance(AppPreferences preferences) {
    return new HuaweiPurchaseClient(preferences);
  }
}
