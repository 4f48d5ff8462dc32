/*
 * Builds QuestionsPresenter objects for Dagger from a Context. get() takes a Context from the
 * stored provider on each call and passes it to newInstance, which runs the constructor; create is
 * a static shortcut for building the factory itself.
 */
package diary.questions.mood.tracker.questions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final Provider<Context> contextProvider;

  public QuestionsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static QuestionsPresenter_Factory create(Provider<Context> contextProvider) {
    return new QuestionsPresenter_Factory(contextProvider);
  }

  public static QuestionsPresenter newInstance(Context context) {
    return new QuestionsPresenter(context);
  }
}
