/*
 * Custom Dagger scope for bindings kept once per activity component.
 */
package diary.questions.mood.tracker.base.di

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention
annotation class PerActivity
