/*
 * Wraps the layout_main_date layout in an object whose final fields hold its root ConstraintLayout
 * and six of its views, so callers reach them without repeated lookups. Callers get an instance
 * through either inflate overload, which creates the view tree and hands it to bind, or by calling
 * bind on an existing tree. bind resolves each required child by id in a fixed order. It stops
 * with a NullPointerException that names the first id it cannot find. The field layout is the root
 * view itself rather than a looked-up child.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class LayoutMainDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutWeek;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDay;

  @NonNull
  public final TextView titleMonth;

  private LayoutMainDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutDate,
      @NonNull ConstraintLayout layoutWeek, @NonNull TextView title, @NonNull TextView titleDay,
      @NonNull TextView titleMonth) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.layout = layout;
    this.layoutDate = layoutDate;
    this.layoutWeek = layoutWeek;
    this.title = title;
    this.titleDay = titleDay;
    this.titleMonth = titleMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attachment is done separately below. If attachToParent is true,
    // parent must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDateBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so when a lookup returns null the
    // break leaves it pointing at the missing view for the error message below.
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutWeek;
      ConstraintLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDay;
      TextView titleDay = ViewBindings.findChildViewById(rootView, id);
      if (titleDay == null) {
        break missingId;
      }

      id = R.id.titleMonth;
      TextView titleMonth = ViewBindings.findChildViewById(rootView, id);
      if (titleMonth == null) {
        break missingId;
      }

      return new LayoutMainDateBinding((ConstraintLayout) rootView, bottom, layout, layoutDate,
          layoutWeek, title, titleDay, titleMonth);
    }
    // Converts the numeric id to its package:type/name form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
