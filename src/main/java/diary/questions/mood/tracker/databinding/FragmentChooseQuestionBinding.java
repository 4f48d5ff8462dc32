/*
 * Binds the fragment_choose_question layout: a ConstraintLayout root with a skip TextButton, an
 * info TextView, five question TextViews and a title TextView. Both inflate overloads inflate the
 * layout and pass the root to bind, which resolves all eight children by ID in a fixed order and
 * returns a binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;

public final class FragmentChooseQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextButton btnSkip;

  @NonNull
  public final TextView info;

  /**
   * The five question fields are separate references, one per ID from question1 to question5; the
   * class offers no indexed access, so code that handles them as a set must list each one.
   */
  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView question5;

  @NonNull
  public final TextView title;

  private FragmentChooseQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton btnSkip, @NonNull TextView info, @NonNull TextView question1,
      @NonNull TextView question2, @NonNull TextView question3, @NonNull TextView question4,
      @NonNull TextView question5, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.info = info;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not parent, which is what
    // bind expects; the explicit addView then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseQuestionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order; the first null exits this block with id still holding that
    // view's ID, so only one missing view is reported even when several are absent.
    missingId: {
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

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question4;
      TextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
        break missingId;
      }

      id = R.id.question5;
      TextView question5 = ViewBindings.findChildViewById(rootView, id);
      if (question5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views are non-null here; rootView is cast to ConstraintLayout, and any other
      // root type throws ClassCastException.
      return new FragmentChooseQuestionBinding((ConstraintLayout) rootView, btnSkip, info,
          question1, question2, question3, question4, question5, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
