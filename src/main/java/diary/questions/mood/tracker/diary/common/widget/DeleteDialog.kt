/*
 * A confirmation dialog with cancel and delete buttons. Cancel only closes it. Delete runs the
 * optional callback and then closes it. showDialog creates the dialog with the callback and shows
 * it through the hosting activity's fragment manager, tagged with the class's simple name.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseDialog
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.LayoutDeleteDialogBinding

class DeleteDialog(val callback:(()->Unit)? = null): BaseDialog() {

    /**
     * The binding is built from the view created in onCreateView, so it is only used from
     * onViewCreated onward.
     */
    private val binding by viewBinding(LayoutDeleteDialogBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_delete_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.delete.setOnClickListener {
            // The callback runs before dismiss(), while the dialog is still showing.
            callback?.invoke()
            dismiss()
        }
    }

    companion object{
        fun showDialog(target: Fragment, callback: (() -> Unit)?){
            DeleteDialog(callback).show(target.activity!!.supportFragmentManager, DeleteDialog::class.java.simpleName)
        }
    }
}
