/*
 * Binds layout_date_dialog, including the app's SpinnerDatePicker: inflate builds the tree, bind
 * finds cancel, delete, line, spinnerPicker, title and top in that order, and only a complete set
 * reaches the private constructor. A failed lookup raises a NullPointerException naming the first
 * missing id, and getRoot returns the ConstraintLayout root for callers to place on screen.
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

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.date.SpinnerDatePicker;

public final class LayoutDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View line;

  @NonNull
  public final SpinnerDatePicker spinnerPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final View top;

  /**
   * Stores the six children found by bind; the fields are final, so one binding always refers to
   * the same views.
   */
  private LayoutDateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull View line, @NonNull SpinnerDatePicker spinnerPicker,
      @NonNull TextView title, @NonNull View top) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.line = line;
    this.spinnerPicker = spinnerPicker;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.layout_date_dialog, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any null jump straight to the error path with id still set; if delete
    // and top were both absent, delete would be reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spinnerPicker;
      SpinnerDatePicker spinnerPicker = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new LayoutDateDialogBinding((ConstraintLayout) rootView, cancel, delete, line,
          spinnerPicker, title, top);
    }
    // Gives the readable package:id/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
