/*
 * Gives typed access to the views of R.layout.layout_dialog_poll: two DialogButton children and
 * two AppCompatTextViews under a RelativeLayout root. inflate builds the tree and hands its root
 * to bind. bind resolves each child by ID and reports the first missing one. Fields are final and
 * fixed at construction.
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

public final class LayoutDialogPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogButton btnLater;

  @NonNull
  public final DialogButton btnVote;

  @NonNull
  public final AppCompatTextView textItem;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutDialogPollBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDialogPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout parameters without
    // attaching; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dialog_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, with id set before each one. For example, if btnLater is
    // found but btnVote is not, the error names btnVote and the text views are not searched.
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

      // The root is cast unchecked; any root type other than RelativeLayout throws
      // ClassCastException at this point.
      return new LayoutDialogPollBinding((RelativeLayout) rootView, btnLater, btnVote, textItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
