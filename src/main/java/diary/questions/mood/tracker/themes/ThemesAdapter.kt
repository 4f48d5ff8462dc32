/*
 * Shows one row per Theme value, with position i bound to Theme.values()[i]. current decides which
 * row gets the selected mark and the medium font. A tap on another row replaces current and
 * rebinds every row, so the old mark and the new one swap in a single pass.
 */
package diary.questions.mood.tracker.themes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.ItemThemeBinding

/**
 * Lists every Theme in declaration order and marks the selected one. A tap selects the row and
 * hands its theme to onSelect; applying it is left to the caller.
 */
class ThemesAdapter(
    val context: Context,
    var current: Theme,
    val onSelect: (Theme) -> Unit
) : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    class ThemeViewHolder(binding: ItemThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val selected = binding.selected
        val divider = binding.divider
    }

    override fun getItemCount(): Int = Theme.values().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        return ThemeViewHolder(ItemThemeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = Theme.values()[position]
        holder.apply {
            // Rows are recycled, so both branches set the mark and the font; if either branch left
            // one out, a row would keep the look of the theme it showed before.
            if (theme == current) {
                selected.show()
                title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_medium)
            } else {
                selected.gone()
                title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_light)
            }
            divider.setBackgroundColor(context.getAttrColor(R.attr.preferences, R.color.preferences))
            title.setTextColor(context.getAttrColor(R.attr.preferences, R.color.preferences))
            title.text = context.getString(theme.nameRes)

            // A tap on the row that is already current skips the redraw but still calls onSelect,
            // so the caller hears repeated taps as well.
            itemView.setOnClickListener {
                if (theme != current) {
                    current = theme
                    notifyDataSetChanged()
                }
                onSelect(theme)
            }
        }
    }
}
