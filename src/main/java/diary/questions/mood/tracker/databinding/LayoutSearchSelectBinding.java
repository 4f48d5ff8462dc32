/*
 * Binds the search-and-select layout, giving callers typed final references to its views, among
 * them two RecyclerViews, an AppCompatEditText, a TagsEditText, a MoodLayout and a
 * MaterialRippleLayout. inflate builds the tree from R.layout.layout_search_select and passes it
 * to bind, which checks sixteen IDs one after another. The first ID that cannot be found stops the
 * process with an exception naming it, so a returned binding has no null fields. Unlike the
 * search-result binding, no field reuses the root; every field except rootView is found by ID
 * beneath it.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.tag.TagsEditText;
import diary.questions.mood.tracker.questions.mood.MoodLayout;

public final class LayoutSearchSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to ConstraintLayout is made only when the binding is
   * constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activities;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * A MaterialRippleLayout from the material-ripple library; if this ID sits on a view of any
   * other class, bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final MaterialRippleLayout favorites;

  @NonNull
  public final TextView favoritesTitle;

  @NonNull
  public final AppCompatImageView favoritesView;

  @NonNull
  public final RecyclerView feelings;

  @NonNull
  public final TextView feelingsTitle;

  /**
   * MoodLayout is an app class, so the view carrying this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final MoodLayout layoutMood;

  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final ImageView search;

  /**
   * Found among the root's descendants, so it is a different object from getRoot() even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TagsEditText tagsEditText;

  @NonNull
  public final TextView textFilters;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView titleActivities;

  @NonNull
  public final TextView titleTags;

  /**
   * Arguments are matched by position, and many share a type such as TextView, so reordering
   * parameters without updating the call in bind would still compile but assign the wrong views.
   */
  private LayoutSearchSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activities, @NonNull AppCompatEditText editSearch,
      @NonNull MaterialRippleLayout favorites, @NonNull TextView favoritesTitle,
      @NonNull AppCompatImageView favoritesView, @NonNull RecyclerView feelings,
      @NonNull TextView feelingsTitle, @NonNull MoodLayout layoutMood,
      @NonNull TextView moodTitle, @NonNull ImageView search,
      @NonNull ConstraintLayout selectLayout, @NonNull TagsEditText tagsEditText,
      @NonNull TextView textFilters, @NonNull ConstraintLayout textLayout,
      @NonNull TextView titleActivities, @NonNull TextView titleTags) {
    this.rootView = rootView;
    this.activities = activities;
    this.editSearch = editSearch;
    this.favorites = favorites;
    this.favoritesTitle = favoritesTitle;
    this.favoritesView = favoritesView;
    this.feelings = feelings;
    this.feelingsTitle = feelingsTitle;
    this.layoutMood = layoutMood;
    this.moodTitle = moodTitle;
    this.search = search;
    this.selectLayout = selectLayout;
    this.tagsEditText = tagsEditText;
    this.textFilters = textFilters;
    this.textLayout = textLayout;
    this.titleActivities = titleActivities;
    this.titleTags = titleTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and whoever adds the view later must supply its params.
   */
  @NonNull
  public static LayoutSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the LayoutParams, and attaching is
    // done below with addView when requested.
    View root = inflater.inflate(R.layout.layout_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so a break from this block leaves id naming
    // the first view that was absent.
    missingId: {
      id = R.id.activities;
      // The generic return type is inferred from the variable, so the class check happens at this
      // assignment.
      RecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.editSearch;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.favorites;
      MaterialRippleLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favoritesTitle;
      TextView favoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitle == null) {
        break missingId;
      }

      id = R.id.favoritesView;
      AppCompatImageView favoritesView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesView == null) {
        break missingId;
      }

      id = R.id.feelings;
      RecyclerView feelings = ViewBindings.findChildViewById(rootView, id);
      if (feelings == null) {
        break missingId;
      }

      id = R.id.feelingsTitle;
      TextView feelingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (feelingsTitle == null) {
        break missingId;
      }

      id = R.id.layoutMood;
      MoodLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.moodTitle;
      TextView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tagsEditText;
      TagsEditText tagsEditText = ViewBindings.findChildViewById(rootView, id);
      if (tagsEditText == null) {
        break missingId;
      }

      id = R.id.textFilters;
      TextView textFilters = ViewBindings.findChildViewById(rootView, id);
      if (textFilters == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleActivities;
      TextView titleActivities = ViewBindings.findChildViewById(rootView, id);
      if (titleActivities == null) {
        break missingId;
      }

      id = R.id.titleTags;
      TextView titleTags = ViewBindings.findChildViewById(rootView, id);
      if (titleTags == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups succeed; a non-ConstraintLayout
      // ViewGroup root holding every child fails at this point with ClassCastException.
      return new LayoutSearchSelectBinding((ConstraintLayout) rootView, activities, editSearch,
          favorites, favoritesTitle, favoritesView, feelings, feelingsTitle, layoutMood, moodTitle,
          search, selectLayout, tagsEditText, textFilters, textLayout, titleActivities, titleTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding; the message carries the resource name,
    // not the int ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
