package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class WidgetAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editAnswer;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView info;

  /**
   * stub is typed as a plain View, so a view of any class with that ID satisfies the lookup.
   */
  @NonNull
  public final View stub;

  @NonNull
  public final TextView textSymbols;

  private WidgetAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editAnswer, @NonNull ConstraintLayout editLayout,
      @NonNull ImageView info, @NonNull View stub, @NonNull TextView textSymbols) {
    this.rootView = rootView;
    this.editAnswer = editAnswer;
    this.editLayout = editLayout;
    this.info = info;
    this.stub = stub;
    this.textSymbols = textSymbols;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added through addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order editAnswer, editLayout, info, stub, textSymbols. For example, if
    // info and stub are both missing, id holds R.id.info when the block exits, and the message
    // names info.
    missingId: {
      id = R.id.editAnswer;
      AppCompatEditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.textSymbols;
      TextView textSymbols = ViewBindings.findChildViewById(rootView, id);
      if (textSymbols == null) {
        break missingId;
      }

      return new WidgetAnswerBinding((ConstraintLayout) rootView, editAnswer, editLayout, info,
          stub, textSymbols);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
