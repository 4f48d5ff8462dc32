/*
 * Binds the layout_photo_holder_item layout, whose root is a PhotoItemView with no child views
 * bound. inflate builds the tree and passes it to bind, which only checks and casts the root, so
 * getRoot() is the sole accessor.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.PhotoItemView;

public final class LayoutPhotoHolderItemBinding implements ViewBinding {
  @NonNull
  private final PhotoItemView rootView;

  private LayoutPhotoHolderItemBinding(@NonNull PhotoItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoHolderItemBinding bind(@NonNull View rootView) {
    // With no children to look up, there are two failure cases: a null root, reported by this
    // explicit check, and a root that is not a PhotoItemView, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPhotoHolderItemBinding((PhotoItemView) rootView);
  }
}
