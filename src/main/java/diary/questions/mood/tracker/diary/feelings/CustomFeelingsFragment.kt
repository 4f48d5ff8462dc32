/*
 * Runs the screen for choosing custom feelings or activities: a pager of word lists whose
 * selections are stored in App.excludes(), plus close, save and edit controls. The pager adapter
 * is given this fragment as its FeelingsEditInterface, so each selection change comes back through
 * onSelectFirst or onSelectSecond. Those callbacks write into App.excludes() and then call
 * updateSelected, which rebuilds the save and edit controls from App.excludes().selected. The
 * "type" argument picks the title, the starting page and whether the tab indicator shows.
 */
package diary.questions.mood.tracker.diary.feelings

import android.graphics.Color
import android.os.Bundle
import android.view.View

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.databinding.FragmentCustomFeelingsBinding
import diary.questions.mood.tracker.diary.common.adapter.PagerAdapter
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.diary.feelings.model.FeelingsEditInterface

@Layout(R.layout.fragment_custom_feelings)
class CustomFeelingsFragment : BaseFragment(), FeelingsEditInterface {

    private val binding: FragmentCustomFeelingsBinding by viewBinding(FragmentCustomFeelingsBinding::bind)

    /**
     * Called on view creation and after every selection change, so the save and edit controls
     * always match the shared selection.
     */
    private fun updateSelected() {
        val selected = App.excludes().selected
        if (selected.isNotEmpty()) binding.saveView.canToSave()
        else binding.saveView.nothingToSave()
        // Edit is offered only when exactly one word is selected and it is custom; with two or
        // more selected, or one built-in word, the button is hidden.
        if (selected.size == 1 && selected[0].word.custom) {
            binding.edit.show()
            binding.edit.setOnClickListener {
                // The replacement uses this fragment's own container id and goes on the back
                // stack, so Back returns here; a null wordId is passed as -1.
                parentFragmentManager.beginTransaction().replace(id, CustomAddFragment.getInstance(selected[0].wordId ?: -1, selected[0].word.type)).addToBackStack(null).commit()
            }
        } else {
            binding.edit.gone()
            // Removing the listener means a hidden button cannot open a word from an earlier
            // selection.
            binding.edit.setOnClickListener(null)
        }
    }
    override fun onSelectFirst(list: List<BaseWord>?) {
        // A null list is ignored, so the earlier selection stays in App.excludes().
        if (list == null) return
        App.excludes().firstSelected = list
        updateSelected()
    }

    override fun onSelectSecond(list: List<BaseWord>?) {
        if (list == null) return
        App.excludes().secondSelected = list
        updateSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSelected()
        binding.close.setOnClickListener {
            activity?.finish()
        }
        // NEGATIVE is the default when no "type" argument is given.
        var type = FeelingType.NEGATIVE
        binding.save.setOnClickListener {
            (activity as? CustomFeelingsActivity)?.saveWords(App.excludes().selected)
        }
        // The stored int is used as an enum ordinal; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        arguments?.let { if (it.containsKey(ARG_TYPE)) type = FeelingType.values()[it.getInt(ARG_TYPE)] }
        binding.pager.adapter = PagerAdapter(childFragmentManager, this, type)
        // NEGATIVE opens page 0 and POSITIVE opens page 1. ACTIVITY opens page 0 and makes the tab
        // indicator transparent.
        when (type) {
            FeelingType.NEGATIVE -> {
                binding.title.text = getString(R.string.diary_feelings_custom_add_feel)
                binding.pager.currentItem = 0
            }
            FeelingType.POSITIVE -> {
                binding.title.text = getString(R.string.diary_feelings_custom_add_feel)
                binding.pager.currentItem = 1
            }
            FeelingType.ACTIVITY -> {
                binding.title.text = getString(R.string.diary_feelings_custom_add_activity)
                binding.pager.currentItem = 0
                binding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
            }
        }
    }

    companion object {
        const val ARG_TYPE = "type"
        /**
         * Stores the type's int under ARG_TYPE, which onViewCreated reads back.
         */
        fun getInstance(type: Int): CustomFeelingsFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, type)
            val f = CustomFeelingsFragment()
            f.arguments = bundle
            return f
        }
    }
}
