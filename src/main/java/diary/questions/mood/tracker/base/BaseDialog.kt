/*
 * Lets dialog fragments declare view binding properties through the shared lifecycle-aware
 * delegate.
 */
package diary.questions.mood.tracker.base

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import diary.questions.mood.tracker.base.viewBinding as fragmentViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Subclasses inflate their own layout in onCreateView.
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * Read the property only while the view exists, because the delegate calls requireView.
     */
    fun <T : ViewBinding> viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        fragmentViewBinding(bind)
}
