/*
 * Binds the item_restore layout, whose root is a MaterialRippleLayout holding date and size texts
 * and a divider view. inflate creates the item and passes it to bind. bind resolves date, divider
 * and size in that order and throws with the name of the first missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class ItemRestoreBinding implements ViewBinding {
  /**
   * The root itself is the ripple layout, so getRoot returns a MaterialRippleLayout rather than a
   * plain ViewGroup.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView size;

  private ItemRestoreBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView date,
      @NonNull View divider, @NonNull TextView size) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // A divider that is present but hidden still counts as found, since only a null lookup
      // breaks out.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast requires a MaterialRippleLayout root and throws ClassCastException for anything
      // else.
      return new ItemRestoreBinding((MaterialRippleLayout) rootView, date, divider, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
