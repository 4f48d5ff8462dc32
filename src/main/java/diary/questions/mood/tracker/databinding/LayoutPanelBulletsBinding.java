/*
 * Binds the layout_panel_bullets layout, exposing four bullet image views under a ConstraintLayout
 * root. inflate creates the tree and funnels into bind, which finds each image by id in the order
 * empty, original, square, star, and builds the binding only once all four are present. A missing
 * image aborts with an exception that names its id, so no partially filled binding is returned.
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

import diary.questions.mood.tracker.R;

public final class LayoutPanelBulletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletEmpty;

  @NonNull
  public final ImageView bulletOriginal;

  @NonNull
  public final ImageView bulletSquare;

  @NonNull
  public final ImageView bulletStar;

  private LayoutPanelBulletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletEmpty, @NonNull ImageView bulletOriginal,
      @NonNull ImageView bulletSquare, @NonNull ImageView bulletStar) {
    this.rootView = rootView;
    this.bulletEmpty = bulletEmpty;
    this.bulletOriginal = bulletOriginal;
    this.bulletSquare = bulletSquare;
    this.bulletStar = bulletStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_panel_bullets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelBulletsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bulletEmpty;
      // ViewBindings.findChildViewById searches below rootView, so the id must belong to a
      // descendant of the root rather than the root itself.
      ImageView bulletEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bulletEmpty == null) {
        break missingId;
      }

      id = R.id.bulletOriginal;
      ImageView bulletOriginal = ViewBindings.findChildViewById(rootView, id);
      if (bulletOriginal == null) {
        break missingId;
      }

      id = R.id.bulletSquare;
      ImageView bulletSquare = ViewBindings.findChildViewById(rootView, id);
      if (bulletSquare == null) {
        break missingId;
      }

      id = R.id.bulletStar;
      ImageView bulletStar = ViewBindings.findChildViewById(rootView, id);
      if (bulletStar == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws at the cast.
      return new LayoutPanelBulletsBinding((ConstraintLayout) rootView, bulletEmpty, bulletOriginal,
          bulletSquare, bulletStar);
    }
    // id holds the last assigned lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
