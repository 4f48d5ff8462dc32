/*
 * Binds layout_block_preference: inflate creates the tree and passes its root to bind, which
 * resolves blockLayout, title and title2 in that order and builds the binding only when all three
 * exist. The root must be a ConstraintLayout, and getRoot hands it back to whoever adds it to the
 * screen.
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

public final class LayoutBlockPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, so every instance comes from bind with all three references non-null.
   */
  private LayoutBlockPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockLayout, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so bind gets the inflated root; with attachToParent
    // true, a null parent fails there.
    View root = inflater.inflate(R.layout.layout_block_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the first missing view: if title and title2 are both absent, title
    // is named.
    missingId: {
      id = R.id.blockLayout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new LayoutBlockPreferenceBinding((ConstraintLayout) rootView, blockLayout, title,
          title2);
    }
    // Turns the int id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
