/*
 * Binds layout_item_top_question, whose only required child is a line view. With a single lookup,
 * bind needs no labeled block: it checks the one id directly and throws if it is absent. It then
 * builds the holder, whose layoutItemQuestion field is the root itself.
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

import diary.questions.mood.tracker.R;

public final class LayoutItemTopQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItemQuestion;

  @NonNull
  public final View line;

  private LayoutItemTopQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemQuestion, @NonNull View line) {
    this.rootView = rootView;
    this.layoutItemQuestion = layoutItemQuestion;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_top_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopQuestionBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails with ClassCastException
    // even if line is present.
    ConstraintLayout layoutItemQuestion = (ConstraintLayout) rootView;

    int id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      // The message uses the resource name of R.id.line, the only id this binding looks up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutItemTopQuestionBinding((ConstraintLayout) rootView, layoutItemQuestion, line);
  }
}
