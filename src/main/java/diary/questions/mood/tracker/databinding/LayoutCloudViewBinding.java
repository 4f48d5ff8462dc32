/*
 * Binds layout_cloud_view, whose children include the app's own MainDateChooser and WordCloudView
 * types: inflate builds the tree, bind resolves back, dateChooser, gif, textEmpty and wordCloud,
 * and the private constructor stores them. Each lookup is typed by the variable it is assigned to,
 * so a child whose id matches but whose class differs fails with ClassCastException rather than
 * being reported as missing.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.cloud.widget.WordCloudView;
import diary.questions.mood.tracker.main.MainDateChooser;

public final class LayoutCloudViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final MainDateChooser dateChooser;

  @NonNull
  public final AppCompatImageView gif;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final WordCloudView wordCloud;

  /**
   * Reached only after all five lookups succeed.
   */
  private LayoutCloudViewBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull MainDateChooser dateChooser, @NonNull AppCompatImageView gif,
      @NonNull TextView textEmpty, @NonNull WordCloudView wordCloud) {
    this.rootView = rootView;
    this.back = back;
    this.dateChooser = dateChooser;
    this.gif = gif;
    this.textEmpty = textEmpty;
    this.wordCloud = wordCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id on that view; with gif and wordCloud both
    // missing, the message names gif.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      MainDateChooser dateChooser = ViewBindings.findChildViewById(rootView, id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCloudViewBinding((ConstraintLayout) rootView, back, dateChooser, gif,
          textEmpty, wordCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/wordCloud.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
