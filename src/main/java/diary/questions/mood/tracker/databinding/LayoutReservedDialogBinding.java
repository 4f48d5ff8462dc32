/*
 * Binds the reserved dialog layout, rooted in a RelativeLayout, to a later button, a vote button
 * and two text views. inflate builds the tree without attaching it. bind then finds btnLater,
 * btnVote, textItem and textTitle in that order and constructs the binding only if all four exist.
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

public final class LayoutReservedDialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogButton btnLater;

  /**
   * btnVote is a DialogButton like btnLater; both ids must resolve or bind throws.
   */
  @NonNull
  public final DialogButton btnVote;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutReservedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogButton btnLater, @NonNull DialogButton btnVote,
      @NonNull AppCompatTextView textItem, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnVote = btnVote;
    this.textItem = textItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate would return parent if told to attach, so attaching is handled below to keep the
    // root for bind.
    View root = inflater.inflate(R.layout.layout_reserved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run top to bottom. For example, btnLater and btnVote found but textItem missing
    // leaves id at R.id.textItem, and textTitle is never searched.
    missingId: {
      id = R.id.btnLater;
      DialogButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnVote;
      DialogButton btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.textItem;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutReservedDialogBinding((RelativeLayout) rootView, btnLater, btnVote, textItem,
          textTitle);
    }
    // The name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
