/*
 * Binds the fragment_gender layout: a ConstraintLayout root with three MaterialRippleLayout
 * buttons, each paired with its own TextView, plus an image and an AppCompatTextView title.
 * inflate produces the view tree and passes it to bind. bind resolves all eight children by id and
 * stops with a NullPointerException at the first one absent. It then builds the binding with the
 * root cast to ConstraintLayout.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ripple container and its label TextView are resolved under separate ids, so removing or
   * renaming either one in the layout makes bind fail on its own, even if the other is still
   * present.
   */
  @NonNull
  public final MaterialRippleLayout btnFemale;

  @NonNull
  public final TextView btnFemaleView;

  @NonNull
  public final MaterialRippleLayout btnMale;

  @NonNull
  public final TextView btnMaleView;

  @NonNull
  public final MaterialRippleLayout btnOther;

  @NonNull
  public final TextView btnOtherView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnFemale, @NonNull TextView btnFemaleView,
      @NonNull MaterialRippleLayout btnMale, @NonNull TextView btnMaleView,
      @NonNull MaterialRippleLayout btnOther, @NonNull TextView btnOtherView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnFemaleView = btnFemaleView;
    this.btnMale = btnMale;
    this.btnMaleView = btnMaleView;
    this.btnOther = btnOther;
    this.btnOtherView = btnOtherView;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the inflater from attaching while still giving the root
    // layout params for that parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still carries the identifier of
    // the missing view into the error path.
    int id;
    missingId: {
      id = R.id.btnFemale;
      MaterialRippleLayout btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnFemaleView;
      TextView btnFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleView == null) {
        break missingId;
      }

      id = R.id.btnMale;
      MaterialRippleLayout btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnMaleView;
      TextView btnMaleView = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleView == null) {
        break missingId;
      }

      id = R.id.btnOther;
      MaterialRippleLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnOtherView;
      TextView btnOtherView = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of another type throws
      // ClassCastException here instead of the missing-id exception.
      return new FragmentGenderBinding((ConstraintLayout) rootView, btnFemale, btnFemaleView,
          btnMale, btnMaleView, btnOther, btnOtherView, imageView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
