/*
 * Wraps the layout_stat_mood_item_view layout: a ConstraintLayout root holding a RecyclerView, a
 * divider View and an ImageView. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id and returns a holder only when all three exist; otherwise it throws.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has returned a
 * non-null view.
 */
public final class LayoutStatMoodItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activities;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgMood;

  private LayoutStatMoodItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activities, @NonNull View divider, @NonNull ImageView imgMood) {
    this.rootView = rootView;
    this.activities = activities;
    this.divider = divider;
    this.imgMood = imgMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatMoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatMoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching happens
    // on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stat_mood_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatMoodItemViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block, so only that
    // view is named in the error.
    missingId: {
      id = R.id.activities;
      RecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgMood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      return new LayoutStatMoodItemViewBinding((ConstraintLayout) rootView, activities, divider,
          imgMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException with its resource name. For example, a layout
    // without the divider fails here after the RecyclerView was already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
