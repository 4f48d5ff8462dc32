/*
 * Binds the fragment_diary layout resource, whose tree holds two nested layouts alongside plain
 * views. bind looks up each id in turn. For the two nested ones it passes the found view to that
 * layout's own bind and stores the resulting binding object instead of the raw view. Any missing
 * id ends the lookups with a NullPointerException that names it.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of LayoutDiaryEmptyBinding.bind on the view found under emptyHolderLayout,
   * not that view itself.
   */
  @NonNull
  public final LayoutDiaryEmptyBinding emptyHolderLayout;

  @NonNull
  public final MaterialRippleLayout newDiary;

  /**
   * Likewise a nested binding, built from the view found under newDiaryLayout.
   */
  @NonNull
  public final LayoutNewDiaryBinding newDiaryLayout;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final MaterialRippleLayout timeline;

  @NonNull
  public final TextView timelineView;

  private FragmentDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDiaryEmptyBinding emptyHolderLayout,
      @NonNull MaterialRippleLayout newDiary, @NonNull LayoutNewDiaryBinding newDiaryLayout,
      @NonNull RecyclerView notes, @NonNull MaterialRippleLayout timeline,
      @NonNull TextView timelineView) {
    this.rootView = rootView;
    this.emptyHolderLayout = emptyHolderLayout;
    this.newDiary = newDiary;
    this.newDiaryLayout = newDiaryLayout;
    this.notes = notes;
    this.timeline = timeline;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. Attaching is done below only on
    // request, and parent must be non-null when it is.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.emptyHolderLayout;
      View emptyHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyHolderLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, that exception leaves this
      // method and the ids after it here are never checked.
      LayoutDiaryEmptyBinding binding_emptyHolderLayout = LayoutDiaryEmptyBinding.bind(emptyHolderLayout);

      id = R.id.newDiary;
      MaterialRippleLayout newDiary = ViewBindings.findChildViewById(rootView, id);
      if (newDiary == null) {
        break missingId;
      }

      id = R.id.newDiaryLayout;
      View newDiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDiaryLayout == null) {
        break missingId;
      }
      // The raw View is used only to build this binding. Like the first nested bind, it runs
      // before notes is looked up.
      LayoutNewDiaryBinding binding_newDiaryLayout = LayoutNewDiaryBinding.bind(newDiaryLayout);

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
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

      // Two binding objects go into the slots where the other arguments are views. The root cast
      // throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentDiaryBinding((ConstraintLayout) rootView, binding_emptyHolderLayout,
          newDiary, binding_newDiaryLayout, notes, timeline, timelineView);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
