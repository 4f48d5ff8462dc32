/*
 * Shows backup copies from a map of ids to RestoreFile entries as RecyclerView rows, each with a
 * formatted date and size. A tap reports that row's map key to the ClickListener.
 */
package diary.questions.mood.tracker.reserve.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.ItemRestoreBinding
import diary.questions.mood.tracker.reserve.SizeUtils

class RestoreAdapter(var copies: Map<String, RestoreFile>, val context: Context,
                     val listener: RestoreViewHolder.ClickListener) : RecyclerView.Adapter<RestoreViewHolder>() {


    override fun getItemCount() = copies.keys.size


    override fun onBindViewHolder(holder: RestoreViewHolder, position: Int) {
        // Each position indexes the key set in its iteration order. The map's order must therefore
        // stay the same between getItemCount and binding.
        val id = copies.keys.toTypedArray()[position]
        holder.itemView.setOnClickListener { listener.onClick(id) }
        // A missing entry or a null time falls back to 0, as does the size below.
        holder.date.text = CalendarUtils.getMergedReserverd(copies[id]?.time?: 0)
        holder.size.text = SizeUtils.getSize(copies[id]?.size?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestoreViewHolder {
        return RestoreViewHolder(ItemRestoreBinding.inflate(LayoutInflater.from(context), parent, false))
    }


}
