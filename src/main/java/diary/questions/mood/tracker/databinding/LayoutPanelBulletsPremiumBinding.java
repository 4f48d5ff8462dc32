/*
 * Binds the layout_panel_bullets_premium layout, which holds eight image views: the four bullet
 * ids also used by LayoutPanelBulletsBinding plus four premium counterparts with matching
 * suffixes. It follows the same inflate-then-bind path: inflate builds the tree from the layout
 * resource and passes it to bind, which resolves all eight ids before constructing. Because the
 * bullet id names are shared with the plain bullets binding, both classes resolve the same R.id
 * constants, each within its own view tree.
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

public final class LayoutPanelBulletsPremiumBinding implements ViewBinding {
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

  @NonNull
  public final ImageView premiumEmpty;

  @NonNull
  public final ImageView premiumOriginal;

  @NonNull
  public final ImageView premiumSquare;

  @NonNull
  public final ImageView premiumStar;

  private LayoutPanelBulletsPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletEmpty, @NonNull ImageView bulletOriginal,
      @NonNull ImageView bulletSquare, @NonNull ImageView bulletStar,
      @NonNull ImageView premiumEmpty, @NonNull ImageView premiumOriginal,
      @NonNull ImageView premiumSquare, @NonNull ImageView premiumStar) {
    this.rootView = rootView;
    this.bulletEmpty = bulletEmpty;
    this.bulletOriginal = bulletOriginal;
    this.bulletSquare = bulletSquare;
    this.bulletStar = bulletStar;
    this.premiumEmpty = premiumEmpty;
    this.premiumOriginal = premiumOriginal;
    this.premiumSquare = premiumSquare;
    this.premiumStar = premiumStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelBulletsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelBulletsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the flag is honoured by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_panel_bullets_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelBulletsPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bulletEmpty;
      // The four bullet lookups run first; if one is missing, the premium ids are never searched.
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

      // Premium lookups follow in the order empty, original, square, star. For example, a tree
      // lacking premiumSquare fails after six successful lookups and reports premiumSquare.
      id = R.id.premiumEmpty;
      ImageView premiumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (premiumEmpty == null) {
        break missingId;
      }

      id = R.id.premiumOriginal;
      ImageView premiumOriginal = ViewBindings.findChildViewById(rootView, id);
      if (premiumOriginal == null) {
        break missingId;
      }

      id = R.id.premiumSquare;
      ImageView premiumSquare = ViewBindings.findChildViewById(rootView, id);
      if (premiumSquare == null) {
        break missingId;
      }

      id = R.id.premiumStar;
      ImageView premiumStar = ViewBindings.findChildViewById(rootView, id);
      if (premiumStar == null) {
        break missingId;
      }

      // All eight children are non-null here; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new LayoutPanelBulletsPremiumBinding((ConstraintLayout) rootView, bulletEmpty,
          bulletOriginal, bulletSquare, bulletStar, premiumEmpty, premiumOriginal, premiumSquare,
          premiumStar);
    }
    // getResources().getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
