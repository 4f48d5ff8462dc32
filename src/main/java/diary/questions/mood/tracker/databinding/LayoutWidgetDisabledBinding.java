/*
 * Wraps the layout_widget_disabled layout: a ConstraintLayout root with an action ImageView, a
 * divider, an ImageView stored as dragIcon under the id drag_icon, and a title TextView. bind
 * resolves the four children by id. The layout field is simply the root, so getRoot() and layout
 * return the same object.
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

public final class LayoutWidgetDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragIcon;

  /**
   * Holds the same ConstraintLayout as rootView. It is exposed publicly, while rootView is reached
   * only through getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private LayoutWidgetDisabledBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull View divider, @NonNull ImageView dragIcon, @NonNull ConstraintLayout layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.dragIcon = dragIcon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The holder is built from the inflated root, not from parent, whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetDisabledBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is drag_icon while the field is dragIcon, so renaming the view in the
      // layout means changing this id, not the field.
      id = R.id.drag_icon;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      // The root is taken as layout without a lookup. This step cannot break out, and id stays at
      // drag_icon until title is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for layout, and both casts refer to the same
      // view.
      return new LayoutWidgetDisabledBinding((ConstraintLayout) rootView, action, divider, dragIcon,
          layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
