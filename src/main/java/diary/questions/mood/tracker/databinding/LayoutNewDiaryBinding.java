/*
 * Binds the layout_new_diary layout, giving typed access to a read-state image, two nested
 * ConstraintLayout containers, and question and title text views. Callers create it through
 * inflate, which builds and optionally attaches the tree, or through bind on an existing tree;
 * either way every field is resolved by id and checked before construction. Lookups run in a fixed
 * order (image, answer and body containers, question, title), and the first absent id is the one
 * named in the thrown exception.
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

public final class LayoutNewDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textTitle;

  private LayoutNewDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRead,
      @NonNull ConstraintLayout layoutAnswer, @NonNull ConstraintLayout layoutBody,
      @NonNull TextView textQuestion, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgRead = imgRead;
    this.layoutAnswer = layoutAnswer;
    this.layoutBody = layoutBody;
    this.textQuestion = textQuestion;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since a true flag calls addView on it.
    View root = inflater.inflate(R.layout.layout_new_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDiaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imgRead;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // findChildViewById returns its result typed to the declared local, so the layout element
      // with this id must be a ConstraintLayout or the assignment fails with ClassCastException.
      ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutNewDiaryBinding((ConstraintLayout) rootView, imgRead, layoutAnswer,
          layoutBody, textQuestion, textTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // textQuestion is absent, the message names that id and textTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
