/*
 * Wraps the mood-row layout so callers reach its five mood image views through typed final fields
 * instead of repeated lookups. Callers get an instance either from inflate, which builds the view
 * tree from R.layout.layout_moods_small and hands it to bind, or from bind directly on a tree
 * inflated elsewhere. bind resolves every child before the private constructor runs, so a returned
 * object never holds a null field. If any id is absent, bind throws instead of returning.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class LayoutMoodsSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMoodAwful;

  @NonNull
  public final AppCompatImageView imgMoodBad;

  @NonNull
  public final AppCompatImageView imgMoodGood;

  @NonNull
  public final AppCompatImageView imgMoodHappy;

  @NonNull
  public final AppCompatImageView imgMoodNeutral;

  private LayoutMoodsSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMoodAwful, @NonNull AppCompatImageView imgMoodBad,
      @NonNull AppCompatImageView imgMoodGood, @NonNull AppCompatImageView imgMoodHappy,
      @NonNull AppCompatImageView imgMoodNeutral) {
    this.rootView = rootView;
    this.imgMoodAwful = imgMoodAwful;
    this.imgMoodBad = imgMoodBad;
    this.imgMoodGood = imgMoodGood;
    this.imgMoodHappy = imgMoodHappy;
    this.imgMoodNeutral = imgMoodNeutral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoodsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. Here parent only
    // supplies layout params, and attaching happens below with addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_moods_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoodsSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imgMoodAwful;
      AppCompatImageView imgMoodAwful = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodAwful == null) {
        break missingId;
      }

      id = R.id.imgMoodBad;
      AppCompatImageView imgMoodBad = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodBad == null) {
        break missingId;
      }

      id = R.id.imgMoodGood;
      AppCompatImageView imgMoodGood = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodGood == null) {
        break missingId;
      }

      id = R.id.imgMoodHappy;
      AppCompatImageView imgMoodHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodHappy == null) {
        break missingId;
      }

      id = R.id.imgMoodNeutral;
      AppCompatImageView imgMoodNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodNeutral == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; a different root
      // type fails here with ClassCastException.
      return new LayoutMoodsSmallBinding((ConstraintLayout) rootView, imgMoodAwful, imgMoodBad,
          imgMoodGood, imgMoodHappy, imgMoodNeutral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
