/*
 * Binds the fragment_forget layout, whose ConstraintLayout root holds an app bar with a toolbar
 * and its title, question and title texts, an answer edit field, a wrong text, an image, and
 * cancel and send TextButtons. Callers use inflate, which creates the tree and delegates to bind,
 * or call bind directly on an existing root. bind resolves the ten required child views in order
 * and throws a NullPointerException naming the first absent id. The resulting fields are final
 * references into that one view tree.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;

public final class FragmentForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final TextButton btnCancel;

  @NonNull
  public final TextButton btnSend;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up separately from toolbar, and each is found by its own id among the root's
   * descendants, so neither lookup goes through the other.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView wrong;

  private FragmentForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull ImageView bottom, @NonNull TextButton btnCancel,
      @NonNull TextButton btnSend, @NonNull TextView question, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.answer = answer;
    this.bottom = bottom;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.question = question;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the root receives layout params for that
    // parent, and attaching is done explicitly below; attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after any break, it holds the identifier of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The field is toolbarTitle but the layout id is toolbar_title, so a missing view is
      // reported under the latter, for example "diary.questions.mood.tracker:id/toolbar_title".
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups pass, so a root of another
      // type fails with ClassCastException rather than a missing-id message.
      return new FragmentForgetBinding((ConstraintLayout) rootView, answer, bottom, btnCancel,
          btnSend, question, title, toolbar, toolbarLayout, toolbarTitle, wrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
