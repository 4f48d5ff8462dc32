/*
 * Fills list rows from a buffer of Drive Metadata, showing each file's creation date and its size.
 * A recycled view is reused; otherwise item_restore is inflated.
 */
package diary.questions.mood.tracker.reserve.drive

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.drive.Metadata
import com.google.android.gms.drive.widget.DataBufferAdapter
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.utils.CalendarUtils

/**
 * Adapter to show Google Drive App folder contents.
 */
class FilesAdapter(context: Context) : DataBufferAdapter<Metadata>(context, android.R.layout.simple_list_item_1) {
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // With a null parent, inflation applies no layout params from the list.
        val itemView = convertView?: View.inflate(context, R.layout.item_restore, null)

        val metadata = getItem(position)
        val date: TextView = itemView.findViewById(R.id.date)
        val size: TextView = itemView.findViewById(R.id.size)
        date.text = CalendarUtils.getDateReserved(metadata.createdDate.time)
        // The size is shown as a plain byte count, not formatted through SizeUtils as
        // RestoreAdapter does.
        size.text = metadata.fileSize.toString()

        return itemView
    }
}
