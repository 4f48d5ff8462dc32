/*
 * Turns the fragment_cloud layout resource into typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up seven child views by id and packs them, with the
 * root, into one holder whose fields never change. Callers use getRoot for the whole tree and the
 * public fields for single views. A missing id makes bind throw rather than return a partly filled
 * holder.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DateChooser;
import diary.questions.mood.tracker.cloud.widget.WordCloudView;

public final class FragmentCloudBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRippleLayout btnShare;

  @NonNull
  public final ImageView btnShareView;

  @NonNull
  public final DateChooser dateChooser;

  @NonNull
  public final AppCompatImageView gif;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final WordCloudView wordCloud;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored field is
   * non-null.
   */
  private FragmentCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnShare, @NonNull ImageView btnShareView,
      @NonNull DateChooser dateChooser, @NonNull AppCompatImageView gif,
      @NonNull ImageView imageFooter, @NonNull TextView textEmpty, @NonNull WordCloudView wordCloud) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareView = btnShareView;
    this.dateChooser = dateChooser;
    this.gif = gif;
    this.imageFooter = imageFooter;
    this.textEmpty = textEmpty;
    this.wordCloud = wordCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters, and attaching is done by hand below, so bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_cloud, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the view that was not found. For example, if dateChooser is absent, id is R.id.dateChooser
    // at the break and the gif and later lookups never run.
    missingId: {
      id = R.id.btnShare;
      MaterialRippleLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareView;
      ImageView btnShareView = ViewBindings.findChildViewById(rootView, id);
      if (btnShareView == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      DateChooser dateChooser = ViewBindings.findChildViewById(rootView, id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.imageFooter;
      ImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.wordCloud;
      WordCloudView wordCloud = ViewBindings.findChildViewById(rootView, id);
      if (wordCloud == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentCloudBinding((ConstraintLayout) rootView, btnShare, btnShareView,
          dateChooser, gif, imageFooter, textEmpty, wordCloud);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
