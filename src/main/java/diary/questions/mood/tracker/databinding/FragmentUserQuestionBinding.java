/*
 * Binds the screen where the user enters their own question: an editable question field, next and
 * skip buttons, and three text labels. inflate builds the fragment_user_question layout and passes
 * its root to bind. bind looks up six children by id in a fixed order and builds the binding only
 * if all are present. Otherwise it throws an exception naming the first missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;

public final class FragmentUserQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNext and btnSkip share the TextButton type and are distinguished only by id, so swapping
   * their ids in the layout would swap their roles without any error.
   */
  @NonNull
  public final TextButton btnNext;

  @NonNull
  public final TextButton btnSkip;

  @NonNull
  public final TextView info;

  /**
   * An AppCompatEditText, so the entered question text is read from this field.
   */
  @NonNull
  public final AppCompatEditText question;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView your;

  /**
   * Private, so instances come only from bind, after all six lookups succeed.
   */
  private FragmentUserQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton btnNext, @NonNull TextButton btnSkip, @NonNull TextView info,
      @NonNull AppCompatEditText question, @NonNull TextView title, @NonNull TextView your) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.info = info;
    this.question = question;
    this.title = title;
    this.your = your;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters. With true, the root is also
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static FragmentUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so the throw after the block names the failing view. If
    // only question is absent, the first three lookups pass and the message names question.
    missingId: {
      id = R.id.btnNext;
      TextButton btnNext = (TextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextButton btnSkip = (TextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.question;
      // The cast to AppCompatEditText means a plain EditText or TextView under this id throws a
      // ClassCastException during bind.
      AppCompatEditText question = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.your;
      TextView your = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (your == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here rather than at
      // a lookup.
      return new FragmentUserQuestionBinding((ConstraintLayout) rootView, btnNext, btnSkip, info,
          question, title, your);
    }
    // getResourceName converts id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
