/*
 * Binds the month statistics layout: a MyLineChart, a TextView, and an included sub-layout wrapped
 * in its own LayoutMoodsBinding. bind finds the include's root by ID and passes it to
 * LayoutMoodsBinding.bind in the same call, so the nested binding exists as soon as this one does.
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

import com.github.mikephil.charting.charts.MyLineChart;

import diary.questions.mood.tracker.R;

public final class LayoutStatMonthViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLineChart chart;

  @NonNull
  public final TextView holderText;

  /**
   * Holds a binding object, not a View, for the view found under R.id.moods.
   */
  @NonNull
  public final LayoutMoodsBinding moods;

  private LayoutStatMonthViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLineChart chart, @NonNull TextView holderText, @NonNull LayoutMoodsBinding moods) {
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
  public static LayoutStatMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stat_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      MyLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.holderText;
      TextView holderText = ViewBindings.findChildViewById(rootView, id);
      if (holderText == null) {
        break missingId;
      }

      id = R.id.moods;
      // Looked up as a plain View, so any view class satisfies this lookup; only a missing ID
      // breaks out.
      View moods = ViewBindings.findChildViewById(rootView, id);
      if (moods == null) {
        break missingId;
      }
      // Reached only after the moods view was found, so the nested bind never receives null;
      // anything it throws propagates out of this bind unchanged.
      LayoutMoodsBinding binding_moods = LayoutMoodsBinding.bind(moods);

      // The ConstraintLayout cast comes last, after all three lookups and the nested bind have
      // succeeded.
      return new LayoutStatMonthViewBinding((ConstraintLayout) rootView, chart, holderText,
          binding_moods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
