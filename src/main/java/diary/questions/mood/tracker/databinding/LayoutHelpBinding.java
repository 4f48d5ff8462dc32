/*
 * Holds typed references to the views of the layout_help layout: two ripple-wrapped buttons, the
 * text view inside each, and two further text views. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view to bind. Both inflate overloads end in bind,
 * which resolves all six child ids and builds the instance. The fields are final and set once in
 * the private constructor, so an instance always refers to the view tree it was bound against.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class LayoutHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout btnLaunch;

  @NonNull
  public final TextView btnLaunchView;

  @NonNull
  public final MaterialRippleLayout btnSkip;

  @NonNull
  public final TextView btnSkipView;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textTitle;

  private LayoutHelpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRippleLayout btnLaunch,
      @NonNull TextView btnLaunchView, @NonNull MaterialRippleLayout btnSkip,
      @NonNull TextView btnSkipView, @NonNull TextView textRecommend, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.btnLaunchView = btnLaunchView;
    this.btnSkip = btnSkip;
    this.btnSkipView = btnSkipView;
    this.textRecommend = textRecommend;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root has no parent to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // from the parent without adding the view. The manual addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a break leaves the block, id names the
      // first missing view. For example, if btnSkip is absent, the message reports btnSkip even
      // when textRecommend and textTitle are missing too.
      id = R.id.btnLaunch;
      MaterialRippleLayout btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.btnLaunchView;
      TextView btnLaunchView = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchView == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialRippleLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSkipView;
      TextView btnSkipView = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipView == null) {
        break missingId;
      }

      id = R.id.textRecommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutHelpBinding((ConstraintLayout) rootView, btnLaunch, btnLaunchView, btnSkip,
          btnSkipView, textRecommend, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
