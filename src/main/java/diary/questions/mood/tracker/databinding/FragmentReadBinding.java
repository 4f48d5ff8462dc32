/*
 * Binds the views of the fragment_read layout to typed fields, so callers can reach them without
 * their own lookups. Instances come only from inflate or bind. inflate builds the view tree from
 * the layout and hands its root to bind. bind finds each of the 36 child views by id, checks that
 * each one is present, and passes them all to the private constructor. Once built, the binding
 * holds no logic and its fields never change. Holding a binding keeps every referenced view
 * reachable. A tree that lacks any listed id, or whose root is not a FrameLayout, makes bind throw
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.FavoritesButton;
import diary.questions.mood.tracker.diary.common.widget.MusicView;
import diary.questions.mood.tracker.diary.common.widget.PhotoView;
import diary.questions.mood.tracker.diary.common.widget.ToolbarScrollView;
import diary.questions.mood.tracker.diary.common.widget.style.StylePanelView;
import diary.questions.mood.tracker.diary.common.widget.tag.TagsEditText;
import diary.questions.mood.tracker.questions.mood.MoodButton;

/**
 * The class is final and its constructor private, so bind is the one place instances are made, and
 * every field is set to a view that bind has already checked is non-null.
 */
public final class FragmentReadBinding implements ViewBinding {
  /**
   * Holds the outermost view of the layout and is exposed only through getRoot; it is typed
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each public field below, this is set once from bind's lookup of the id with the same
   * name. findChildViewById is generic, so if the layout declares a different view class for an
   * id, the ClassCastException surfaces at the assignment in bind, not here.
   */
  @NonNull
  public final RecyclerView activities;

  @NonNull
  public final MaterialRippleLayout btnDate;

  @NonNull
  public final ImageView btnDateView;

  @NonNull
  public final MoodButton btnMood;

  @NonNull
  public final TextView btnTextDate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialRippleLayout deleteNote;

  @NonNull
  public final ImageView deleteNoteView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final MaterialRippleLayout editDone;

  @NonNull
  public final ImageView editDoneView;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final MaterialRippleLayout editNote;

  @NonNull
  public final ImageView editNoteView;

  @NonNull
  public final FrameLayout editTagLayout;

  @NonNull
  public final MaterialRippleLayout favorites;

  @NonNull
  public final FavoritesButton favoritesView;

  @NonNull
  public final RecyclerView feelings;

  @NonNull
  public final ImageView mood;

  @NonNull
  public final MusicView musicView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast by the
   * caller.
   */
  @NonNull
  public final View overscroll;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ToolbarScrollView scrollView;

  @NonNull
  public final StylePanelView stylePanel;

  @NonNull
  public final View stylePanelHolder;

  @NonNull
  public final TagsEditText tagsEditText;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView titleActivities;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final TextView titleFeelings;

  @NonNull
  public final TextView titleMood;

  @NonNull
  public final TextView titleMusic;

  @NonNull
  public final TextView titlePhoto;

  @NonNull
  public final TextView titleTags;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The constructor is called only from bind. Its parameter order must match the argument order
   * there: many neighbouring parameters share a type, so swapping two TextView arguments would
   * still compile but would bind the wrong views to the title fields.
   */
  private FragmentReadBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView activities,
      @NonNull MaterialRippleLayout btnDate, @NonNull ImageView btnDateView,
      @NonNull MoodButton btnMood, @NonNull TextView btnTextDate, @NonNull ImageView close,
      @NonNull MaterialRippleLayout deleteNote, @NonNull ImageView deleteNoteView,
      @NonNull AppCompatEditText edit, @NonNull MaterialRippleLayout editDone,
      @NonNull ImageView editDoneView, @NonNull FrameLayout editLayout,
      @NonNull MaterialRippleLayout editNote, @NonNull ImageView editNoteView,
      @NonNull FrameLayout editTagLayout, @NonNull MaterialRippleLayout favorites,
      @NonNull FavoritesButton favoritesView, @NonNull RecyclerView feelings,
      @NonNull ImageView mood, @NonNull MusicView musicView, @NonNull View overscroll,
      @NonNull PhotoView photoView, @NonNull ToolbarScrollView scrollView,
      @NonNull StylePanelView stylePanel, @NonNull View stylePanelHolder,
      @NonNull TagsEditText tagsEditText, @NonNull TextView textDate,
      @NonNull TextView titleActivities, @NonNull TextView titleDate,
      @NonNull AppCompatEditText titleEdit, @NonNull TextView titleFeelings,
      @NonNull TextView titleMood, @NonNull TextView titleMusic, @NonNull TextView titlePhoto,
      @NonNull TextView titleTags, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.activities = activities;
    this.btnDate = btnDate;
    this.btnDateView = btnDateView;
    this.btnMood = btnMood;
    this.btnTextDate = btnTextDate;
    this.close = close;
    this.deleteNote = deleteNote;
    this.deleteNoteView = deleteNoteView;
    this.edit = edit;
    this.editDone = editDone;
    this.editDoneView = editDoneView;
    this.editLayout = editLayout;
    this.editNote = editNote;
    this.editNoteView = editNoteView;
    this.editTagLayout = editTagLayout;
    this.favorites = favorites;
    this.favoritesView = favoritesView;
    this.feelings = feelings;
    this.mood = mood;
    this.musicView = musicView;
    this.overscroll = overscroll;
    this.photoView = photoView;
    this.scrollView = scrollView;
    this.stylePanel = stylePanel;
    this.stylePanelHolder = stylePanelHolder;
    this.tagsEditText = tagsEditText;
    this.textDate = textDate;
    this.titleActivities = titleActivities;
    this.titleDate = titleDate;
    this.titleEdit = titleEdit;
    this.titleFeelings = titleFeelings;
    this.titleMood = titleMood;
    this.titleMusic = titleMusic;
    this.titlePhoto = titlePhoto;
    this.titleTags = titleTags;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which holds because bind cast the root
   * before constructing the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from. The root's own
    // layout_ attributes are therefore dropped, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced by addView
   * below. When attachToParent is false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, the inflater would
    // return the parent instead of the layout's own root, and bind needs that root. Passing parent
    // still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    if (attachToParent) {
      // Attaches the root by hand, appending it as the parent's last child, after the inflater has
      // applied the parent-derived layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. It checks the ids
   * in field order and stops at the first absent one, so the error names only that id even when
   * several are missing.
   */
  @NonNull
  public static FragmentReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root itself never counts as a match for
      // any of these ids.
      id = R.id.activities;
      RecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.btnDate;
      MaterialRippleLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDateView;
      ImageView btnDateView = ViewBindings.findChildViewById(rootView, id);
      if (btnDateView == null) {
        break missingId;
      }

