/*
 * Provides typed handles to the views of layout_item_preference: a ripple container, an inner
 * ConstraintLayout, an icon, a title, a second image view and a divider. The inflate overloads
 * create the layout and hand it to bind. bind alone checks that all six ids exist beneath the root
 * and builds the holder, so code that already has an inflated view can call bind directly.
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

public final class LayoutItemPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Unlike the root, this ConstraintLayout is a child found by id, so it and getRoot return
   * different views.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialRippleLayout preference;

  @NonNull
  public final ImageView reviewRight;

  @NonNull
  public final TextView title;

  private LayoutItemPreferenceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ConstraintLayout layout,
      @NonNull MaterialRippleLayout preference, @NonNull ImageView reviewRight,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.layout = layout;
    this.preference = preference;
    this.reviewRight = reviewRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that neither uses a parent for layout params nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached with addView
    // afterwards. A true flag with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.layout_item_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. For example, with both icon
      // and title missing, id still holds R.id.icon when the block is left, so only icon is
      // reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.preference;
      MaterialRippleLayout preference = ViewBindings.findChildViewById(rootView, id);
      if (preference == null) {
        break missingId;
      }

      id = R.id.reviewRight;
      ImageView reviewRight = ViewBindings.findChildViewById(rootView, id);
      if (reviewRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemPreferenceBinding((ConstraintLayout) rootView, divider, icon, layout,
          preference, reviewRight, title);
    }
    // Resolves the numeric id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
