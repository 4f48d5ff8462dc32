/*
 * Binds fragment_questions, whose root is a QuestionsCloudLayout, to a nested binding for an
 * included layout, a StatefulRecyclerView, a ripple container and a text view. bind first casts
 * the root, then finds each child by id. For the included layout it finds the container view and
 * passes it to LayoutQuestionsThreeItemsBinding.bind, so its own children are reached through
 * layoutItemsBinding. Only a fully resolved set of views produces an instance; otherwise a
 * NullPointerException names the first missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.StatefulRecyclerView;
import diary.questions.mood.tracker.questions.QuestionsCloudLayout;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final QuestionsCloudLayout rootView;

  @NonNull
  public final QuestionsCloudLayout layout;

  /**
   * Holds a binding object, not a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutQuestionsThreeItemsBinding layoutItemsBinding;

  @NonNull
  public final StatefulRecyclerView recyclerDiary;

  @NonNull
  public final MaterialRippleLayout timeline;

  @NonNull
  public final TextView timelineView;

  /**
   * Private, so the only way to get an instance is bind, which checks every child first.
   */
  private FragmentQuestionsBinding(@NonNull QuestionsCloudLayout rootView,
      @NonNull QuestionsCloudLayout layout,
      @NonNull LayoutQuestionsThreeItemsBinding layoutItemsBinding,
      @NonNull StatefulRecyclerView recyclerDiary, @NonNull MaterialRippleLayout timeline,
      @NonNull TextView timelineView) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutItemsBinding = layoutItemsBinding;
    this.recyclerDiary = recyclerDiary;
    this.timeline = timeline;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public QuestionsCloudLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is searched.
      QuestionsCloudLayout layout = (QuestionsCloudLayout) rootView;

      id = R.id.layoutItemsBinding;
      View layoutItemsBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemsBinding == null) {
        break missingId;
      }
      // The nested bind runs before recyclerDiary is looked up, so any exception it throws
      // propagates before the remaining children here are checked.
      LayoutQuestionsThreeItemsBinding binding_layoutItemsBinding = LayoutQuestionsThreeItemsBinding.bind(layoutItemsBinding);

      id = R.id.recyclerDiary;
      StatefulRecyclerView recyclerDiary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiary == null) {
        break missingId;
      }

      id = R.id.timeline;
      MaterialRippleLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TextView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      return new FragmentQuestionsBinding((QuestionsCloudLayout) rootView, layout,
          binding_layoutItemsBinding, recyclerDiary, timeline, timelineView);
    }
    // Reports the id left by the failed lookup by its resource name, for example the
    // layoutItemsBinding container when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
