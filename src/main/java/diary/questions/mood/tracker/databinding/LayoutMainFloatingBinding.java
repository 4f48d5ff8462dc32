/*
 * Holds direct references to ten required views of layout_main_floating plus its ConstraintLayout
 * root. These are two MaterialRippleLayout entries, each with an icon and a label, several
 * ImageViews and a LinearLayout named popup. Instances come only from bind, called either directly
 * or through the inflate overloads, which inflate the layout and pass its root on. bind looks up
 * the ids in field order, answer first and popup last, and stops at the first null with a
 * NullPointerException whose message carries that id's resource name. Once an instance is built,
 * every field is final and non-null, so callers can use the fields without null checks.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutMainFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout answer;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialRippleLayout diary;

  @NonNull
  public final ImageView diaryIcon;

  @NonNull
  public final TextView diaryText;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView fabBack;

  @NonNull
  public final LinearLayout popup;

  private LayoutMainFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout answer, @NonNull ImageView answerIcon,
      @NonNull TextView answerText, @NonNull ImageView back, @NonNull MaterialRippleLayout diary,
      @NonNull ImageView diaryIcon, @NonNull TextView diaryText, @NonNull ImageView fab,
      @NonNull ImageView fabBack, @NonNull LinearLayout popup) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerIcon = answerIcon;
    this.answerText = answerText;
    this.back = back;
    this.diary = diary;
    this.diaryIcon = diaryIcon;
    this.diaryText = diaryText;
    this.fab = fab;
    this.fabBack = fabBack;
    this.popup = popup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutMainFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view joins the parent is decided by
    // attachToParent in the next step.
    View root = inflater.inflate(R.layout.layout_main_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path after the block instead of
    // repeating the throw ten times.
    missingId: {
      id = R.id.answer;
      MaterialRippleLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerIcon;
      ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.diary;
      MaterialRippleLayout diary = ViewBindings.findChildViewById(rootView, id);
      if (diary == null) {
        break missingId;
      }

      id = R.id.diaryIcon;
      ImageView diaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryIcon == null) {
        break missingId;
      }

      id = R.id.diaryText;
      TextView diaryText = ViewBindings.findChildViewById(rootView, id);
      if (diaryText == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabBack;
      ImageView fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten views were found.
      id = R.id.popup;
      LinearLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      return new LayoutMainFloatingBinding((ConstraintLayout) rootView, answer, answerIcon,
          answerText, back, diary, diaryIcon, diaryText, fab, fabBack, popup);
    }
    // id still holds the value set just before the failing lookup. For example, if answer,
    // answerIcon and answerText were found but back was not, it is R.id.back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
