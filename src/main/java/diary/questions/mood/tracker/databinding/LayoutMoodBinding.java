/*
 * Binds layout_mood, a ConstraintLayout holding five MoodView children labelled awful, bad, good,
 * happy and neutral. Both inflate overloads produce the view tree and call bind. bind checks the
 * five ids in the order awful, bad, good, happy, neutral and throws a NullPointerException naming
 * the first one not found. The resulting object keeps all five as final non-null fields, plus the
 * root for getRoot.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.questions.mood.MoodView;

public final class LayoutMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to MoodView, so a view with this id of another class raises
   * ClassCastException.
   */
  @NonNull
  public final MoodView moodAwful;

  @NonNull
  public final MoodView moodBad;

  @NonNull
  public final MoodView moodGood;

  @NonNull
  public final MoodView moodHappy;

  @NonNull
  public final MoodView moodNeutral;

  private LayoutMoodBinding(@NonNull ConstraintLayout rootView, @NonNull MoodView moodAwful,
      @NonNull MoodView moodBad, @NonNull MoodView moodGood, @NonNull MoodView moodHappy,
      @NonNull MoodView moodNeutral) {
    this.rootView = rootView;
    this.moodAwful = moodAwful;
    this.moodBad = moodBad;
    this.moodGood = moodGood;
    this.moodHappy = moodHappy;
    this.moodNeutral = moodNeutral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated view rather than the
    // parent; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.layout_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoodBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so the code after the block can report exactly which view
    // was absent.
    missingId: {
      id = R.id.moodAwful;
      MoodView moodAwful = ViewBindings.findChildViewById(rootView, id);
      if (moodAwful == null) {
        break missingId;
      }

      id = R.id.moodBad;
      MoodView moodBad = ViewBindings.findChildViewById(rootView, id);
      if (moodBad == null) {
        break missingId;
      }

      id = R.id.moodGood;
      MoodView moodGood = ViewBindings.findChildViewById(rootView, id);
      if (moodGood == null) {
        break missingId;
      }

      id = R.id.moodHappy;
      MoodView moodHappy = ViewBindings.findChildViewById(rootView, id);
      if (moodHappy == null) {
        break missingId;
      }

      id = R.id.moodNeutral;
      MoodView moodNeutral = ViewBindings.findChildViewById(rootView, id);
      if (moodNeutral == null) {
        break missingId;
      }

      return new LayoutMoodBinding((ConstraintLayout) rootView, moodAwful, moodBad, moodGood,
          moodHappy, moodNeutral);
    }
    // Only reached by a break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
