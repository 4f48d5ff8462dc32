/*
 * Binds the empty-state stat layout: a ConstraintLayout root, two inner ConstraintLayouts, two
 * ImageViews, a TextView and thirteen plain Views. inflate builds the tree from
 * R.layout.layout_stat_mood_empty_view and hands it to bind, which checks eighteen IDs in a fixed
 * order. bind returns only when all eighteen exist; otherwise it throws with the name of the first
 * one missing. Because most fields are typed as View, those lookups can fail only when a view is
 * absent, not because of its class.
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

public final class LayoutStatMoodEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is never the same object as getRoot(); the same
   * holds for topLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Declared as View, so this ID may sit on any view class without a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView holderText;

  @NonNull
  public final ImageView imgMood;

  @NonNull
  public final ImageView imgMoodBottom;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * view1 through view5 are separate fields rather than an array, so code that walks them in
   * sequence has to list each one itself; the same goes for viewBottom1 through viewBottom5.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewBottom2;

  @NonNull
  public final View viewBottom3;

  @NonNull
  public final View viewBottom4;

  @NonNull
  public final View viewBottom5;

  @NonNull
  public final View whiteGradient;

  /**
   * Arguments are positional and thirteen are typed View, so swapping two of them in the call from
   * bind would compile and silently assign the wrong views.
   */
  private LayoutStatMoodEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull TextView holderText, @NonNull ImageView imgMood, @NonNull ImageView imgMoodBottom,
      @NonNull ConstraintLayout topLayout, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View viewBottom1,
      @NonNull View viewBottom2, @NonNull View viewBottom3, @NonNull View viewBottom4,
      @NonNull View viewBottom5, @NonNull View whiteGradient) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.holderText = holderText;
    this.imgMood = imgMood;
    this.imgMoodBottom = imgMoodBottom;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewBottom1 = viewBottom1;
    this.viewBottom2 = viewBottom2;
    this.viewBottom3 = viewBottom3;
    this.viewBottom4 = viewBottom4;
    this.viewBottom5 = viewBottom5;
    this.whiteGradient = whiteGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatMoodEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutStatMoodEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies LayoutParams,
    // and attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.layout_stat_mood_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatMoodEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, skipping the constructor and leaving id set
    // to the ID that failed.
    missingId: {
      id = R.id.bottomLayout;
      // The lookup searches only the root's children and their subtrees and returns null when the
      // root is not a ViewGroup, so a non-ViewGroup root is reported as missing bottomLayout.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.holderText;
      TextView holderText = ViewBindings.findChildViewById(rootView, id);
      if (holderText == null) {
        break missingId;
      }

      id = R.id.imgMood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.imgMoodBottom;
      ImageView imgMoodBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodBottom == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewBottom1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.viewBottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.viewBottom3;
      View viewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom3 == null) {
        break missingId;
      }

      id = R.id.viewBottom4;
      View viewBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom4 == null) {
        break missingId;
      }

      id = R.id.viewBottom5;
      View viewBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom5 == null) {
        break missingId;
      }

      id = R.id.whiteGradient;
      View whiteGradient = ViewBindings.findChildViewById(rootView, id);
      if (whiteGradient == null) {
        break missingId;
      }

      // The root is cast only here; a ViewGroup root that holds all eighteen views but is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new LayoutStatMoodEmptyViewBinding((ConstraintLayout) rootView, bottomLayout, divider,
          dividerBottom, holderText, imgMood, imgMoodBottom, topLayout, view1, view2, view3, view4,
          view5, viewBottom1, viewBottom2, viewBottom3, viewBottom4, viewBottom5, whiteGradient);
    }
    // For example, if viewBottom3 is the only view absent, the block breaks with id still holding
    // R.id.viewBottom3, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never get a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
