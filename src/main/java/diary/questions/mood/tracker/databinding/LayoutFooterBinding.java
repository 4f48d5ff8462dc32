/*
 * Wraps the R.layout.layout_footer tree, whose single bound view is its LinearLayout root. inflate
 * builds the tree and passes it to bind. bind does no ID lookups, so it can fail only on a null
 * root or a non-LinearLayout root.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import diary.questions.mood.tracker.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFooter;

  private LayoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFooter) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated NonNull, because Java callers are not
    // forced to obey the annotation; it fails early with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutFooter is the root itself, so it and getRoot return the same object; the unchecked
    // cast throws ClassCastException for any other root type.
    LinearLayout layoutFooter = (LinearLayout) rootView;

    return new LayoutFooterBinding((LinearLayout) rootView, layoutFooter);
  }
}
