/*
 * Shows every Language entry as one RecyclerView row. The row whose position equals the selected
 * language's ordinal gets a visible check and a medium font. Tapping a row stores that language,
 * passes it to callback, and may redraw the whole list so the old check is cleared.
 */
package diary.questions.mood.tracker.preferences.language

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
 * Class for language adapter
 *
 * @property context Activity.this
 * @property selectedLanguage the selected language
 * @property callback to select the selected language
 * @constructor Create LanguageAdapter
 */
class LanguageAdapter(val context: Context,
                      var selectedLanguage: Language,
                      val callback: (Language) -> Unit)
    : RecyclerView.Adapter<LanguagesViewHolder>() {


    override fun getItemCount() : Int {
        // One row per enum entry, so each list position matches a Language ordinal.
        return Language.values().size
    }

    /**
     * Holder last bound to the selected row. It is reset to null when that holder is rebound to
     * another position, so a click can tell whether it hit the row already marked.
     */
    var selectedHolder: LanguagesViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : LanguagesViewHolder {
        val binding = ItemThemeBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        val languages = Language.values()
        holder.apply {

            // Example: with selectedLanguage = ES (ordinal 3), only position 3 gets the check and
            // the medium font, and every other row gets the light font.
            if (selectedLanguage.ordinal == position) {
                selectedHolder = this
                selected.show()
                title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_medium)
            } else {
                if (selectedHolder == this) {
                    selectedHolder = null
                }
                selected.gone()
                title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_light)
            }

            divider.setBackgroundColor(context.getAttrColor(R.attr.preferences, R.color.preferences))
            title.setTextColor(context.getAttrColor(R.attr.preferences, R.color.preferences))


            // The listener captures the position from this bind and is replaced on each rebind.
            itemView.setOnClickListener {
                selectedLanguage = languages[position]
                callback(selectedLanguage)

                // Redraw all rows only when the tapped row is not the marked one. Tapping the
                // marked row still calls callback but leaves the list as it is.
                if (selectedHolder != this) {
                    notifyDataSetChanged()
                }
            }

            title.text = context.getString(languages[position].title_res)
        }
    }
}
