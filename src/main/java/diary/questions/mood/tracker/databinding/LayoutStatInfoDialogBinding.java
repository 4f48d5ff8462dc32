/*
 * Binds the stat info dialog layout, whose root is a FrameLayout, exposing a MaterialRippleLayout
 * and three TextViews as typed final fields. inflate builds the tree and delegates to bind, which
 * checks the four IDs in order and throws naming the first one it cannot find.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutStatInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialRippleLayout accept;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private LayoutStatInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialRippleLayout accept, @NonNull TextView acceptView, @NonNull TextView info,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptView = acceptView;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutStatInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stat_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and reaches the throw with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.accept;
      // Cast on assignment, so a view of another class under this ID throws ClassCastException
      // here instead of breaking out.
      MaterialRippleLayout accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptView;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after all four IDs resolve, so a root of another
      // ViewGroup type fails here with ClassCastException rather than the missing-view message.
      return new LayoutStatInfoDialogBinding((FrameLayout) rootView, accept, acceptView, info,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