      id = R.id.btnMood;
      MoodButton btnMood = ViewBindings.findChildViewById(rootView, id);
      if (btnMood == null) {
        break missingId;
      }

      id = R.id.btnTextDate;
      TextView btnTextDate = ViewBindings.findChildViewById(rootView, id);
      if (btnTextDate == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteNote;
      MaterialRippleLayout deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.deleteNoteView;
      ImageView deleteNoteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoteView == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editDone;
      MaterialRippleLayout editDone = ViewBindings.findChildViewById(rootView, id);
      if (editDone == null) {
        break missingId;
      }

      id = R.id.editDoneView;
      ImageView editDoneView = ViewBindings.findChildViewById(rootView, id);
      if (editDoneView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editNote;
      MaterialRippleLayout editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.editNoteView;
      ImageView editNoteView = ViewBindings.findChildViewById(rootView, id);
      if (editNoteView == null) {
        break missingId;
      }

      id = R.id.editTagLayout;
      FrameLayout editTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTagLayout == null) {
        break missingId;
      }

      id = R.id.favorites;
      MaterialRippleLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favoritesView;
      FavoritesButton favoritesView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesView == null) {
        break missingId;
      }

      id = R.id.feelings;
      RecyclerView feelings = ViewBindings.findChildViewById(rootView, id);
      if (feelings == null) {
        break missingId;
      }

      id = R.id.mood;
      ImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.musicView;
      MusicView musicView = ViewBindings.findChildViewById(rootView, id);
      if (musicView == null) {
        break missingId;
      }

      id = R.id.overscroll;
      View overscroll = ViewBindings.findChildViewById(rootView, id);
      if (overscroll == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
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

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.titleActivities;
      TextView titleActivities = ViewBindings.findChildViewById(rootView, id);
      if (titleActivities == null) {
        break missingId;
      }

      id = R.id.titleDate;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      AppCompatEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.titleFeelings;
      TextView titleFeelings = ViewBindings.findChildViewById(rootView, id);
      if (titleFeelings == null) {
        break missingId;
      }

      id = R.id.titleMood;
      TextView titleMood = ViewBindings.findChildViewById(rootView, id);
      if (titleMood == null) {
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

      // The cast runs only after all 36 lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentReadBinding((FrameLayout) rootView, activities, btnDate, btnDateView,
          btnMood, btnTextDate, close, deleteNote, deleteNoteView, edit, editDone, editDoneView,
          editLayout, editNote, editNoteView, editTagLayout, favorites, favoritesView, feelings,
          mood, musicView, overscroll, photoView, scrollView, stylePanel, stylePanelHolder,
          tagsEditText, textDate, titleActivities, titleDate, titleEdit, titleFeelings, titleMood,
          titleMusic, titlePhoto, titleTags, toolbar);
    }
    // This is reached only through a break, with id holding the first absent id. For example, if
    // the first eight lookups succeed and R.id.edit is absent, id is R.id.edit and getResourceName
    // yields a name of the form package:id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the fixed prefix followed by
    // the resolved name, for example ending in id/edit. bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
