/*
 * Wraps the layout_widget_edit layout, whose fields mirror those of LayoutWidgetDisabledBinding:
 * an action ImageView, a divider, an ImageView stored as dragIcon, a title TextView, and the root
 * itself exposed as layout. inflate builds the tree, and bind resolves the four child ids. It
 * fails with a NullPointerException that names the first one missing.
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

public final class LayoutWidgetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragIcon;

  /**
   * Not looked up: bind assigns the root here, so layout is always the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private LayoutWidgetEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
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
  public static LayoutWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent's layout params apply to the root. The actual
    // add happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.layout_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    // Checks run in the order action, divider, drag_icon, then title. A layout missing only title
    // gets past the root assignment before breaking out.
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

      id = R.id.drag_icon;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      // The root cannot be absent, so no id is set for it, and a later failure still reports the
      // child being looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutWidgetEditBinding((ConstraintLayout) rootView, action, divider, dragIcon,
          layout, title);
    }
    // Only the break paths reach this line; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
