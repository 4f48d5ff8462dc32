/*
 * Inflates its fixed layout into itself when constructed and offers no methods; the binding is
 * held only as a private field.
 */
package diary.questions.mood.tracker.stat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.databinding.LayoutStatMoodEmptyViewBinding

class MoodStatEmptyView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :ConstraintLayout(context, attrs){

    private val binding =
        LayoutStatMoodEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
}
