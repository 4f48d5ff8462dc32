/*
 * Binds the fragment_add_feeling layout, exposing its ConstraintLayout root and seven child views
 * whose types include ImageView, TextButton, AppCompatEditText, FrameLayout, MaterialRippleLayout
 * and SaveStateble. inflate and bind share one path: the layout is inflated and optionally added
 * to a parent, then bind resolves each child by ID and either returns a binding with every field
 * set or throws a NullPointerException naming the missing ID.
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

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;
import diary.questions.mood.tracker.diary.feelings.widget.SaveStateble;

public final class FragmentAddFeelingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextButton delete;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final MaterialRippleLayout save;

  /**
   * The view with ID saveView must be a SaveStateble or a subclass; the generic result of
   * findChildViewById is cast at the assignment in bind, so any other type throws
   * ClassCastException there.
   */
  @NonNull
  public final SaveStateble saveView;

  @NonNull
  public final TextView title;

  private FragmentAddFeelingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextButton delete, @NonNull AppCompatEditText edit,
      @NonNull FrameLayout editLayout, @NonNull MaterialRippleLayout save,
      @NonNull SaveStateble saveView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.editLayout = editLayout;
    this.save = save;
    this.saveView = saveView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView places the view just as direct
    // attaching would, but keeps the returned view the layout's own root so bind can cast it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_feeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeelingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order; a missing view stops the sequence, so later views are
    // not searched and id keeps the missing one's value.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      TextButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.save;
      MaterialRippleLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveView;
      SaveStateble saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast assumes the layout's
      // top view is a ConstraintLayout.
      return new FragmentAddFeelingBinding((ConstraintLayout) rootView, back, delete, edit,
          editLayout, save, saveView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
