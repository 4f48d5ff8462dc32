/*
 * Gives typed access to the views of R.layout.layout_dialog_gipsy, whose root is a RelativeLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up two DialogButton
 * children, an image and two AppCompatTextViews by ID, and fails on the first that is missing. The
 * fields are final and come from one inflated tree.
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

public final class LayoutDialogGipsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The DialogButton fields get their type from the generic lookup result, so a view with this ID
   * but a different class throws ClassCastException in bind, not null.
   */
  @NonNull
  public final DialogButton btnLater;

  @NonNull
  public final DialogButton btnStay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutDialogGipsyBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogButton btnLater, @NonNull DialogButton btnStay, @NonNull ImageView image,
      @NonNull AppCompatTextView textItem, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnStay = btnStay;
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
  public static LayoutDialogGipsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGipsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_dialog_gipsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGipsyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and each sets id first. For example, if btnStay is absent,
    // the break leaves id at btnStay, the error names it, and image and the text views are not
    // searched.
    missingId: {
      id = R.id.btnLater;
      DialogButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnStay;
      DialogButton btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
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

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutDialogGipsyBinding((RelativeLayout) rootView, btnLater, btnStay, image,
          textItem, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
