/*
 * Binds layout_item_question, a question row made of an included date layout and a ripple-wrapped
 * included question view. bind locates each include's root, converts it with the matching nested
 * binding's bind, and stores those bindings as fields. Callers therefore reach the nested views
 * through date and questionView. The layoutItemQuestion field is the root itself, and the row has
 * the same members as the lock-question row except for its line view.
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

public final class LayoutItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutItemDateBinding date;

  @NonNull
  public final ConstraintLayout layoutItemQuestion;

  @NonNull
  public final MaterialRippleLayout question;

  /**
   * Holds a LayoutQuestionBinding built from the included view, not the raw view found by id.
   */
  @NonNull
  public final LayoutQuestionBinding questionView;

  private LayoutItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemDateBinding date, @NonNull ConstraintLayout layoutItemQuestion,
      @NonNull MaterialRippleLayout question, @NonNull LayoutQuestionBinding questionView) {
    this.rootView = rootView;
    this.date = date;
    this.layoutItemQuestion = layoutItemQuestion;
    this.question = question;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does it when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception, in which case the lookups for
      // question and questionView are never reached.
      LayoutItemDateBinding binding_date = LayoutItemDateBinding.bind(date);

      // Taken from the root rather than searched for, so it is the same object that getRoot
      // returns.
      ConstraintLayout layoutItemQuestion = (ConstraintLayout) rootView;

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

      return new LayoutItemQuestionBinding((ConstraintLayout) rootView, binding_date,
          layoutItemQuestion, question, binding_questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
