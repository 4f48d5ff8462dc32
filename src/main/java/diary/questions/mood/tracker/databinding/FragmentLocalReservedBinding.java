/*
 * Binds the fragment_local_reserved layout, a ConstraintLayout root with an image, a text view and
 * create and restore TextButtons. inflate builds the tree and passes it to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first missing id. When all
 * four are found, it wraps them with the cast root.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;

public final class FragmentLocalReservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextButton btnCreate;

  @NonNull
  public final TextButton btnRestore;

  @NonNull
  public final TextView textLocal;

  private FragmentLocalReservedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull TextButton btnCreate, @NonNull TextButton btnRestore, @NonNull TextView textLocal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnCreate = btnCreate;
    this.btnRestore = btnRestore;
    this.textLocal = textLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalReservedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attachToRoot false so the root gets layout params for it, and
    // attaching is a separate step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_local_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalReservedBinding bind(@NonNull View rootView) {
    // Holds the last identifier tried, so after a break it names the failing view; because bottom
    // is checked first, a layout lacking both bottom and textLocal reports only bottom.
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      TextButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.textLocal;
      TextView textLocal = ViewBindings.findChildViewById(rootView, id);
      if (textLocal == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-id exception.
      return new FragmentLocalReservedBinding((ConstraintLayout) rootView, bottom, btnCreate,
          btnRestore, textLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
