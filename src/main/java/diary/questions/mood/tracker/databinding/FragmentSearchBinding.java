/*
 * Holds typed references to the views of the search screen so callers look each one up only once.
 * Both inflate methods build the fragment_search layout and pass its root to bind. bind finds each
 * required child by id in a fixed order and hands the two included sub-layouts to their own
 * binding classes. It throws as soon as a required view is absent, so any binding it returns has
 * every public field set.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.ToolbarScrollView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialRippleLayout date;

  @NonNull
  public final AppCompatImageView editView;

  /**
   * Typed as the included layout's binding rather than a plain view, so the views inside the
   * results layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSearchResultBinding layoutSearch;

  @NonNull
  public final LayoutSearchSelectBinding layoutSelect;

  @NonNull
  public final ToolbarScrollView scrollView;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull MaterialRippleLayout date, @NonNull AppCompatImageView editView,
      @NonNull LayoutSearchResultBinding layoutSearch,
      @NonNull LayoutSearchSelectBinding layoutSelect, @NonNull ToolbarScrollView scrollView,
      @NonNull TextView textSearch, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.editView = editView;
    this.layoutSearch = layoutSearch;
    this.layoutSelect = layoutSelect;
    this.scrollView = scrollView;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can supply layout parameters
   * for the root. The root is then added by hand only when attachToParent is true, and in that
   * case parent must not be null.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that failed. If close is found but date is not, id equals R.id.date at the throw.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialRippleLayout date = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatImageView editView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The include's root view is passed to the results layout's binding right after it is found,
      // before the lookups that follow.
      LayoutSearchResultBinding binding_layoutSearch = LayoutSearchResultBinding.bind(layoutSearch);

      id = R.id.layoutSelect;
      View layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }
      LayoutSearchSelectBinding binding_layoutSelect = LayoutSearchSelectBinding.bind(layoutSelect);

      id = R.id.scrollView;
      ToolbarScrollView scrollView = (ToolbarScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails with a ClassCastException
      // rather than the missing-view error.
      return new FragmentSearchBinding((FrameLayout) rootView, close, date, editView,
          binding_layoutSearch, binding_layoutSelect, scrollView, textSearch, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/date instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
