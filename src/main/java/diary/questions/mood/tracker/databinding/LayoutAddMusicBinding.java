/*
 * Binds the layout_add_music layout to typed fields: inflate creates the view tree and hands its
 * root to bind, which looks up eleven child views by id and passes them with the root to the
 * private constructor. Every field is final and set once there, so a binding object always holds
 * non-null references into one inflated tree. Obtaining an instance through inflate or bind is the
 * only order the code needs; getRoot returns the FrameLayout that callers put on screen.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutAddMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final MaterialRippleLayout btnAdd;

  @NonNull
  public final TextView btnAddView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView divis;

  @NonNull
  public final AppCompatImageView lost;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final TextView time;

  /**
   * Only reached from bind after every lookup has succeeded, which is what makes the NonNull
   * annotations on these fields hold.
   */
  private LayoutAddMusicBinding(@NonNull FrameLayout rootView, @NonNull TextView artist,
      @NonNull MaterialRippleLayout btnAdd, @NonNull TextView btnAddView,
      @NonNull AppCompatImageView delete, @NonNull TextView divis, @NonNull AppCompatImageView lost,
      @NonNull TextView name, @NonNull AppCompatImageView pause, @NonNull AppCompatImageView play,
      @NonNull ConstraintLayout playLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.artist = artist;
    this.btnAdd = btnAdd;
    this.btnAddView = btnAddView;
    this.delete = delete;
    this.divis = divis;
    this.lost = lost;
    this.name = name;
    this.pause = pause;
    this.play = play;
    this.playLayout = playLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: the parent only supplies layout params for the
    // root. Attaching is done by hand below so that bind receives the layout's own root view, not
    // the parent that inflate would return with attachToRoot set.
    View root = inflater.inflate(R.layout.layout_add_music, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id. The lookups
    // run in a fixed order, so if artist and time were both absent the error would name artist.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialRippleLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddView;
      TextView btnAddView = ViewBindings.findChildViewById(rootView, id);
      if (btnAddView == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divis;
      TextView divis = ViewBindings.findChildViewById(rootView, id);
      if (divis == null) {
        break missingId;
      }

      id = R.id.lost;
      AppCompatImageView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new LayoutAddMusicBinding((FrameLayout) rootView, artist, btnAdd, btnAddView, delete,
          divis, lost, name, pause, play, playLayout, time);
    }
    // getResourceName yields the full name in the form package:id/entry, so a missing time view is
    // reported as ending in id/time rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
