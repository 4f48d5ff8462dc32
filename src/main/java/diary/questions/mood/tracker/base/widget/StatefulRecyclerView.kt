/*
 * Saves the RecyclerView's own state and the layout manager's state side by side in one Bundle. On
 * restore it keeps the layout manager part aside instead of applying it at once, and hands it over
 * in setAdapter.
 */
package diary.questions.mood.tracker.base.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps its layout manager's state (the scroll position) across view recreation, and applies it
 * again when the adapter is set after the state was restored.
 */
class StatefulRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    companion object {
        private const val KEY_SUPER = "super_state"
        private const val KEY_LAYOUT = "layout_manager_state"
    }

    /**
     * Restored layout manager state not yet applied; setAdapter clears it after one use.
     */
    private var layoutManagerState: Parcelable? = null

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(KEY_SUPER, super.onSaveInstanceState())
            putParcelable(KEY_LAYOUT, layoutManager?.onSaveInstanceState())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle was not written by onSaveInstanceState here, so it goes to
        // RecyclerView unchanged.
        if (state is Bundle) {
            layoutManagerState = state.getParcelable(KEY_LAYOUT)
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        layoutManagerState?.let {
            // If no layout manager is attached yet, the saved state is still cleared below and is
            // lost.
            layoutManager?.onRestoreInstanceState(it)
            // Cleared so that only the first adapter set after a restore rewinds the list, and
            // later adapter swaps keep the current scroll.
            layoutManagerState = null
        }
    }
}
