package diary.questions.mood.tracker.preferences.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.databinding.ItemThemeBinding

/**
 * Class for language views holder
 *
 * @param view view binding
 * @constructor Create
 */
class LanguagesViewHolder(view: ItemThemeBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * Caches the three ItemThemeBinding views so onBindViewHolder can style them without going
     * through the binding.
     */
    val title: TextView = view.title
    val selected: ImageView = view.selected
    val divider: View = view.divider
}
