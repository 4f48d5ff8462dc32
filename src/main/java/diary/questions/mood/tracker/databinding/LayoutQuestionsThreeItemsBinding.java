/*
 * Binds the three-item questions layout to typed fields for three QuestionView children, a
 * vertical line view and layoutItems. layoutItems is the root itself rather than a looked-up
 * child, so it and getRoot() return one ConstraintLayout. bind looks up item1, item2, item3 and
 * lineVertical in that order. It builds the binding only when all four exist.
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
import diary.questions.mood.tracker.questions.QuestionView;

public final class LayoutQuestionsThreeItemsBinding implements ViewBinding {
  /**
   * Also stored as layoutItems; both fields hold the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item1 to item3 are separate QuestionView instances, and bind requires each one.
   */
  @NonNull
  public final QuestionView item1;

  @NonNull
  public final QuestionView item2;

  @NonNull
  public final QuestionView item3;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final View lineVertical;

  private LayoutQuestionsThreeItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuestionView item1, @NonNull QuestionView item2, @NonNull QuestionView item3,
      @NonNull ConstraintLayout layoutItems, @NonNull View lineVertical) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layoutItems = layoutItems;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsThreeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsThreeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_questions_three_items, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsThreeItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item1;
      QuestionView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      QuestionView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      QuestionView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout fails after the three
      // items are found but before lineVertical is checked.
      ConstraintLayout layoutItems = (ConstraintLayout) rootView;

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      return new LayoutQuestionsThreeItemsBinding((ConstraintLayout) rootView, item1, item2, item3,
          layoutItems, lineVertical);
    }
    // If only lineVertical is absent, id is R.id.lineVertical and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
