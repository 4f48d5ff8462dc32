/*
 * Binds the question layout to typed fields for a lock image, an answer text, a title text and
 * textLayout. textLayout is not looked up: bind assigns it the root itself, so textLayout and
 * getRoot() return the same ConstraintLayout. Only lock, textAnswer and textTitle are searched
 * for, in that order, before the private constructor stores them.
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

public final class LayoutQuestionBinding implements ViewBinding {
  /**
   * Same object as textLayout after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView textAnswer;

  /**
   * Aliases rootView, so changes made through either reference apply to the one view.
   */
  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView textTitle;

  private LayoutQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
      @NonNull TextView textAnswer, @NonNull ConstraintLayout textLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lock = lock;
    this.textAnswer = textAnswer;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that the question root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is not updated for textLayout, which can never break. For example, if textTitle is
    // missing, id moves from R.id.textAnswer to R.id.textTitle and that name is reported.
    missingId: {
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      // The root serves as textLayout. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, before textTitle is even looked up.
      ConstraintLayout textLayout = (ConstraintLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutQuestionBinding((ConstraintLayout) rootView, lock, textAnswer, textLayout,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
