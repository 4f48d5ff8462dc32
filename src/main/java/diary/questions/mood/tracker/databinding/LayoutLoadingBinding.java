/*
 * Gives typed access to layout_loading: two DialogButton widgets, three image views and a text
 * view. The inflate overloads always route through bind. bind resolves the six child ids in
 * declaration order and fails on the first absent one. Callers keep the returned instance to reach
 * these views after inflation instead of searching again.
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

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DialogButton;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons use the app's DialogButton type, so the lookup result is cast to it, and a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final DialogButton btnCancel;

  @NonNull
  public final DialogButton btnShare;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView infoIcon2;

  @NonNull
  public final TextView infoText;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull DialogButton btnCancel,
      @NonNull DialogButton btnShare, @NonNull ImageView gif, @NonNull ImageView infoIcon,
      @NonNull ImageView infoIcon2, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.gif = gif;
    this.infoIcon = infoIcon;
    this.infoIcon2 = infoIcon2;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment is done by
    // hand below. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      DialogButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      DialogButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // infoIcon2 is a separate required view; removing either info icon from the layout makes
      // bind throw.
      id = R.id.infoIcon2;
      ImageView infoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon2 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((ConstraintLayout) rootView, btnCancel, btnShare, gif,
          infoIcon, infoIcon2, infoText);
    }
    // Reached only through a break, with id set to the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
