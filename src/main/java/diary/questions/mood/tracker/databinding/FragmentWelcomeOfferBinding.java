/*
 * Binds the welcome offer layout: a ConstraintLayout root holding a ripple-wrapped pro button and
 * its text, a close icon, eight feature texts, three image views, and title and subtitle texts.
 * inflate creates the layout and hands the root to bind. bind resolves each child by id in a fixed
 * order and builds the instance only when all are found. The layout field and the root are the
 * same ConstraintLayout object.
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

public final class FragmentWelcomeOfferBinding implements ViewBinding {
  /**
   * The same object as layout, and getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnPro is the ripple container and btnProView is a separate TextView with its own id, so a
   * caller must pick the right one of the two.
   */
  @NonNull
  public final MaterialRippleLayout btnPro;

  @NonNull
  public final TextView btnProView;

  @NonNull
  public final ImageView close;

  /**
   * feature1 through feature8 are eight separate fields with no array or list behind them, so code
   * that handles all features must name each one.
   */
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
   * Not looked up by id: bind assigns the root view itself, so this field always refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTitle;

  /**
   * Most parameters share the types TextView or ImageView, so a swapped argument in bind's
   * constructor call would still compile but bind views to the wrong fields.
   */
  private FragmentWelcomeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnPro, @NonNull TextView btnProView, @NonNull ImageView close,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull TextView feature4, @NonNull TextView feature5, @NonNull TextView feature6,
      @NonNull TextView feature7, @NonNull TextView feature8, @NonNull ImageView gif,
      @NonNull ImageView gradient, @NonNull ImageView image, @NonNull ConstraintLayout layout,
      @NonNull TextView textSub, @NonNull TextView textTitle) {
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
  public static FragmentWelcomeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params. Attaching is done by the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_welcome_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order and the first failure stops the search. If btnPro and close were
      // both absent, the error names btnPro.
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

      // layout is the root view itself rather than a child lookup, because findChildViewById skips
      // the view it is given and could never return the root. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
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

      // rootView is cast again here, and both casts act on the same object, so layout and the root
      // field are identical.
      return new FragmentWelcomeOfferBinding((ConstraintLayout) rootView, btnPro, btnProView, close,
          feature1, feature2, feature3, feature4, feature5, feature6, feature7, feature8, gif,
          gradient, image, layout, textSub, textTitle);
    }
    // id still holds the value set just before the failing lookup, which is why every step assigns
    // id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
