/*
 * Binds layout_date_note to typed fields: inflate creates the view tree, bind resolves seven
 * children from action through title, and the private constructor stores them beside the
 * FrameLayout root. Instances exist only after every lookup succeeds, so callers may use each
 * field without null checks. If any child is absent, bind throws a NullPointerException whose
 * message names the first absent id in lookup order.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutDateNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final MaterialRippleLayout layout;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private LayoutDateNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView action,
      @NonNull TextView body, @NonNull ImageView dot, @NonNull MaterialRippleLayout layout,
      @NonNull ConstraintLayout layoutAnswer, @NonNull ConstraintLayout layoutBody,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.body = body;
    this.dot = dot;
    this.layout = layout;
    this.layoutAnswer = layoutAnswer;
    this.layoutBody = layoutBody;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind expects; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.layout_date_note, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, so a break always leaves the id of the view that
    // was not found; with layout and title both missing, the message names layout.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialRippleLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; any other root type throws
      // ClassCastException.
      return new LayoutDateNoteBinding((FrameLayout) rootView, action, body, dot, layout,
          layoutAnswer, layoutBody, title);
    }
    // The resource name has the form package:id/entry, for example ending in id/layoutBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
