/*
 * Wraps the layout_stat_mood_unmarked_view layout: a FrameLayout root with an info TextView, a
 * ConstraintLayout and five ImageViews named for moods. The inflate overloads produce the view
 * tree, and bind resolves all seven children by id, so a holder exists only when each of them is
 * present. Any gap ends in a NullPointerException naming the missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class LayoutStatMoodUnmarkedViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView moodAwful;

  @NonNull
  public final ImageView moodBad;

  @NonNull
  public final ImageView moodGood;

  @NonNull
  public final ImageView moodHappy;

  /**
   * moodLayout is looked up like the others. Whether the mood images sit inside it is not checked
   * here; bind checks only that each id exists under the root.
   */
  @NonNull
  public final ConstraintLayout moodLayout;

  @NonNull
  public final ImageView moodNeutral;

  private LayoutStatMoodUnmarkedViewBinding(@NonNull FrameLayout rootView, @NonNull TextView info,
      @NonNull ImageView moodAwful, @NonNull ImageView moodBad, @NonNull ImageView moodGood,
      @NonNull ImageView moodHappy, @NonNull ConstraintLayout moodLayout,
      @NonNull ImageView moodNeutral) {
    this.rootView = rootView;
    this.info = info;
    this.moodAwful = moodAwful;
    this.moodBad = moodBad;
    this.moodGood = moodGood;
    this.moodHappy = moodHappy;
    this.moodLayout = moodLayout;
    this.moodNeutral = moodNeutral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatMoodUnmarkedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatMoodUnmarkedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps bind working on the inflated
    // root. If the inflater attached, it would return parent instead.
    View root = inflater.inflate(R.layout.layout_stat_mood_unmarked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatMoodUnmarkedViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    // The seven lookups follow field order, info first and moodNeutral last. Each failure breaks
    // out with id still set to the failing view.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.moodAwful;
      ImageView moodAwful = ViewBindings.findChildViewById(rootView, id);
      if (moodAwful == null) {
        break missingId;
      }

      id = R.id.moodBad;
      ImageView moodBad = ViewBindings.findChildViewById(rootView, id);
      if (moodBad == null) {
        break missingId;
      }

      id = R.id.moodGood;
      ImageView moodGood = ViewBindings.findChildViewById(rootView, id);
      if (moodGood == null) {
        break missingId;
      }

      id = R.id.moodHappy;
      ImageView moodHappy = ViewBindings.findChildViewById(rootView, id);
      if (moodHappy == null) {
        break missingId;
      }

      id = R.id.moodLayout;
      ConstraintLayout moodLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodLayout == null) {
        break missingId;
      }

      id = R.id.moodNeutral;
      ImageView moodNeutral = ViewBindings.findChildViewById(rootView, id);
      if (moodNeutral == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutStatMoodUnmarkedViewBinding((FrameLayout) rootView, info, moodAwful, moodBad,
          moodGood, moodHappy, moodLayout, moodNeutral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
