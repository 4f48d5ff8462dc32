/*
 * Binds the layout_item_lock_question layout, which combines a date column, a line view and a
 * ripple-wrapped question whose content is itself an included layout. Two fields are nested
 * bindings. bind finds the included root views and passes them to LayoutItemDateBinding.bind and
 * LayoutQuestionBinding.bind. A missing view inside either include therefore surfaces as that
 * nested binding's exception, not this one's.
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

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutItemLockQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included date layout, so callers reach its date texts and lines through
   * this field.
   */
  @NonNull
  public final LayoutItemDateBinding date;

  @NonNull
  public final ConstraintLayout layoutItemQuestion;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialRippleLayout question;

  @NonNull
  public final LayoutQuestionBinding questionView;

  private LayoutItemLockQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemDateBinding date, @NonNull ConstraintLayout layoutItemQuestion,
      @NonNull View line, @NonNull MaterialRippleLayout question,
      @NonNull LayoutQuestionBinding questionView) {
    this.rootView = rootView;
    this.date = date;
    this.layoutItemQuestion = layoutItemQuestion;
    this.line = line;
    this.question = question;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_lock_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLockQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The include is bound right after it is found, so its own required views are checked before
      // the remaining ids here. A missing child there throws from the nested bind rather than
      // through this method's break.
      LayoutItemDateBinding binding_date = LayoutItemDateBinding.bind(date);

      // Filled from the root itself instead of a lookup, so this field always refers to the same
      // object that getRoot returns.
      ConstraintLayout layoutItemQuestion = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialRippleLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionView;
      View questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_questionView = LayoutQuestionBinding.bind(questionView);

      return new LayoutItemLockQuestionBinding((ConstraintLayout) rootView, binding_date,
          layoutItemQuestion, line, question, binding_questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
