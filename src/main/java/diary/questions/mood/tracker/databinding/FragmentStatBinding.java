/*
 * Binds the statistics screen, whose root is a scroll container holding three sections: month,
 * year and mood. Each section has its own container, title or chooser, divider and content view.
 * inflate builds the fragment_stat layout and passes its root to bind. bind looks up sixteen
 * children by id in a fixed order and takes the scroll container from the root itself, then builds
 * an instance only once all of them are found. A failed lookup ends binding with an exception that
 * names the first missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DateChooser;
import diary.questions.mood.tracker.stat.views.MonthStatView;
import diary.questions.mood.tracker.stat.views.YearStatView;

public final class FragmentStatBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three dividers are bound as plain View, so bind applies no cast to them and accepts a view
   * of any type carrying these ids.
   */
  @NonNull
  public final View dividerMonth;

  @NonNull
  public final View dividerMood;

  @NonNull
  public final View dividerYear;

  @NonNull
  public final TextView infoMood;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * monthChooser and yearChooser share the DateChooser type but are separate views, told apart
   * only by their ids.
   */
  @NonNull
  public final DateChooser monthChooser;

  @NonNull
  public final MonthStatView monthStat;

  @NonNull
  public final ConstraintLayout monthStatIsland;

  @NonNull
  public final ConstraintLayout moodStatIsland;

  @NonNull
  public final LinearLayout moodStatLayout;

  /**
   * Refers to the same NestedScrollView object as the private rootView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMood;

  @NonNull
  public final TextView titleYear;

  @NonNull
  public final DateChooser yearChooser;

  @NonNull
  public final YearStatView yearStat;

  @NonNull
  public final ConstraintLayout yearStatIsland;

  /**
   * Private, so callers must go through bind, which checks every argument before construction.
   */
  private FragmentStatBinding(@NonNull NestedScrollView rootView, @NonNull View dividerMonth,
      @NonNull View dividerMood, @NonNull View dividerYear, @NonNull TextView infoMood,
      @NonNull ConstraintLayout mainLayout, @NonNull DateChooser monthChooser,
      @NonNull MonthStatView monthStat, @NonNull ConstraintLayout monthStatIsland,
      @NonNull ConstraintLayout moodStatIsland, @NonNull LinearLayout moodStatLayout,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView title,
      @NonNull TextView titleMood, @NonNull TextView titleYear, @NonNull DateChooser yearChooser,
      @NonNull YearStatView yearStat, @NonNull ConstraintLayout yearStatIsland) {
    this.rootView = rootView;
    this.dividerMonth = dividerMonth;
    this.dividerMood = dividerMood;
    this.dividerYear = dividerYear;
    this.infoMood = infoMood;
    this.mainLayout = mainLayout;
    this.monthChooser = monthChooser;
    this.monthStat = monthStat;
    this.monthStatIsland = monthStatIsland;
    this.moodStatIsland = moodStatIsland;
    this.moodStatLayout = moodStatLayout;
    this.scrollLayout = scrollLayout;
    this.title = title;
    this.titleMood = titleMood;
    this.titleYear = titleYear;
    this.yearChooser = yearChooser;
    this.yearStat = yearStat;
    this.yearStatIsland = yearStatIsland;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout parameters during inflation, but the root joins it only
   * when attachToParent is true. A null parent with attachToParent true would fail at addView.
   */
  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id holding the failing view's id. If
    // dividerMonth and dividerMood exist but dividerYear does not, the third step breaks, and the
    // message names dividerYear.
    missingId: {
      id = R.id.dividerMonth;
      // A null result here means no child of the root carries this id, and control jumps straight
      // to the throw after the block.
      View dividerMonth = ViewBindings.findChildViewById(rootView, id);
      if (dividerMonth == null) {
        break missingId;
      }

      id = R.id.dividerMood;
      View dividerMood = ViewBindings.findChildViewById(rootView, id);
      if (dividerMood == null) {
        break missingId;
      }

      id = R.id.dividerYear;
      View dividerYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerYear == null) {
        break missingId;
      }

      id = R.id.infoMood;
      TextView infoMood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMood == null) {
        break missingId;
      }

      // The lookups for mainLayout and the three island containers cast to ConstraintLayout, so a
      // view of another type under these ids throws a ClassCastException during binding.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monthChooser;
      DateChooser monthChooser = (DateChooser) ViewBindings.findChildViewById(rootView, id);
      if (monthChooser == null) {
        break missingId;
      }

      id = R.id.monthStat;
      MonthStatView monthStat = (MonthStatView) ViewBindings.findChildViewById(rootView, id);
      if (monthStat == null) {
        break missingId;
      }

      id = R.id.monthStatIsland;
      ConstraintLayout monthStatIsland = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthStatIsland == null) {
        break missingId;
      }

      id = R.id.moodStatIsland;
      ConstraintLayout moodStatIsland = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moodStatIsland == null) {
        break missingId;
      }

      id = R.id.moodStatLayout;
      LinearLayout moodStatLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moodStatLayout == null) {
        break missingId;
      }

      // The root itself is the scroll layout, so it is taken by a cast instead of an id lookup.
      // There is no null check and id is not reassigned at this step.
      NestedScrollView scrollLayout = (NestedScrollView) rootView;

      // id is reassigned here, so any break from this point on reports title or a later view,
      // never the earlier moodStatLayout id.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMood;
      TextView titleMood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMood == null) {
        break missingId;
      }

      id = R.id.titleYear;
      TextView titleYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleYear == null) {
        break missingId;
      }

      id = R.id.yearChooser;
      DateChooser yearChooser = (DateChooser) ViewBindings.findChildViewById(rootView, id);
      if (yearChooser == null) {
        break missingId;
      }

      id = R.id.yearStat;
      YearStatView yearStat = (YearStatView) ViewBindings.findChildViewById(rootView, id);
      if (yearStat == null) {
        break missingId;
      }

      id = R.id.yearStatIsland;
      ConstraintLayout yearStatIsland = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearStatIsland == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because many share a type,
      // such as the five TextViews and four ConstraintLayouts, a reordering would still compile
      // but swap fields.
      return new FragmentStatBinding((NestedScrollView) rootView, dividerMonth, dividerMood,
          dividerYear, infoMood, mainLayout, monthChooser, monthStat, monthStatIsland,
          moodStatIsland, moodStatLayout, scrollLayout, title, titleMood, titleYear, yearChooser,
          yearStat, yearStatIsland);
    }
    // This runs only after a break, and id is then always one of the sixteen looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
