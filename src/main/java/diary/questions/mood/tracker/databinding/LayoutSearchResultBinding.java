/*
 * Wraps the search-result view tree so callers reach its children through typed final fields
 * instead of repeated lookups. inflate builds the tree from R.layout.layout_search_result and
 * hands it to bind; callers that already hold the tree call bind directly. bind resolves each
 * required ID in a fixed order and either returns a binding with every field set or throws, so a
 * returned binding never holds a null view. The root must be a ConstraintLayout, and it doubles as
 * layoutResult.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.TagView;

public final class LayoutSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editSearchStub;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final TextView filterDescriptive;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final TagView filterTag;

  @NonNull
  public final TextView filterText;

  /**
   * Not looked up by ID: bind stores the root itself here, so layoutResult and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final ImageView searchStub;

  @NonNull
  public final ConstraintLayout stub;

  @NonNull
  public final TextView textFiltersResult;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editSearchStub, @NonNull FrameLayout filter,
      @NonNull TextView filterDescriptive, @NonNull AppCompatImageView filterImage,
      @NonNull TagView filterTag, @NonNull TextView filterText,
      @NonNull ConstraintLayout layoutResult, @NonNull RecyclerView notes,
      @NonNull ImageView searchStub, @NonNull ConstraintLayout stub,
      @NonNull TextView textFiltersResult) {
    this.rootView = rootView;
    this.editSearchStub = editSearchStub;
    this.filter = filter;
    this.filterDescriptive = filterDescriptive;
    this.filterImage = filterImage;
    this.filterTag = filterTag;
    this.filterText = filterText;
    this.layoutResult = layoutResult;
    this.notes = notes;
    this.searchStub = searchStub;
    this.stub = stub;
    this.textFiltersResult = textFiltersResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root; attaching, if asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.layout_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any failed lookup leaves this labeled block early and falls through to the throw; reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.editSearchStub;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the root is not a ViewGroup; the result is cast to the declared type
      // on assignment, so a view of the wrong class throws ClassCastException here.
      TextView editSearchStub = ViewBindings.findChildViewById(rootView, id);
      if (editSearchStub == null) {
        break missingId;
      }

      id = R.id.filter;
      FrameLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterDescriptive;
      TextView filterDescriptive = ViewBindings.findChildViewById(rootView, id);
      if (filterDescriptive == null) {
        break missingId;
      }

      id = R.id.filterImage;
      AppCompatImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterTag;
      TagView filterTag = ViewBindings.findChildViewById(rootView, id);
      if (filterTag == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Cast before notes is looked up, so a root that is a ViewGroup but not a ConstraintLayout
      // fails here with ClassCastException even if a later ID is also absent.
      ConstraintLayout layoutResult = (ConstraintLayout) rootView;

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.searchStub;
      ImageView searchStub = ViewBindings.findChildViewById(rootView, id);
      if (searchStub == null) {
        break missingId;
      }

      id = R.id.stub;
      ConstraintLayout stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.textFiltersResult;
      TextView textFiltersResult = ViewBindings.findChildViewById(rootView, id);
      if (textFiltersResult == null) {
        break missingId;
      }

      return new LayoutSearchResultBinding((ConstraintLayout) rootView, editSearchStub, filter,
          filterDescriptive, filterImage, filterTag, filterText, layoutResult, notes, searchStub,
          stub, textFiltersResult);
    }
    // Converts the int ID into its resource name, in the form package:id/entry, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
