/*
 * Binds the fragment_hello layout, a ConstraintLayout root with a ripple-wrapped thanks button and
 * its text, an image, three AppCompatTextViews, a plain View and an included help section. bind
 * resolves each child by id and wraps the included section in its own LayoutHelpBinding. It
 * exposes the root twice: privately as rootView and publicly as constraintRoot. Any absent id ends
 * in a NullPointerException that names it.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class FragmentHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout btnThanks;

  @NonNull
  public final AppCompatTextView btnThanksView;

  /**
   * The same object as the root returned by getRoot, not a separate child; bind takes it straight
   * from a cast of the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding built from the included section's view, so that section's own views are
   * reached through this field rather than through fields of this class.
   */
  @NonNull
  public final LayoutHelpBinding layoutHelp;

  @NonNull
  public final AppCompatTextView textHello;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textTeam;

  @NonNull
  public final View view;

  private FragmentHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnThanks, @NonNull AppCompatTextView btnThanksView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView image,
      @NonNull LayoutHelpBinding layoutHelp, @NonNull AppCompatTextView textHello,
      @NonNull AppCompatTextView textMessage, @NonNull AppCompatTextView textTeam,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnThanks = btnThanks;
    this.btnThanksView = btnThanksView;
    this.constraintRoot = constraintRoot;
    this.image = image;
    this.layoutHelp = layoutHelp;
    this.textHello = textHello;
    this.textMessage = textMessage;
    this.textTeam = textTeam;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params for that parent;
    // attachToParent true then attaches it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnThanks;
      MaterialRippleLayout btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.btnThanksView;
      AppCompatTextView btnThanksView = ViewBindings.findChildViewById(rootView, id);
      if (btnThanksView == null) {
        break missingId;
      }

      // The root is cast here, before the image lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException as soon as the two button lookups pass, and the later lookups
      // never run.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      // The include is first found as a plain View so that its absence is reported like any other
      // missing id; only a found view is handed to LayoutHelpBinding.bind.
      View layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }
      LayoutHelpBinding binding_layoutHelp = LayoutHelpBinding.bind(layoutHelp);

      id = R.id.textHello;
      AppCompatTextView textHello = ViewBindings.findChildViewById(rootView, id);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.textMessage;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTeam;
      AppCompatTextView textTeam = ViewBindings.findChildViewById(rootView, id);
      if (textTeam == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentHelloBinding((ConstraintLayout) rootView, btnThanks, btnThanksView,
          constraintRoot, image, binding_layoutHelp, textHello, textMessage, textTeam, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
