/*
 * Gives typed access to the views of R.layout.layout_date_question, so callers can reach them
 * without their own ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also wrap a root that was inflated elsewhere. It finds each required child by ID
 * and throws on the first one that is absent. The root is stored twice, as rootView and as layout.
 * Every field is final and set once in the private constructor, so an instance stays tied to one
 * view tree.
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

public final class LayoutDateQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView dot;

  /**
   * This is the same object as rootView: bind assigns the root itself here and does not search for
   * a child with this ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView title;

  private LayoutDateQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull TextView body, @NonNull ImageView dot, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutAnswer, @NonNull ConstraintLayout layoutBody,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.body = body;
    this.dot = dot;
    this.layout = layout;
    this.layoutAnswer = layoutAnswer;
    this.layoutBody = layoutBody;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters; the attach
    // is done by hand below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_date_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so breaking out leaves id naming the
    // first missing view. For example, if action and body are found but dot is not, the exception
    // reports the dot ID and the later lookups never run.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layoutAnswer;
      ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new LayoutDateQuestionBinding((ConstraintLayout) rootView, action, body, dot, layout,
          layoutAnswer, layoutBody, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
