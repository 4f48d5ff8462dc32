/*
 * Binds layout_main_avatar, which holds a circular image from the circleimageview library and a
 * second image view. bind checks both ids under the root in order and builds the holder. If either
 * is absent, it throws a NullPointerException naming the first missing id. Both inflate overloads
 * also end in bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

import diary.questions.mood.tracker.R;

public final class LayoutMainAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under this id must be of that class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView holder;

  @NonNull
  public final ImageView pref;

  private LayoutMainAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView holder, @NonNull ImageView pref) {
    this.rootView = rootView;
    this.holder = holder;
    this.pref = pref;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.holder;
      CircleImageView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Reached only after holder was found, so if both views are missing, the exception names
      // holder.
      id = R.id.pref;
      ImageView pref = ViewBindings.findChildViewById(rootView, id);
      if (pref == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutMainAvatarBinding((ConstraintLayout) rootView, holder, pref);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
