/*
 * Binds the pro dialog layout, rooted in a RelativeLayout, to two DialogButton fields, one image
 * and two AppCompatTextView texts. The inflate overloads inflate the layout and call bind. bind
 * resolves btnLater, btnPro, image, textItem and textTitle in that order and throws on the first
 * one absent. Otherwise it passes all of them, with the cast root, to the private constructor.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DialogButton;

public final class LayoutProDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; a root of another class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both DialogButton fields are required, so a layout lacking either id cannot be bound.
   */
  @NonNull
  public final DialogButton btnLater;

  @NonNull
  public final DialogButton btnPro;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutProDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogButton btnLater, @NonNull DialogButton btnPro, @NonNull ImageView image,
      @NonNull AppCompatTextView textItem, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnPro = btnPro;
    this.image = image;
    this.textItem = textItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the dialog content comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching here would hand bind the parent
    // instead of the dialog root.
    View root = inflater.inflate(R.layout.layout_pro_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // With btnLater found and btnPro missing, the break leaves id at R.id.btnPro and image is
    // never searched.
    missingId: {
      id = R.id.btnLater;
      DialogButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnPro;
      DialogButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textItem;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutProDialogBinding((RelativeLayout) rootView, btnLater, btnPro, image,
          textItem, textTitle);
    }
    // The reported name is that of the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
