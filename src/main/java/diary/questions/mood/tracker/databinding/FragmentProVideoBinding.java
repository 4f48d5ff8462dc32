/*
 * Gives typed access to the views of fragment_pro_video, a ConstraintLayout screen. It holds a
 * MaterialRippleLayout with a companion text view, a close image, eight feature text views, three
 * more images, and title and subtitle texts. inflate creates the tree and delegates to bind, which
 * finds sixteen children by id and stores them, together with the root, in final fields. An
 * instance is built only through bind after every lookup has succeeded, so no field is null. The
 * first missing view ends the process with a NullPointerException naming its id.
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

public final class FragmentProVideoBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; the public layout field is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialRippleLayout, so bind throws ClassCastException if the layout puts another
   * view type under this id.
   */
  @NonNull
  public final MaterialRippleLayout btnPro;

  @NonNull
  public final TextView btnProView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final TextView feature6;

  @NonNull
  public final TextView feature7;

  @NonNull
  public final TextView feature8;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView image;

  /**
   * Filled with the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as layout.
   */
  private FragmentProVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnPro, @NonNull TextView btnProView,
      @NonNull ImageView close, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull TextView feature6, @NonNull TextView feature7, @NonNull TextView feature8,
      @NonNull ImageView gif, @NonNull ImageView gradient, @NonNull ImageView image,
      @NonNull ConstraintLayout layout, @NonNull TextView textSub, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnProView = btnProView;
    this.close = close;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.feature6 = feature6;
    this.feature7 = feature7;
    this.feature8 = feature8;
    this.gif = gif;
    this.gradient = gradient;
    this.image = image;
    this.layout = layout;
    this.textSub = textSub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; adding the view is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view; for
    // example, a missing feature5 is reported even if feature6 through textTitle are also missing.
    missingId: {
      id = R.id.btnPro;
      MaterialRippleLayout btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnProView;
      TextView btnProView = ViewBindings.findChildViewById(rootView, id);
      if (btnProView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.feature6;
      TextView feature6 = ViewBindings.findChildViewById(rootView, id);
      if (feature6 == null) {
        break missingId;
      }

      id = R.id.feature7;
      TextView feature7 = ViewBindings.findChildViewById(rootView, id);
      if (feature7 == null) {
        break missingId;
      }

      id = R.id.feature8;
      TextView feature8 = ViewBindings.findChildViewById(rootView, id);
      if (feature8 == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id unchanged; after fourteen successful lookups,
      // a root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view NullPointerException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textSub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentProVideoBinding((ConstraintLayout) rootView, btnPro, btnProView, close,
          feature1, feature2, feature3, feature4, feature5, feature6, feature7, feature8, gif,
          gradient, image, layout, textSub, textTitle);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
