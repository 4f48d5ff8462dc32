/*
 * Binds the fragment_reserved layout's ConstraintLayout root and eleven child views to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up each id in field
 * order, throws a NullPointerException naming the first absent one, and otherwise passes every
 * view to the private constructor. The fields are fixed once set, and the binding holds no further
 * logic.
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

import de.hdodenhof.circleimageview.CircleImageView;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;

public final class FragmentReservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextButton btnCreate;

  @NonNull
  public final TextButton btnRestore;

  @NonNull
  public final ImageView logOut;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLast;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final MaterialRippleLayout textName;

  @NonNull
  public final ImageView textNameArrow;

  @NonNull
  public final TextView textNameView;

  /**
   * Only bind calls this constructor. Several parameters share the TextView or ImageView type, so
   * the argument order in bind must match this parameter order or views end up in the wrong fields
   * without any compile error.
   */
  private FragmentReservedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView bottom, @NonNull TextButton btnCreate,
      @NonNull TextButton btnRestore, @NonNull ImageView logOut, @NonNull TextView textEmail,
      @NonNull TextView textLast, @NonNull TextView textLocal,
      @NonNull MaterialRippleLayout textName, @NonNull ImageView textNameArrow,
      @NonNull TextView textNameView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btnCreate = btnCreate;
    this.btnRestore = btnRestore;
    this.logOut = logOut;
    this.textEmail = textEmail;
    this.textLast = textLast;
    this.textLocal = textLocal;
    this.textName = textName;
    this.textNameArrow = textNameArrow;
    this.textNameView = textNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed ConstraintLayout because bind casts the root to that class before constructing the
    // binding.
    return rootView;
  }

  @NonNull
  public static FragmentReservedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView below dereferences it.
    View root = inflater.inflate(R.layout.fragment_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Ids are checked in field order starting here. If both avatar and logOut are absent, only
      // avatar is reported, because the first break skips every later lookup.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      TextButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.logOut;
      ImageView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textLast;
      TextView textLast = ViewBindings.findChildViewById(rootView, id);
      if (textLast == null) {
        break missingId;
      }

      id = R.id.textLocal;
      TextView textLocal = ViewBindings.findChildViewById(rootView, id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.textName;
      MaterialRippleLayout textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNameArrow;
      ImageView textNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (textNameArrow == null) {
        break missingId;
      }

      id = R.id.textNameView;
      TextView textNameView = ViewBindings.findChildViewById(rootView, id);
      if (textNameView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all eleven lookups pass.
      return new FragmentReservedBinding((ConstraintLayout) rootView, avatar, bottom, btnCreate,
          btnRestore, logOut, textEmail, textLast, textLocal, textName, textNameArrow,
          textNameView);
    }
    // This is reached only by a break. id still holds the absent id, and getResourceName turns it
    // into a readable package:id/name string for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
