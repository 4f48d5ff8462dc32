package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.questions.mood.MoodLayout;

public final class WidgetMoodButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MoodLayout layoutMood;

  @NonNull
  public final ConstraintLayout panelMood;

  /**
   * textBtnMood holds the MaterialRippleLayout and textBtnMoodView holds a separate TextView; the
   * two are looked up under different IDs.
   */
  @NonNull
  public final MaterialRippleLayout textBtnMood;

  @NonNull
  public final TextView textBtnMoodView;

  @NonNull
  public final TextView textTitle;

  private WidgetMoodButtonBinding(@NonNull FrameLayout rootView, @NonNull MoodLayout layoutMood,
      @NonNull ConstraintLayout panelMood, @NonNull MaterialRippleLayout textBtnMood,
      @NonNull TextView textBtnMoodView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutMood = layoutMood;
    this.panelMood = panelMood;
    this.textBtnMood = textBtnMood;
    this.textBtnMoodView = textBtnMoodView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMoodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMoodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the view is created
    // detached and returned without being added anywhere.
    View root = inflater.inflate(R.layout.widget_mood_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMoodButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findChildViewById call keeps it equal to the view being sought, so on
    // a break the code below can report that exact view.
    missingId: {
      id = R.id.layoutMood;
      MoodLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.panelMood;
      ConstraintLayout panelMood = ViewBindings.findChildViewById(rootView, id);
      if (panelMood == null) {
        break missingId;
      }

      id = R.id.textBtnMood;
      MaterialRippleLayout textBtnMood = ViewBindings.findChildViewById(rootView, id);
      if (textBtnMood == null) {
        break missingId;
      }

      id = R.id.textBtnMoodView;
      TextView textBtnMoodView = ViewBindings.findChildViewById(rootView, id);
      if (textBtnMoodView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new WidgetMoodButtonBinding((FrameLayout) rootView, layoutMood, panelMood, textBtnMood,
          textBtnMoodView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
