/*
 * Inflates or wraps the activity_frame layout and returns its views in a binding object. Both
 * inflate overloads end in bind, which casts the given view to FrameLayout and throws
 * NullPointerException on a null view.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import diary.questions.mood.tracker.R;

/**
 * Binding for R.layout.activity_frame. The root is itself the only bound view, so getRoot() and
 * frame return the same FrameLayout.
 */
public final class ActivityFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivityFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind always gets the layout's own root rather than the parent.
    // Attaching is then done by hand, and with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout; no child lookup is needed.
    FrameLayout frame = (FrameLayout) rootView;

    return new ActivityFrameBinding((FrameLayout) rootView, frame);
  }
}
