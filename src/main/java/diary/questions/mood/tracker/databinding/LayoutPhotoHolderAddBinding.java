/*
 * Binds the layout_photo_holder_add layout, exposing a MaterialRippleLayout container, a plain
 * View and an image view under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, which looks up add, addView and imgAdd in that order and throws with the name of the first
 * absent id.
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

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutPhotoHolderAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout add;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final ImageView imgAdd;

  private LayoutPhotoHolderAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout add, @NonNull View addView, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.add = add;
    this.addView = addView;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoHolderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoHolderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null unless attachToParent is true, in which case addView below needs it.
    View root = inflater.inflate(R.layout.layout_photo_holder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoHolderAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add;
      // This lookup needs the MaterialRippleLayout type from the ripple library; an element of
      // another class with this id fails the cast.
      MaterialRippleLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      // Built only once all three children are found; the root must be a ConstraintLayout.
      return new LayoutPhotoHolderAddBinding((ConstraintLayout) rootView, add, addView, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
