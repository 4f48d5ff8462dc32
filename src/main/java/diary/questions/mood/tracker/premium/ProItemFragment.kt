/*
 * Fills one premium feature page of a pager with a picture and an explanation text, and logs an
 * analytics event for the feature it shows. newInstance stores the page number and the ordinal of
 * a selected PremiumPage in the fragment arguments. onViewCreated reads both back and decides
 * which feature to show. setPager maps a PremiumPage ordinal to its tracker value, string and
 * drawable.
 */
package diary.questions.mood.tracker.premium

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.setImage

@Layout(layout = R.layout.fragment_pro_item)
class ProItemFragment : BaseFragment() {
  companion object {

    /**
     * These are argument keys. Their setters are private, so only this companion can reassign
     * them.
     */
    var ARGUMENT_PAGE_NUMBER = "arg_page_number"
      private set
    var ARGUMENT_SELECTED = "arg_selected"
      private set

    fun newInstance(page: Int, selected: PremiumPage): ProItemFragment {
      val fragment = ProItemFragment()

      val args = Bundle()
      args.putInt(ARGUMENT_PAGE_NUMBER, page)
      // The selection is stored as an ordinal, so it can be compared directly with pageNumber and
      // with the ordinals that setPager switches on.
      args.putInt(ARGUMENT_SELECTED, selected.ordinal)
      fragment.arguments = args

      return fragment
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If there are no arguments, nothing is filled in and the layout's own text and image stay.
    if (arguments != null) {
      val pageNumber = arguments!!.getInt(ARGUMENT_PAGE_NUMBER)
      val selected = arguments!!.getInt(ARGUMENT_SELECTED)

      // A page whose number equals the selection always shows themes, whichever feature that
      // ordinal stands for.
      if (pageNumber == selected) {
        Tracker.proItem(Tracker.Values.THEMES)
        this.view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_themes)
        this.view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_themes)
      } else {
        // Page 0 shows the selected feature, and any other page shows the feature whose ordinal
        // matches its own number. For example, page 0 with selection 2 calls setPager(2), and page
        // 2 with selection 4 also calls setPager(2).
        if (pageNumber == 0) {
          setPager(selected)
        } else {
          setPager(pageNumber)
        }
      }
    }
  }

  /**
   * A position that matches none of the six ordinals changes nothing and sends no tracker event.
   * Because of view!!, this must only be called while the fragment's view exists, from
   * onViewCreated until the view is destroyed.
   */
  fun setPager(pos: Int) {
    when (pos) {
      PremiumPage.THEMES.ordinal -> {
        Tracker.proItem(Tracker.Values.THEMES)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_themes)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_themes)
      }
      PremiumPage.PASSWORD.ordinal -> {
        Tracker.proItem(Tracker.Values.PASSWORD)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_password)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_passcode)
      }
      PremiumPage.SYMBOLS.ordinal -> {
        Tracker.proItem(Tracker.Values.SYMBOLS)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_symbols)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_symbols)
      }
      PremiumPage.STYLE.ordinal -> {
        Tracker.proItem(Tracker.Values.STYLE)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_diary_styles)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_style)
      }
      PremiumPage.PHOTOS.ordinal -> {
        Tracker.proItem(Tracker.Values.PHOTOS)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_diary_photo_music)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_photos)
      }
      PremiumPage.FEELINGS.ordinal -> {
        Tracker.proItem(Tracker.Values.FEELINGS)
        view!!.findViewById<TextView>(R.id.textItem)?.text =
          resources.getString(R.string.premium_explain_diary_feelings)
        view!!.findViewById<ImageView>(R.id.image)?.setImage(R.drawable.img_premium_feelings)
      }
    }
  }
}
