/*
 * Wraps layout_main_stat: a ConstraintLayout root containing a MonthStatView, a nested
 * ConstraintLayout named stat and a title TextView. inflate creates the tree and delegates to
 * bind. bind looks up monthStat, stat and title in that order and throws a NullPointerException
 * naming the first id it cannot find.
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

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.stat.views.MonthStatView;

public final class LayoutMainStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthStatView monthStat;

  /**
   * Unlike the root, stat is found by id through a lookup under the root, so it is a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout stat;

  @NonNull
  public final TextView title;

  private LayoutMainStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthStatView monthStat, @NonNull ConstraintLayout stat, @NonNull TextView title) {
    this.rootView = rootView;
    this.monthStat = monthStat;
    this.stat = stat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached: the parent argument only guides layout params, and attachment is left to
    // the check that follows.
    View root = inflater.inflate(R.layout.layout_main_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthStat;
      MonthStatView monthStat = ViewBindings.findChildViewById(rootView, id);
      if (monthStat == null) {
        break missingId;
      }

      id = R.id.stat;
      ConstraintLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutMainStatBinding((ConstraintLayout) rootView, monthStat, stat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
