/*
 * Dagger factory that makes a RemoteConfig from an AppPreferences: get() asks the held provider
 * for the preferences and passes them to newInstance, so each get() call builds a new
 * RemoteConfig.
 */
package diary.questions.mood.tracker.base.analytics;

import dagger.internal.Factory;

import diary.questions.mood.tracker.base.preferences.AppPreferences;

import javax.inject.Provider;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<AppPreferences> preferencesProvider;

  public RemoteConfig_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemoteConfig get() {
    return newInstance(preferencesProvider.get());
  }

  public static RemoteConfig_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new RemoteConfig_Factory(preferencesProvider);
  }

  /**
   * Static path for callers that already hold the preferences and need no provider.
   */
  public static RemoteConfig newInstance(AppPreferences preferences) {
    return new RemoteConfig(preferences);
  }
}
