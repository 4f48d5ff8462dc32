/*
 * Gives callers typed access to the four required child views of fragment_lost_file and to its
 * ConstraintLayout root, all held in final fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind finds each child by id and either constructs the object or
 * throws, naming the first id it could not find.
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

public final class FragmentLostFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView lostIcon;

  @NonNull
  public final TextView lostText;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentLostFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView delete, @NonNull ImageView lostIcon, @NonNull TextView lostText) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.lostIcon = lostIcon;
    this.lostText = lostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params to the root.
    // Attachment happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lost_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.lostIcon;
      ImageView lostIcon = ViewBindings.findChildViewById(rootView, id);
      if (lostIcon == null) {
        break missingId;
      }

      id = R.id.lostText;
      TextView lostText = ViewBindings.findChildViewById(rootView, id);
      if (lostText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new FragmentLostFileBinding((ConstraintLayout) rootView, close, delete, lostIcon,
          lostText);
    }
    // Example: with close found but delete missing, id still holds R.id.delete, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
