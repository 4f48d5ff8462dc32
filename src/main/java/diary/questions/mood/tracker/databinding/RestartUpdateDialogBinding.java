/*
 * Holds typed references to the restart button and text view of the restart_update_dialog layout,
 * whose root is a RelativeLayout. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by ID
 * and fails with a message naming the first one it cannot find.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DialogButton;

public final class RestartUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogButton btnRestart;

  @NonNull
  public final AppCompatTextView textItem;

  private RestartUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogButton btnRestart, @NonNull AppCompatTextView textItem) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new layout's root rather than parent,
    // which is what bind needs. If attachToParent is true, parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.restart_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out, id still holds that
    // view's ID, so the message built below names exactly the missing view.
    missingId: {
      id = R.id.btnRestart;
      DialogButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.textItem;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new RestartUpdateDialogBinding((RelativeLayout) rootView, btnRestart, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
