/*
 * Binds the fragment_edit_note layout resource, whose root is a FrameLayout rather than the
 * ConstraintLayout used by sibling screens. inflate produces the tree and bind resolves seventeen
 * child ids one by one, each of which must be present. The resulting holder exposes the views as
 * final public fields and the root through getRoot, typed as FrameLayout so callers need no cast.
 * The lookups stop at the first absent id, which is reported by resource name in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;
import diary.questions.mood.tracker.diary.common.widget.MusicView;
import diary.questions.mood.tracker.diary.common.widget.PhotoView;
import diary.questions.mood.tracker.diary.common.widget.ToolbarScrollView;
import diary.questions.mood.tracker.diary.common.widget.style.StylePanelView;
import diary.questions.mood.tracker.diary.common.widget.tag.TagsEditText;

public final class FragmentEditNoteBinding implements ViewBinding {
  /**
   * Private root, same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as AppCompatEditText, so callers can read and change its text without casting.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final FrameLayout editTagLayout;

  @NonNull
  public final MusicView musicView;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextButton save;

  @NonNull
  public final ToolbarScrollView scrollView;

  @NonNull
  public final StylePanelView stylePanel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stylePanelHolder;

  @NonNull
  public final TagsEditText tagsEditText;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final TextView titleMusic;

  @NonNull
  public final TextView titlePhoto;

  @NonNull
  public final TextView titleTags;

  /**
   * A ConstraintLayout found by id under the FrameLayout root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind with all seventeen views already confirmed
   * non-null.
   */
  private FragmentEditNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull AppCompatEditText edit, @NonNull FrameLayout editLayout,
      @NonNull FrameLayout editTagLayout, @NonNull MusicView musicView,
      @NonNull TextView noteLabel, @NonNull PhotoView photoView, @NonNull TextButton save,
      @NonNull ToolbarScrollView scrollView, @NonNull StylePanelView stylePanel,
      @NonNull View stylePanelHolder, @NonNull TagsEditText tagsEditText,
      @NonNull AppCompatEditText title, @NonNull TextView titleMusic, @NonNull TextView titlePhoto,
      @NonNull TextView titleTags, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.editLayout = editLayout;
    this.editTagLayout = editTagLayout;
    this.musicView = musicView;
    this.noteLabel = noteLabel;
    this.photoView = photoView;
    this.save = save;
    this.scrollView = scrollView;
    this.stylePanel = stylePanel;
    this.stylePanelHolder = stylePanelHolder;
    this.tagsEditText = tagsEditText;
    this.title = title;
    this.titleMusic = titleMusic;
    this.titlePhoto = titlePhoto;
    this.titleTags = titleTags;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is what makes the returned view the layout root and not the parent. The
    // manual addView below attaches only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNoteBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched in alphabetical order, and only the first missing one is reported. For
    // example, if both photoView and toolbar are absent, id is R.id.photoView at the break, so the
    // message names photoView and says nothing of toolbar.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editTagLayout;
      FrameLayout editTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTagLayout == null) {
        break missingId;
      }

      id = R.id.musicView;
      MusicView musicView = ViewBindings.findChildViewById(rootView, id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.noteLabel;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.save;
      TextButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ToolbarScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stylePanel;
      StylePanelView stylePanel = ViewBindings.findChildViewById(rootView, id);
      if (stylePanel == null) {
        break missingId;
      }

      // No narrower type is checked here. Any view carrying this id is accepted, whatever its
      // class.
      id = R.id.stylePanelHolder;
      View stylePanelHolder = ViewBindings.findChildViewById(rootView, id);
      if (stylePanelHolder == null) {
        break missingId;
      }

      id = R.id.tagsEditText;
      TagsEditText tagsEditText = ViewBindings.findChildViewById(rootView, id);
      if (tagsEditText == null) {
        break missingId;
      }

      // Checked before the label views that follow, so a missing title is reported ahead of any
      // missing titleMusic, titlePhoto or titleTags.
      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMusic;
      TextView titleMusic = ViewBindings.findChildViewById(rootView, id);
      if (titleMusic == null) {
        break missingId;
      }

      id = R.id.titlePhoto;
      TextView titlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoto == null) {
        break missingId;
      }

      id = R.id.titleTags;
      TextView titleTags = ViewBindings.findChildViewById(rootView, id);
      if (titleTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentEditNoteBinding((FrameLayout) rootView, close, edit, editLayout,
          editTagLayout, musicView, noteLabel, photoView, save, scrollView, stylePanel,
          stylePanelHolder, tagsEditText, title, titleMusic, titlePhoto, titleTags, toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
