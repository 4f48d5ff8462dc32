/*
 * Binds layout_main_privacy_info, whose ConstraintLayout root holds a close ImageView, a shield
 * ImageView, and title and subtitle TextViews. The inflate overloads build the view tree and pass
 * it to bind. bind fills the fields after checking that each looked-up child exists, and throws a
 * NullPointerException with the resource name of the first one missing. The privacyInfo field does
 * not come from a lookup: it is the root itself, so privacyInfo and getRoot() return the same
 * object.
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

public final class LayoutMainPrivacyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView privacyClose;

  /**
   * An alias of rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout privacyInfo;

  @NonNull
  public final ImageView privacyShield;

  @NonNull
  public final TextView privacySubtitle;

  @NonNull
  public final TextView privacyTitle;

  private LayoutMainPrivacyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView privacyClose, @NonNull ConstraintLayout privacyInfo,
      @NonNull ImageView privacyShield, @NonNull TextView privacySubtitle,
      @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyClose = privacyClose;
    this.privacyInfo = privacyInfo;
    this.privacyShield = privacyShield;
    this.privacySubtitle = privacySubtitle;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_privacy_info, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPrivacyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyClose;
      ImageView privacyClose = ViewBindings.findChildViewById(rootView, id);
      if (privacyClose == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no id check or break.
      ConstraintLayout privacyInfo = (ConstraintLayout) rootView;

      id = R.id.privacyShield;
      ImageView privacyShield = ViewBindings.findChildViewById(rootView, id);
      if (privacyShield == null) {
        break missingId;
      }

      id = R.id.privacySubtitle;
      TextView privacySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySubtitle == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new LayoutMainPrivacyInfoBinding((ConstraintLayout) rootView, privacyClose,
          privacyInfo, privacyShield, privacySubtitle, privacyTitle);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
