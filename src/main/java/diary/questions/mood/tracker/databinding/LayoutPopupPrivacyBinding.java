/*
 * Binds the privacy popup layout, whose root is a FrameLayout, to typed fields. These are its
 * accept ripple, its accept text, a title image, a privacy link text and a title text. inflate
 * creates the view tree and delegates to bind. bind finds the five children in declaration order
 * and constructs the binding only when all of them exist.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutPopupPrivacyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * accept and acceptView are separate lookups, so both ids must be present under the root or bind
   * throws.
   */
  @NonNull
  public final MaterialRippleLayout accept;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView textTitle;

  private LayoutPopupPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialRippleLayout accept, @NonNull TextView acceptView,
      @NonNull ImageView imageTitle, @NonNull TextView privacyLink, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptView = acceptView;
    this.imageTitle = imageTitle;
    this.privacyLink = privacyLink;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the popup root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.layout_popup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If accept and acceptView exist but imageTitle is absent, id is R.id.imageTitle when the
    // break reaches the throw below.
    missingId: {
      id = R.id.accept;
      MaterialRippleLayout accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptView;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutPopupPrivacyBinding((FrameLayout) rootView, accept, acceptView, imageTitle,
          privacyLink, textTitle);
    }
    // Resolves the failing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
