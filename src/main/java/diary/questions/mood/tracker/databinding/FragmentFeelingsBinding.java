/*
 * Gives typed access to the fragment_feelings layout: a FrameLayout root with a toolbar, a scroll
 * view, three RecyclerViews, title and label texts, two images and two TextButtons. inflate builds
 * the view tree and hands its root to bind. bind looks up each required id in turn and throws on
 * the first missing one. When all are found, it passes the fourteen views to the private
 * constructor. Every field is final and set once there, so a binding keeps pointing at the tree it
 * was built from even if the fragment inflates the layout again.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.TextButton;
import diary.questions.mood.tracker.diary.common.widget.ToolbarScrollView;

public final class FragmentFeelingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its FrameLayout type is enforced by the cast in
   * bind, not by any of the id lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView doingTitle;

  @NonNull
  public final TextView feelTitle;

  @NonNull
  public final ImageView mood;

  @NonNull
  public final TextView negative;

  @NonNull
  public final RecyclerView negativeRecycler;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RecyclerView positiveRecycler;

  @NonNull
  public final TextButton save;

  @NonNull
  public final ToolbarScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextButton write;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentFeelingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activitiesRecycler, @NonNull ImageView back,
      @NonNull TextView doingTitle, @NonNull TextView feelTitle, @NonNull ImageView mood,
      @NonNull TextView negative, @NonNull RecyclerView negativeRecycler,
      @NonNull TextView pictureTitle, @NonNull TextView positive,
      @NonNull RecyclerView positiveRecycler, @NonNull TextButton save,
      @NonNull ToolbarScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextButton write) {
    this.rootView = rootView;
    this.activitiesRecycler = activitiesRecycler;
    this.back = back;
    this.doingTitle = doingTitle;
    this.feelTitle = feelTitle;
    this.mood = mood;
    this.negative = negative;
    this.negativeRecycler = negativeRecycler;
    this.pictureTitle = pictureTitle;
    this.positive = positive;
    this.positiveRecycler = positiveRecycler;
    this.save = save;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.write = write;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater create layout params suited to
    // that parent, and the optional attach happens on its own afterwards; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feelings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeelingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the identifier
    // whose lookup failed, which the code after the block turns into a readable name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first absent view; if both back
      // and save were missing, only back would be named in the exception.
      id = R.id.activitiesRecycler;
      RecyclerView activitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doingTitle;
      TextView doingTitle = ViewBindings.findChildViewById(rootView, id);
      if (doingTitle == null) {
        break missingId;
      }

      id = R.id.feelTitle;
      TextView feelTitle = ViewBindings.findChildViewById(rootView, id);
      if (feelTitle == null) {
        break missingId;
      }

      id = R.id.mood;
      ImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.negativeRecycler;
      RecyclerView negativeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (negativeRecycler == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveRecycler;
      RecyclerView positiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (positiveRecycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ToolbarScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write;
      TextButton write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fourteen lookups succeed, so a layout whose root
      // is another type surfaces here as a ClassCastException rather than as a missing-id error.
      return new FragmentFeelingsBinding((FrameLayout) rootView, activitiesRecycler, back,
          doingTitle, feelTitle, mood, negative, negativeRecycler, pictureTitle, positive,
          positiveRecycler, save, scrollView, toolbar, write);
    }
    // getResourceName returns the full package:type/name form, so a missing write view yields
    // "Missing required view with ID: diary.questions.mood.tracker:id/write".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
