/*
 * Wraps the fragment_mood layout in one object holding its root and eight required child views,
 * among them the custom MoodLayout and TextButton widgets. Both inflate overloads end in bind.
 * bind resolves the ids in declaration order and either builds the object or throws, naming the
 * first absent id, so a returned instance never has a null field.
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
import diary.questions.mood.tracker.base.widget.TextButton;
import diary.questions.mood.tracker.questions.mood.MoodLayout;

public final class FragmentMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialRippleLayout dateChange;

  @NonNull
  public final ImageView dateChangeView;

  @NonNull
  public final MoodLayout layoutMood;

  @NonNull
  public final TextButton skip;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateChange;

  @NonNull
  public final TextView textQuestion;

  /**
   * Only bind calls this, after each lookup has returned non-null; the argument list must stay in
   * step with the field list.
   */
  private FragmentMoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MaterialRippleLayout dateChange, @NonNull ImageView dateChangeView,
      @NonNull MoodLayout layoutMood, @NonNull TextButton skip, @NonNull TextView textDate,
      @NonNull TextView textDateChange, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.close = close;
    this.dateChange = dateChange;
    this.dateChangeView = dateChangeView;
    this.layoutMood = layoutMood;
    this.skip = skip;
    this.textDate = textDate;
    this.textDateChange = textDateChange;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. Attaching is
    // done afterwards by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dateChange;
      MaterialRippleLayout dateChange = ViewBindings.findChildViewById(rootView, id);
      if (dateChange == null) {
        break missingId;
      }

      id = R.id.dateChangeView;
      ImageView dateChangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateChangeView == null) {
        break missingId;
      }

      id = R.id.layoutMood;
      // Assigning to MoodLayout casts the found view, so a layout that declares another class
      // under this id fails with ClassCastException rather than returning null.
      MoodLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.skip;
      TextButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDateChange;
      TextView textDateChange = ViewBindings.findChildViewById(rootView, id);
      if (textDateChange == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Every local here is non-null by this point, since each null result left the block early.
      return new FragmentMoodBinding((ConstraintLayout) rootView, close, dateChange, dateChangeView,
          layoutMood, skip, textDate, textDateChange, textQuestion);
    }
    // If, say, textDate is missing, id holds R.id.textDate and the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
