/*
 * Wraps the layout_stat_year_view layout: a ConstraintLayout root with a MyBarChart, a TextView
 * and an included mood section exposed through its own LayoutMoodsSmallBinding. inflate builds the
 * tree, and bind resolves the chart and the text directly. bind then hands the included view to
 * LayoutMoodsSmallBinding.bind, so the nested holder is ready when this one is returned.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.MyBarChart;

import diary.questions.mood.tracker.R;

public final class LayoutStatYearViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBarChart chart;

  @NonNull
  public final TextView holderText;

  /**
   * This field is a nested binding rather than a view, so callers reach the included section
   * through its own holder.
   */
  @NonNull
  public final LayoutMoodsSmallBinding moods;

  private LayoutStatYearViewBinding(@NonNull ConstraintLayout rootView, @NonNull MyBarChart chart,
      @NonNull TextView holderText, @NonNull LayoutMoodsSmallBinding moods) {
    this.rootView = rootView;
    this.chart = chart;
    this.holderText = holderText;
    this.moods = moods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatYearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stat_year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the holder for the inflated root whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStatYearViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.chart;
      MyBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.holderText;
      TextView holderText = ViewBindings.findChildViewById(rootView, id);
      if (holderText == null) {
        break missingId;
      }

      id = R.id.moods;
      // Found as a plain View and passed to the nested bind, which takes over resolving what lies
      // inside it.
      View moods = ViewBindings.findChildViewById(rootView, id);
      if (moods == null) {
        break missingId;
      }
      // Any failure in this nested bind propagates straight out, because it happens outside the
      // missing-id branch below.
      LayoutMoodsSmallBinding binding_moods = LayoutMoodsSmallBinding.bind(moods);

      return new LayoutStatYearViewBinding((ConstraintLayout) rootView, chart, holderText,
          binding_moods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
