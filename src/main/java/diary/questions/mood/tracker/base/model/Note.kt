/*
 * Bundles a NoteRaw with its positive and negative feelings, activities and tags into one
 * Parcelable. It also answers whether the note holds no user content.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable

data class Note(val note: NoteRaw,
                val feelingsPositive: List<FeelingPositive>,
                val feelingsNegative: List<FeelingNegative>,
                val activities: List<Activities>, val tags: List<Tags>) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. The !! calls throw if the parcel
     * yields null for any part.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<NoteRaw>(NoteRaw::class.java.classLoader)!!,
            source.createTypedArrayList(FeelingPositive.CREATOR)!!,
            source.createTypedArrayList(FeelingNegative.CREATOR)!!,
            source.createTypedArrayList(Activities.CREATOR)!!,
            source.createTypedArrayList(Tags.CREATOR)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(note, 0)
        writeTypedList(feelingsPositive)
        writeTypedList(feelingsNegative)
        writeTypedList(activities)
        writeTypedList(tags)
    }

    /**
     * Counts null and "" text fields alike, because NoteRaw's parcel constructor turns a null
     * title, text, weather or geo into "". id, date, font, bold, italic and favorite are ignored,
     * so a note with only formatting changes still counts as empty.
     */
    fun isEmptyNote() = feelingsPositive.isEmpty()
            && feelingsNegative.isEmpty()
            && activities.isEmpty()
            && tags.isEmpty()
            && (note.title == "" || note.title == null)
            && (note.text == "" || note.text == null)
            && note.mood == null
            && note.music.isNullOrEmpty()
            && note.audio.isNullOrEmpty()
            && note.images.isNullOrEmpty()
            && (note.weather == "" || note.weather == null)
            && (note.geo == "" || note.geo == null)
            && note.files.isNullOrEmpty()
            && note.videos.isNullOrEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = object : Parcelable.Creator<Note> {
            // Rebuilds the note through the Parcel constructor, which consumes the fields in write
            // order.
            override fun createFromParcel(source: Parcel) = Note(source)
            override fun newArray(size: Int) = arrayOfNulls<Note>(size)
        }
    }
}
