/*
 * Gives typed access to the views of layout_item_date: a LinearLayout, two date text views and
 * three plain line views. The lock-question and question row bindings reuse it through their date
 * field by calling its bind on an included view. The same six-id check therefore runs both for
 * standalone inflation and for nested use. As in the other bindings, inflation always finishes by
 * calling bind, which throws if any required child is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class LayoutItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDate;

  /**
   * The three line fields are typed as plain View, so any view class placed under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View lineHorisontal;

  @NonNull
  public final View lineVerticalBottom;

  @NonNull
  public final View lineVerticalTop;

  @NonNull
  public final TextView textDateMonth;

  @NonNull
  public final TextView textDateNumber;

  private LayoutItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDate, @NonNull View lineHorisontal,
      @NonNull View lineVerticalBottom, @NonNull View lineVerticalTop,
      @NonNull TextView textDateMonth, @NonNull TextView textDateNumber) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.lineHorisontal = lineHorisontal;
    this.lineVerticalBottom = lineVerticalBottom;
    this.lineVerticalTop = lineVerticalTop;
    this.textDateMonth = textDateMonth;
    this.textDateNumber = textDateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when requested. With
    // attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutDate;
      // findChildViewById returns the view cast to the declared local type. A view of another
      // class under this id therefore fails with ClassCastException instead of reaching the break.
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.lineHorisontal;
      View lineHorisontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorisontal == null) {
        break missingId;
      }

      id = R.id.lineVerticalBottom;
      View lineVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalBottom == null) {
        break missingId;
      }

      id = R.id.lineVerticalTop;
      View lineVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTop == null) {
        break missingId;
      }

      id = R.id.textDateMonth;
      TextView textDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (textDateMonth == null) {
        break missingId;
      }

      id = R.id.textDateNumber;
      TextView textDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDateNumber == null) {
        break missingId;
      }

      return new LayoutItemDateBinding((ConstraintLayout) rootView, layoutDate, lineHorisontal,
          lineVerticalBottom, lineVerticalTop, textDateMonth, textDateNumber);
    }
    // Only reached through a break, when id holds the first absent view in lookup order.
    // getResourceName turns that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
