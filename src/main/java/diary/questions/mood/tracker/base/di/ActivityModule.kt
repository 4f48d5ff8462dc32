/*
 * Dagger module that hands out the activity it was built with, one per activity scope.
 */
package diary.questions.mood.tracker.base.di

import dagger.Module
import dagger.Provides
import diary.questions.mood.tracker.base.activity.BaseActivity

@Module
class ActivityModule(private val activity: BaseActivity) {

    @Provides
    @PerActivity
    internal fun activity(): BaseActivity {
        return activity
    }
}
