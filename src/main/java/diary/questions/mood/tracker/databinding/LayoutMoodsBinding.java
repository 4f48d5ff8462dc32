/*
 * Wraps layout_moods, a ConstraintLayout root with five AppCompatImageView children for the awful,
 * bad, good, happy and neutral moods. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind; either way, bind performs the lookups. Each
 * id is checked in field order, and the first null ends the search with a NullPointerException
 * naming that id's resource. A layout that lacks any one of these views therefore never yields a
 * binding.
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

public final class LayoutMoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind casts to AppCompatImageView rather than ImageView, so the view with
   * this id must be an AppCompatImageView or a subclass of it.
   */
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

  private LayoutMoodsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moods, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null when attachToParent is true,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoodsBinding bind(@NonNull View rootView) {
    int id;
    // A single error exit: any break skips the constructor call and falls through to the throw
    // after the block.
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

      return new LayoutMoodsBinding((ConstraintLayout) rootView, imgMoodAwful, imgMoodBad,
          imgMoodGood, imgMoodHappy, imgMoodNeutral);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if the
    // imgMoodBad lookup failed, the name ends in id/imgMoodBad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
