/*
 * Supplies ExcludesRepository objects for Dagger with no dependencies: create always returns one
 * shared factory, and get builds a fresh repository through newInstance on every call.
 */
package diary.questions.mood.tracker.diary.feelings.model;

import dagger.internal.Factory;

public final class ExcludesRepository_Factory implements Factory<ExcludesRepository> {
  @Override
  public ExcludesRepository get() {
    return newInstance();
  }

  public static ExcludesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExcludesRepository newInstance() {
    return new ExcludesRepository();
  }

  /**
   * The JVM initializes this holder class only on its first access from create, which makes the
   * single factory instance lazy without any locking.
   */
  private static final class InstanceHolder {
    private static final ExcludesRepository_Factory INSTANCE = new ExcludesRepository_Factory();
  }
}
