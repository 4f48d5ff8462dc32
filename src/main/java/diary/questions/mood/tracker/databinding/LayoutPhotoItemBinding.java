/*
 * Gives typed access to the eight required child views of the photo-item layout. Both inflate
 * overloads produce the root view and pass it to bind. bind resolves every child by id, casts the
 * root to ConstraintLayout and builds the instance through the private constructor. bind also
 * works on a view inflated elsewhere. All fields are final, so the binding reflects the view tree
 * as it was when bound and is never refreshed.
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

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutPhotoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialRippleLayout layout;

  @NonNull
  public final ImageView missed;

  @NonNull
  public final TextView missedText;

  @NonNull
  public final View placeholder;

  @NonNull
  public final View shape;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull View gradient, @NonNull ImageView image, @NonNull MaterialRippleLayout layout,
      @NonNull ImageView missed, @NonNull TextView missedText, @NonNull View placeholder,
      @NonNull View shape) {
    this.rootView = rootView;
    this.delete = delete;
    this.gradient = gradient;
    this.image = image;
    this.layout = layout;
    this.missed = missed;
    this.missedText = missedText;
    this.placeholder = placeholder;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, because attaching would make it return the parent instead of
    // the layout root that bind needs. The parent only supplies layout parameters and is added to
    // below.
    View root = inflater.inflate(R.layout.layout_photo_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // with delete, gradient and image found but layout absent, the break leaves id at R.id.layout.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialRippleLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.missed;
      ImageView missed = ViewBindings.findChildViewById(rootView, id);
      if (missed == null) {
        break missingId;
      }

      id = R.id.missedText;
      TextView missedText = ViewBindings.findChildViewById(rootView, id);
      if (missedText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new LayoutPhotoItemBinding((ConstraintLayout) rootView, delete, gradient, image,
          layout, missed, missedText, placeholder, shape);
    }
    // getResourceName turns the number into a readable name such as package:id/layout, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
