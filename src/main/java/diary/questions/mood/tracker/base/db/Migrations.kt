package diary.questions.mood.tracker.base.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps from each older schema to the next, up to version 5. Each step only adds tables or
 * columns, so the rows already saved are kept.
 */
object Migrations {

    /**
     * Adds tags and the table that links them to notes. A tag title is unique, so a second insert
     * of the same title is ignored.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tagId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_title` ON `tags` (`title`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `NoteTags` (`id` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`id`, `tagId`))")
        }
    }

    /**
     * Adds the custom flag to feelings and activities; the words already stored came from the
     * assets, so they get 0.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `feelings_positive` ADD COLUMN `custom` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `feelings_negative` ADD COLUMN `custom` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `activities` ADD COLUMN `custom` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Adds weather, place, files and videos to notes; older notes have none.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `notes` ADD COLUMN `weather` TEXT")
            db.execSQL("ALTER TABLE `notes` ADD COLUMN `geo` TEXT")
            db.execSQL("ALTER TABLE `notes` ADD COLUMN `files` TEXT")
            db.execSQL("ALTER TABLE `notes` ADD COLUMN `videos` TEXT")
        }
    }

    /**
     * Adds the favourite mark to notes; older notes are not favourites.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `notes` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
