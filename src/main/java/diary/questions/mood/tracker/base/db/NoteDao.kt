/*
 * Room access to notes. Writes take NoteRaw rows, while reads return Note under @Transaction, so
 * any extra queries Room runs to build a Note share one consistent read. Every read is a Flowable
 * that re-emits on table changes, and most are sorted newest first. The NoteFeelingPositive,
 * NoteFeelingNegative, NoteActivities and NoteTags records are inserted and deleted separately
 * from the NoteRaw row.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.NoteActivities
import diary.questions.mood.tracker.base.model.NoteFeelingNegative
import diary.questions.mood.tracker.base.model.NoteFeelingPositive
import diary.questions.mood.tracker.base.model.NoteRaw
import diary.questions.mood.tracker.base.model.NoteTags

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Date

@Dao
interface NoteDao {

    @Insert(onConflict = REPLACE)
    fun insert(note: NoteRaw): Single<Long>

    @Update(onConflict = REPLACE)
    fun update(note: NoteRaw)

    @Delete
    fun delete(note: NoteRaw)

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE id = :noteId")
    fun get(noteId: Long): Flowable<Note>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes ORDER BY date DESC")
    fun getAll(): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE date BETWEEN :date AND :date + 86400000 - 1")
    fun getAllByTime(date: Date): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE id IN (:ids) ORDER BY date DESC")
    fun getIds(ids: List<Long>): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE date BETWEEN :dateFirst AND :dateLast ORDER BY date DESC")
    fun getBetween(dateFirst: Date, dateLast: Date): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE date BETWEEN :dateFirst AND :dateLast ORDER BY date DESC")
    fun getBetweenAll(dateFirst: Date, dateLast: Date): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE date BETWEEN :dateFirst AND :dateLast")
    fun getDateList(dateFirst: Date, dateLast: Date): Flowable<List<Note>>


    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE favorite > 0 ORDER BY date DESC")
    fun searchFavorite(): Flowable<List<Note>>

    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE mood = :mood ORDER BY date DESC")
    fun searchMood(mood: Mood): Flowable<List<Note>>


    @androidx.room.Transaction
    @Query("SELECT * FROM notes WHERE id IN (SELECT id FROM notes WHERE title LIKE :text OR text LIKE :text) ORDER BY date DESC")
    fun searchText(text: String): Flowable<List<Note>>



    /**
     * Unlike insert, these run synchronously and return the row id directly, so Room refuses them
     * on the main thread.
     */
    @Insert(onConflict = REPLACE)
    fun insertNotes(noteFeelingPositive: NoteTags): Long

    @Insert(onConflict = REPLACE)
    fun insertFeelingsPositive(noteFeelingPositive: NoteFeelingPositive): Long

    @Insert(onConflict = REPLACE)
    fun insertFeelingsNegative(noteFeelingNegative: NoteFeelingNegative): Long

    @Insert(onConflict = REPLACE)
    fun insertActivities(noteActivities: NoteActivities): Long

    @Insert(onConflict = REPLACE)
    fun insertTags(noteTags: NoteTags): Long

    @Delete
    fun deleteFeelingsPositive(noteFeelingPositive: NoteFeelingPositive)

    @Delete
    fun deleteFeelingsNegative(noteFeelingNegative: NoteFeelingNegative)

    @Delete
    fun deleteActivities(noteActivities: NoteActivities)

    @Delete
    fun deleteTags(noteTags: NoteTags)



}
