/*
 * Holds typed references to the views of coziness_questions_layout: the ConstraintLayout root and
 * six ImageViews. Both inflate overloads end in bind, which looks up each required child by ID in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find. Callers use getRoot to place the tree on screen and the public fields to
 * reach individual views.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class CozinessQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cozinessBottom;

  /**
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cozinessLayout;

  @NonNull
  public final ImageView leaf1Big;

  @NonNull
  public final ImageView leaf1Small;

  @NonNull
  public final ImageView leaf2Big;

  @NonNull
  public final ImageView leaf2Small;

  @NonNull
  public final ImageView leaf3Small;

  private CozinessQuestionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cozinessBottom, @NonNull ConstraintLayout cozinessLayout,
      @NonNull ImageView leaf1Big, @NonNull ImageView leaf1Small, @NonNull ImageView leaf2Big,
      @NonNull ImageView leaf2Small, @NonNull ImageView leaf3Small) {
    this.rootView = rootView;
    this.cozinessBottom = cozinessBottom;
    this.cozinessLayout = cozinessLayout;
    this.leaf1Big = leaf1Big;
    this.leaf1Small = leaf1Small;
    this.leaf2Big = leaf2Big;
    this.leaf2Small = leaf2Small;
    this.leaf3Small = leaf3Small;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CozinessQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CozinessQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot is false, so
    // the inflater never adds the view itself, and the explicit addView below does so only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coziness_questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CozinessQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and landing on the
    // throw below with id still set to the view that was missing.
    missingId: {
      id = R.id.cozinessBottom;
      ImageView cozinessBottom = ViewBindings.findChildViewById(rootView, id);
      if (cozinessBottom == null) {
        break missingId;
      }

      // The root itself is used as cozinessLayout rather than being looked up; a root that is not
      // a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout cozinessLayout = (ConstraintLayout) rootView;

      id = R.id.leaf1Big;
      ImageView leaf1Big = ViewBindings.findChildViewById(rootView, id);
      if (leaf1Big == null) {
        break missingId;
      }

      id = R.id.leaf1Small;
      ImageView leaf1Small = ViewBindings.findChildViewById(rootView, id);
      if (leaf1Small == null) {
        break missingId;
      }

      id = R.id.leaf2Big;
      ImageView leaf2Big = ViewBindings.findChildViewById(rootView, id);
      if (leaf2Big == null) {
        break missingId;
      }

      id = R.id.leaf2Small;
      ImageView leaf2Small = ViewBindings.findChildViewById(rootView, id);
      if (leaf2Small == null) {
        break missingId;
      }

      id = R.id.leaf3Small;
      ImageView leaf3Small = ViewBindings.findChildViewById(rootView, id);
      if (leaf3Small == null) {
        break missingId;
      }

      return new CozinessQuestionsLayoutBinding((ConstraintLayout) rootView, cozinessBottom,
          cozinessLayout, leaf1Big, leaf1Small, leaf2Big, leaf2Small, leaf3Small);
    }
    // Example: if leaf1Small is absent, the block exits with id = R.id.leaf1Small, leaf2Big and
    // the views after it are never searched, and the message ends with the resource name of
    // leaf1Small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
