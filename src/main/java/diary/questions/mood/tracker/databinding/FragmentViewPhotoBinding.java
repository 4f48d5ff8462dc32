/*
 * Holds typed references to the photo viewer layout: a FrameLayout root with a back icon, a
 * zoomable PhotoView and a toolbar. Both inflate overloads end in bind, and callers can also pass
 * an inflated root to bind directly. bind looks up each child by id and throws when any is absent,
 * so every field of a built instance is non-null.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import diary.questions.mood.tracker.R;

public final class FragmentViewPhotoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentViewPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull PhotoView photo, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it, while
    // attaching is left to the flag below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new FragmentViewPhotoBinding((FrameLayout) rootView, back, photo, toolbar);
    }
    // Only the first missing id in lookup order is reported. A layout lacking both photo and
    // toolbar names photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
