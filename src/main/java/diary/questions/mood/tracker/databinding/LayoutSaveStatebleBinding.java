/*
 * Binds the save layout, a FrameLayout root with one required TextView named btnSave, so callers
 * reach the button without a manual lookup.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class LayoutSaveStatebleBinding implements ViewBinding {
  /**
   * Cast from the root in bind; a root of another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  private LayoutSaveStatebleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveStatebleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveStatebleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_stateble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the view was attached, so btnSave is resolved right after inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutSaveStatebleBinding bind(@NonNull View rootView) {
    // With a single child there is no order to track, so the lookup and throw are inline rather
    // than in a labeled block.
    int id = R.id.btnSave;
    TextView btnSave = ViewBindings.findChildViewById(rootView, id);
    if (btnSave == null) {
      // The message ends with btnSave's resource name, for example package:id/btnSave.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutSaveStatebleBinding((FrameLayout) rootView, btnSave);
  }
}
