/*
 * Gives typed access to the pin pad's delete and fingerPrint images and its ten NumberButtonView
 * digit keys, num0 through num9. Inflating produces the root view. bind then looks up all twelve
 * children in a fixed order and stops at the first absent one. The private constructor stores them
 * once in final fields. Callers can inflate here or call bind on a root obtained elsewhere, but
 * that root must be a ConstraintLayout.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.pin.widget.NumberButtonView;

public final class LayoutPinPadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView fingerPrint;

  @NonNull
  public final NumberButtonView num0;

  @NonNull
  public final NumberButtonView num1;

  @NonNull
  public final NumberButtonView num2;

  @NonNull
  public final NumberButtonView num3;

  @NonNull
  public final NumberButtonView num4;

  @NonNull
  public final NumberButtonView num5;

  @NonNull
  public final NumberButtonView num6;

  @NonNull
  public final NumberButtonView num7;

  @NonNull
  public final NumberButtonView num8;

  @NonNull
  public final NumberButtonView num9;

  /**
   * Reached only from bind after all twelve lookups succeed, so no field is ever null.
   */
  private LayoutPinPadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView fingerPrint, @NonNull NumberButtonView num0,
      @NonNull NumberButtonView num1, @NonNull NumberButtonView num2, @NonNull NumberButtonView num3,
      @NonNull NumberButtonView num4, @NonNull NumberButtonView num5, @NonNull NumberButtonView num6,
      @NonNull NumberButtonView num7, @NonNull NumberButtonView num8,
      @NonNull NumberButtonView num9) {
    this.rootView = rootView;
    this.delete = delete;
    this.fingerPrint = fingerPrint;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached pad; the caller adds getRoot() to a hierarchy itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters. Attach is always false here, so bind
    // receives the inflated pad root rather than the parent.
    View root = inflater.inflate(R.layout.layout_pin_pad, parent, false);
    if (attachToParent) {
      // Adds the pad as the last child of parent; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinPadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookup order decides which id is reported when several are absent. If num3 and num7 are
    // both missing, num3 is hit first and is the one named.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fingerPrint;
      ImageView fingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrint == null) {
        break missingId;
      }

      id = R.id.num0;
      NumberButtonView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      NumberButtonView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      NumberButtonView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      NumberButtonView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      NumberButtonView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      NumberButtonView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      NumberButtonView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      NumberButtonView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      NumberButtonView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      NumberButtonView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutPinPadBinding((ConstraintLayout) rootView, delete, fingerPrint, num0, num1,
          num2, num3, num4, num5, num6, num7, num8, num9);
    }
    // Reached only through a break, so id is the one that failed. The error surfaces at bind time,
    // not later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
