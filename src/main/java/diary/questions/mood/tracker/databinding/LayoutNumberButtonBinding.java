/*
 * Binds the layout_number_button layout, whose FrameLayout root is also exposed as the layout
 * field alongside a numText text view. bind reuses the root for layout without a lookup and
 * searches only for numText, throwing with that id's name when it is missing.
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

import diary.questions.mood.tracker.R;

public final class LayoutNumberButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView numText;

  private LayoutNumberButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull TextView numText) {
    this.rootView = rootView;
    this.layout = layout;
    this.numText = numText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No id lookup is made for layout because it is the root itself, so layout and getRoot()
      // return the same object. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new LayoutNumberButtonBinding((FrameLayout) rootView, layout, numText);
    }
    // Only numText can fail, so id here is always R.id.numText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
