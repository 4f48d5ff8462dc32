/*
 * Defines the app's Room database, kept as one lazily built shared instance and upgraded through
 * four chained migrations. The first time the database file is created, a callback fills it from
 * bundled JSON assets. It loads two question sets, each dated by today.offset of its position,
 * then negative feelings, positive feelings and activities, each text picked for the device
 * language. The asset readers parse with Gson and map raw records to entities, and getDataList
 * also swaps a few questions so that certain calendar days get entries from near the end of the
 * list. Room generates the DAO accessors at the bottom.
 */
package diary.questions.mood.tracker.base.db

import android.content.Context
import android.text.format.DateFormat
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.FeelingsRaw
import diary.questions.mood.tracker.base.model.NoteActivities
import diary.questions.mood.tracker.base.model.NoteFeelingNegative
import diary.questions.mood.tracker.base.model.NoteFeelingPositive
import diary.questions.mood.tracker.base.model.NoteRaw
import diary.questions.mood.tracker.base.model.NoteTags
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.QuestionRaw
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.base.utils.LocaleUtils
import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.NegativeDescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord
import java.util.Date
import java.util.Locale

/**
 * Raising version needs a matching migration below. No destructive fallback is configured, so an
 * unmatched upgrade path fails when the database opens.
 */
@Database(entities = [FeelingPositive::class, FeelingNegative::class, Activities::class, Question::class, NoteRaw::class, NoteFeelingPositive::class, NoteFeelingNegative::class, NoteActivities::class, NoteTags::class, Tags::class], version = 5, exportSchema = true)
@TypeConverters(NoteConverters::class, NoteDateConverters::class, DateConverters::class)
abstract class AppDatabase : RoomDatabase() {

