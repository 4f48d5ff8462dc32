/*
 * Room converters for note columns: enums are stored by ordinal, Uri values by their string form,
 * and lists as one string separated by ", ". Each pair must round-trip, so the separator and the
 * order of enum constants act as the stored format.
 */
package diary.questions.mood.tracker.base.db

import android.net.Uri

import androidx.room.TypeConverter

import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.diary.common.data.FontStyle

class NoteConverters {

    @TypeConverter
    fun fromMood(mood: Mood?): Int {
        // A null mood is stored as -1, which toMood maps back to null. Reordering Mood's constants
        // changes what stored ordinals mean.
        return mood?.ordinal ?: -1
    }

    @TypeConverter
    fun toMood(data: Int?): Mood? {
        return if (data != null && data >= 0) Mood.values()[data] else null
    }

    @TypeConverter
    fun fromUri(uri: Uri?): String? {
        return if (uri != null) uri.toString() else null
    }

    @TypeConverter
    fun toUri(data: String?): Uri? {
        return if (data != null) Uri.parse(data) else null
    }

    /**
     * FontStyle is non-null both ways, so the column needs a valid ordinal.
     */
    @TypeConverter
    fun fromFontStyle(font: FontStyle): Int {
        return font.ordinal
    }

    @TypeConverter
    fun toFontStyle(data: Int): FontStyle {
        return FontStyle.values()[data]
    }

    @TypeConverter
    fun fromListString(list: List<String>?): String? {
        // joinToString uses ", " by default, so ["calm", "work"] becomes "calm, work". An empty
        // list becomes "", which stays distinct from null.
        return if (list == null) null else list.joinToString()
    }

    @TypeConverter
    fun toListString(data: String?): List<String>? {
        // Empty pieces are dropped, so an empty stored string reads back as an empty list.
        return if (data != null) data.split(", ").filter { it.isNotEmpty() } else null
    }

    @TypeConverter
    fun fromListInt(list: List<Int>?): String? {
        // [3, 14] is stored as "3, 14", and toListInt splits it back to [3, 14].
        return if (list == null) null else list.joinToString { it.toString() }
    }

    @TypeConverter
    fun toListInt(data: String?): List<Int>? {
        // Empty pieces are dropped, so an empty stored string reads back as an empty list.
        return if (data != null) data.split(", ").filter { it.isNotEmpty() }.map { it.toInt() } else null
    }

    @TypeConverter
    fun fromListUri(list: List<Uri>?): String? {
        return if (list == null) null else list.joinToString { it.toString() }
    }

    @TypeConverter
    fun toListUri(data: String?): List<Uri>? {
        return if (data != null) data.split(", ").filter { it.isNotEmpty() }.map { Uri.parse(it) } else null
    }

}
