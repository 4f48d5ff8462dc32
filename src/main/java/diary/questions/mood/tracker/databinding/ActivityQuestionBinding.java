/*
 * View binding for R.layout.activity_question, the question screen with its answer view, mood
 * button, edit button and its image, scroll view, date and title texts and toolbar. inflate
 * creates the layout unattached, optionally adds it to parent, and passes the root to bind. bind
 * finds the eight views by id in the order of the fields and returns a binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first id that is absent.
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
import diary.questions.mood.tracker.diary.common.widget.ToolbarStatusScrollView;
import diary.questions.mood.tracker.questions.AnswerView;
import diary.questions.mood.tracker.questions.mood.MoodButton;

/**
 * Each field holds the view found under the id of the same name, so renaming an id in the layout
 * changes the field name as well.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final MoodButton btnMood;

  @NonNull
  public final MaterialRippleLayout editButton;

  @NonNull
  public final ImageView editButtonView;

  @NonNull
  public final ToolbarStatusScrollView scrollView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerView answerView, @NonNull MoodButton btnMood,
      @NonNull MaterialRippleLayout editButton, @NonNull ImageView editButtonView,
      @NonNull ToolbarStatusScrollView scrollView, @NonNull TextView textDate,
      @NonNull TextView textTitle, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.btnMood = btnMood;
    this.editButton = editButton;
    this.editButtonView = editButtonView;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id before searching, so a break leaves the missing view's id
    // for the message after the block.
    missingId: {
      id = R.id.answerView;
      // findChildViewById searches the whole tree under the root, not just direct children.
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.btnMood;
      MoodButton btnMood = ViewBindings.findChildViewById(rootView, id);
      if (btnMood == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialRippleLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editButtonView;
      ImageView editButtonView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll view has its own widget type, so a plain ScrollView under this id would fail
      // with ClassCastException instead of the missing-id error.
      ToolbarStatusScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last, so it is reported only when all other views were found.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root type throws
      // ClassCastException.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, answerView, btnMood,
          editButton, editButtonView, scrollView, textDate, textTitle, toolbar);
    }
    // Reached only through a break, when one of the eight lookups found no view for its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
