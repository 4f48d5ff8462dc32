/*
 * Supplies the application-wide bindings: the Application as Context, private SharedPreferences
 * named after the package, the database and its question DAO.
 */
package diary.questions.mood.tracker.base.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.db.QuestionDao
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    /**
     * Opened eagerly when the module is constructed, so the database exists before any provider
     * runs; it calls the context provider directly rather than going through Dagger.
     */
    var appDatabase: AppDatabase = AppDatabase.getInstance(provideApplicationContext())

    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    @Provides
    @Singleton
    fun providePreferences(): SharedPreferences =
        application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)


    @Provides
    @Singleton
    fun providesQuestionDao(appDatabase: AppDatabase): QuestionDao = appDatabase.questionDao()

    /**
     * Returning the field means the database opened at construction is the one handed to
     * providesQuestionDao and every injection point.
     */
    @Provides
    @Singleton
    fun providesAppDatabase() = appDatabase
}
