/*
 * Holds the stored fields of a single diary note and moves them through a Parcel. writeToParcel
 * and the Parcel constructor must stay in lockstep, field by field and type by type. Enums travel
 * as ordinals, booleans as 1 or 0, and a missing mood as -1.
 */
package diary.questions.mood.tracker.base.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import diary.questions.mood.tracker.diary.common.data.FontStyle
import java.util.Date

data class NoteRaw(var id: Long,
                   var date: Date,
                   var title: String? = null,
                   var text: String? = null,
                   var mood: Mood? = null,
                   var music: List<Uri>? = null,
                   var audio: List<Uri>? = null,
                   var images: List<Uri>? = null,
                   var font: FontStyle = FontStyle.values()[0],
                   var bold: Boolean = false,
                   var italic: Boolean = false,
                   var weather: String? = null,
                   var geo: String? = null,
                   var files: List<Uri>? = null,
                   var videos: List<String>? = null,
                   var favorite: Boolean = false) : Parcelable {

    /**
     * Each read mirrors one write in writeToParcel, in order; adding or moving a field means
     * changing both. A round trip is not exact for nullable fields. A null title, text, weather or
     * geo comes back as "". A null videos list comes back empty. Null Uri lists stay null.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readSerializable() as Date,
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt().let { if (it >= 0) Mood.values()[it] else null },
            source.createTypedArrayList(Uri.CREATOR),
            source.createTypedArrayList(Uri.CREATOR),
            source.createTypedArrayList(Uri.CREATOR),
            FontStyle.values()[source.readInt()],
            1 == source.readInt(),
            1 == source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(Uri.CREATOR),
            source.createStringArrayList() ?: emptyList<String>(),
            1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeSerializable(date)
        writeString(title)
        writeString(text)
        // Writes -1 for a missing mood so the reader can tell it apart from ordinal 0 (AWFUL).
        writeInt(mood?.ordinal ?: -1)
        writeTypedList(music)
        writeTypedList(audio)
        writeTypedList(images)
        // The font is stored by ordinal and decoded with FontStyle.values() at the same position.
        writeInt(font.ordinal)
        writeInt((if (bold) 1 else 0))
        writeInt((if (italic) 1 else 0))
        writeString(weather)
        writeString(geo)
        writeTypedList(files)
        // Videos are plain strings, so they use the string-list writer rather than writeTypedList.
        writeStringList(videos)
        writeInt((if (favorite) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteRaw> = object : Parcelable.Creator<NoteRaw> {
            override fun createFromParcel(source: Parcel): NoteRaw = NoteRaw(source)
            override fun newArray(size: Int): Array<NoteRaw?> = arrayOfNulls(size)
        }
    }
}