	companion object {

		/**
		 * Volatile so that a database published inside the synchronized block is visible to every
		 * thread.
		 */
		@Volatile
		private var instance: AppDatabase? = null

		fun getInstance(context: Context): AppDatabase {
			// Double-checked locking: the unlocked read serves the common case, and the second
			// check inside the lock stops two racing callers from each building a database.
			return instance ?: synchronized(this) {
				instance ?: buildDatabase(context).also { instance = it }
			}
		}

		/**
		 * Closes and forgets the shared instance so that the next getInstance opens the file
		 * again. If none is open, one is built here only to be closed.
		 */
		fun closeDatabase(context: Context) {
			getInstance(context).close()
			instance = null
		}

		private fun buildDatabase(context: Context): AppDatabase {
			// Uses the application context so that the long-lived singleton does not hold on to an
			// Activity.
			return Room.databaseBuilder(
					context.applicationContext,
					AppDatabase::class.java,
					"reflexio.db"
			)
					.addMigrations(Migrations.MIGRATION_1_2,
							Migrations.MIGRATION_2_3,
							Migrations.MIGRATION_3_4,
							Migrations.MIGRATION_4_5)
					.addCallback(object : RoomDatabase.Callback() {
						// Room calls this only when the database file is first created, not on
						// later opens or after migrations.
						override fun onCreate(db: SupportSQLiteDatabase) {
							super.onCreate(db)
							// Pre-populate the freshly created database off the main thread
							ioThread {
								val questionsFirst = getDataList(context)
								val questionsSecond = getDataListSecondYear(context)
								// Both question sets go in one insert. Their ids do not collide
								// because the second set starts at 365.
								getInstance(context).questionDao().insert(questionsFirst + questionsSecond)
								populateDatabase(context)
							}

						}
					})
					.build()
		}

		/**
		 * Seeds negative feelings, positive feelings and activities in that order, synchronously
		 * on the calling thread, so it must not run on the main thread.
		 */
		fun populateDatabase(context: Context) {
			val feelingsNegativeList = getFeelingsNegative(context)

			getInstance(context).feelingNegativeDao().insert(feelingsNegativeList)

			val feelingsPositiveList = getFeelingsPositive(context)

			getInstance(context).feelingPositiveDao().insert(feelingsPositiveList)


			val activityList = getActivities(context)

			getInstance(context).activityDao().insert(activityList)
		}


		/**
		 * Builds the first question set. Each parsed entry becomes a Question whose id and date
		 * offset equal its position, except that entries landing on five fixed calendar days are
		 * swapped with entries near the end of the list.
		 */
		fun getDataList(context: Context): ArrayList<Question> {
			val list = ArrayList<Question>()
			val type = object : TypeToken<List<QuestionRaw>>() {}.type
			val assets = context.assets

			val stringJson: String = assets.open("questions.json")
					.bufferedReader()
					.use { it.readText() }

			val typeApp = Locale.getDefault().language
			val now = System.currentTimeMillis()
			// assign rawQuestions json in raw object
			val rawQuestions: ArrayList<QuestionRaw> = Gson().fromJson(stringJson, type)


			// List size taken before any swap; the five swap targets are counted back from it.
			val shiftIndex: Int = rawQuestions.size

			// The current GMT offset is saved before today's RDate is taken.
			App.preferences().setGMT(CalendarUtils.getTimeOffset(now))
			val today: RDate = CalendarUtils.getTodayRDate()
			var i = 0;
			// Swaps use ArrayList set, which the iterator tolerates, so the loop later reaches the
			// moved entry at its new index.
			for (rawQuestion in rawQuestions) {
				var question: QuestionRaw = rawQuestion
				val date: Date = CalendarUtils.getDateOffset(i.toLong(), now)
				val day = DateFormat.format("dd", date)
				val month = DateFormat.format("MM", date)

				// on certain dates the question is swapped with one of the last questions of the list
				when {
					day == "30" -> {
						when {
							// Example with 365 entries: if offset 20 falls on 30 May, entry 20
							// moves to index 360 and entry 360 is asked at offset 20. The bound
							// allows a swap only while the target slot still lies ahead of i, so
							// already emitted questions are never moved.
							month == "05" && shiftIndex - 5 > i -> {
								val previous = rawQuestions[shiftIndex - 5]
								val askingQuestion = question
								rawQuestions[shiftIndex - 5] = askingQuestion
								question = previous
							}
							month == "08" && shiftIndex - 4 > i -> {
								val previous = rawQuestions[shiftIndex - 4]
								val askingQuestion = question
								rawQuestions[shiftIndex - 4] = askingQuestion
								question = previous
							}
							month == "11" && shiftIndex - 2 > i -> {
								val previous = rawQuestions[shiftIndex - 2]
								val askingQuestion = question
								rawQuestions[shiftIndex - 2] = askingQuestion
								question = previous
							}
						}
					}
					// Same pattern for 28 February and, below, 31 December, each with its own
					// distance from the end.
					day == "28" && month == "02" && shiftIndex - 3 > i -> {
						val previous = rawQuestions[shiftIndex - 3]
						val askingQuestion = question
						rawQuestions[shiftIndex - 3] = askingQuestion
						question = previous
					}
					day == "31" && month == "12" && shiftIndex - 1 > i -> {
						val previous = rawQuestions[shiftIndex - 1]
						val askingQuestion = question
						rawQuestions[shiftIndex - 1] = askingQuestion
						question = previous
					}
				}
				// Id and date offset come from i, while questionIndex and text come from the
				// possibly swapped entry.
				list.add(Question(i,
						question.questionIndex, today.offset(i), LocaleUtils.getLocaleQuestion(question, typeApp), "", 0))
				i++;

			}
			return list
		}

		/**
		 * Builds the second question set with no swaps. Position i gets id and date offset i +
		 * 365, placing it after ids 0 to 364.
		 */
		fun getDataListSecondYear(context: Context): ArrayList<Question> {
			val list = ArrayList<Question>()
			val type = object : TypeToken<List<QuestionRaw>>() {}.type
			val assets = context.assets

			val stringJson: String = assets.open("questions_2.json")
					.bufferedReader()
					.use { it.readText() }

			// Only the language code of the default locale is passed to LocaleUtils to choose the
			// text.
			val typeApp = Locale.getDefault().language

			// assign rawQuestions json in raw object
			val rawQuestions: ArrayList<QuestionRaw> = Gson().fromJson(stringJson, type)


			val today: RDate = CalendarUtils.getTodayRDate()
			var i = 0;
			for (rawQuestion in rawQuestions) {
				list.add(Question(i + 365,
						rawQuestion.questionIndex, today.offset(i + 365), LocaleUtils.getLocaleQuestion(rawQuestion, typeApp), "", 0))
				i++;

			}
			return list
		}

		/**
		 * Parses the negative feelings asset. Each entry becomes an entity with null as its first
		 * argument and a word holding the localized text, 0 and the premium flag.
		 */
		private fun getFeelingsNegative(context: Context): ArrayList<FeelingNegative> {
			val list = ArrayList<FeelingNegative>()
			val type = object : TypeToken<List<FeelingsRaw>>() {}.type
			val assets = context.assets

			val stringJson: String = assets.open("feelings_negative.json")
					.bufferedReader()
					.use { it.readText() }

			val typeApp = Locale.getDefault().language
			// assign rawQuestions json in raw object
			val rawQuestions: ArrayList<FeelingsRaw> = Gson().fromJson(stringJson, type)


			for (rawQuestion in rawQuestions) {
				list.add(FeelingNegative(null,
						NegativeDescriptiveWord(
								LocaleUtils.getLocaleFeelings(rawQuestion, typeApp),
								0,
								rawQuestion.premium
						)))
			}



			return list
		}


		/**
		 * Same mapping as the negative list, reading feelings_positive.json into FeelingPositive
		 * entities.
		 */
		private fun getFeelingsPositive(context: Context): ArrayList<FeelingPositive> {
			val list = ArrayList<FeelingPositive>()
			val type = object : TypeToken<List<FeelingsRaw>>() {}.type
			val assets = context.assets

			val stringJson: String = assets.open("feelings_positive.json")
					.bufferedReader()
					.use { it.readText() }

			val typeApp = Locale.getDefault().language
			// assign rawQuestions json in raw object
			val rawQuestions: ArrayList<FeelingsRaw> = Gson().fromJson(stringJson, type)


			for (rawQuestion in rawQuestions) {
				list.add(FeelingPositive(null,
						PositiveDescriptiveWord(
								LocaleUtils.getLocaleFeelings(rawQuestion, typeApp),
								0,
								rawQuestion.premium
						)))
			}


			return list
		}

		private fun getActivities(context: Context): ArrayList<Activities> {
			val list = ArrayList<Activities>()
			// Activities are parsed with the same FeelingsRaw shape as feelings, so
			// activities.json must share that record layout.
			val type = object : TypeToken<List<FeelingsRaw>>() {}.type
			val assets = context.assets

			val stringJson: String = assets.open("activities.json")
					.bufferedReader()
					.use { it.readText() }

			val typeApp = Locale.getDefault().language
			// assign rawQuestions json in raw object
			val rawQuestions: ArrayList<FeelingsRaw> = Gson().fromJson(stringJson, type)


			for (rawQuestion in rawQuestions) {
				list.add(Activities(null, ActivityDescriptiveWord(
						LocaleUtils.getLocaleFeelings(rawQuestion, typeApp),
						0,
						rawQuestion.premium
				)))
			}
			return list
		}

	}

	/**
	 * Room generates each DAO implementation on top of this database.
	 */
	abstract fun noteDao(): NoteDao
	abstract fun tagDao(): TagDao

	abstract fun tagWithNotesDao(): TagsWithNotesDao

	abstract fun questionDao(): QuestionDao

	abstract fun feelingPositiveDao(): FeelingPositiveDao

	abstract fun feelingPositiveWithNotesDao(): FeelingPositiveWithNotesDao

	abstract fun feelingNegativeDao(): FeelingNegativeDao

	abstract fun feelingNegativeWithNotesDao(): FeelingNegativeWithNotesDao

	abstract fun activityDao(): ActivityDao

	abstract fun activityWithNotesDao(): ActivityWithNotesDao


}
