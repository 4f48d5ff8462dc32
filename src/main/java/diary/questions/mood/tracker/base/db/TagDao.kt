/*
 * Room access to tags. insertWithStrategy inserts a batch with IGNORE and collects an id per tag:
 * it takes the new row id where one is returned, and otherwise looks the tag up by title.
 * insertList and getByTitle run synchronously, and the other reads are Flowables.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import diary.questions.mood.tracker.base.model.Tags

import io.reactivex.Flowable

@Dao
interface TagDao {

    // Ignored inserts return -1; those tags already exist, so their ids are looked up by title
    fun insertWithStrategy(list: List<Tags>) : ArrayList<Long> {
        var newTags : List<Long> = insertList(list)
        var tags : ArrayList<Long> = ArrayList()
        // i walks list in step with newTags, because insertList returns one id per input in the
        // same order. For example, [work, gym] giving [5, -1] looks up "gym" and yields 5 followed
        // by its tagId.
        var i = 0
        for (tagId in newTags) {
            if (tagId == -1L) {
                var item = getByTitle(list[i].title)
                // A looked-up tag without a tagId is skipped, so the result can be shorter than
                // the input and stop lining up with it.
                if (item.tagId != null) {
                    tags.add(item.tagId ?: 0)
                }
            }else{
                tags.add(tagId)
            }
            i++
        }
        return tags
    }

    @Query("SELECT * FROM tags WHERE title = :title")
    fun getByTitle(title: String): Tags

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertList(words: List<Tags>): List<Long>

    @Update(onConflict = REPLACE)
    fun update(word: Tags)

    @Delete
    fun delete(word: Tags)

    @Query("SELECT * FROM tags WHERE tagId = :id")
    fun get(id: Long): Flowable<Tags>

    @Query("SELECT * FROM tags ORDER BY title ASC")
    fun getAll(): Flowable<List<Tags>>

}
