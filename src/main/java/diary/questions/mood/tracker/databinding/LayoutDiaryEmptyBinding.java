/*
 * Wraps the R.layout.layout_diary_empty tree, whose only bound view is its LinearLayout root.
 * inflate builds the tree and passes it to bind. bind performs no child lookups, so its only
 * failures are a null root or a root of the wrong type.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import diary.questions.mood.tracker.R;

public final class LayoutDiaryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyHolder;

  private LayoutDiaryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyHolder) {
    this.rootView = rootView;
    this.emptyHolder = emptyHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryEmptyBinding bind(@NonNull View rootView) {
    // This runtime check backs up the NonNull annotation, which is not enforced for Java callers,
    // and gives a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyHolder is the root itself, so emptyHolder and getRoot return the same LinearLayout; a
    // root of another type throws ClassCastException here.
    LinearLayout emptyHolder = (LinearLayout) rootView;

    return new LayoutDiaryEmptyBinding((LinearLayout) rootView, emptyHolder);
  }
}
