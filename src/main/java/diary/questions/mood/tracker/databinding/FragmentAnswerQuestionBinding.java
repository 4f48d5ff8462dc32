/*
 * Binds the fragment_answer_question layout: a ConstraintLayout root with an AppCompatEditText
 * answer field, save and skip TextButtons, and info, question and title TextViews. Each inflate
 * overload inflates the layout and passes its root to bind, which resolves the six children by ID
 * and returns a binding whose fields are all non-null, or throws.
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

public final class FragmentAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final TextButton btnSave;

  @NonNull
  public final TextButton btnSkip;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  private FragmentAnswerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull TextButton btnSave, @NonNull TextButton btnSkip,
      @NonNull TextView info, @NonNull TextView question, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.info = info;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root only because attachToRoot is false; with true it would
    // return parent, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The order of lookups fixes which ID is reported: if both btnSave and title are absent, the
    // block exits at btnSave, so the message names btnSave only.
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // findChildViewById searches only the views under this rootView, so an ID name such as title
      // that other layouts also use cannot pick up a view from another screen.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAnswerQuestionBinding((ConstraintLayout) rootView, answer, btnSave,
          btnSkip, info, question, title);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
