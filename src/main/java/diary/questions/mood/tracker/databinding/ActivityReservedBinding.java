/*
 * Wraps the activity_reserved layout by finding its app bar include and its fragment frame under a
 * given root. The include is passed on to LayoutAppBarBinding.bind, and the result holds the root,
 * that nested binding and the frame. Both inflate overloads end in bind(), so a freshly inflated
 * view and one inflated elsewhere go through the same lookups. bind() either returns a complete
 * binding or throws on the first absent id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

/**
 * Binding for R.layout.activity_reserved: the included app bar and the frame container that the activity fills
 * with fragments.
 */
public final class ActivityReservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarBinding;

  @NonNull
  public final FrameLayout frame;

  private ActivityReservedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarBinding, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so a non-null parent only supplies layout
    // params; the attach is done just below. Passing attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_reserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break reports the absent view. If the app bar
    // include lacks one of its own children, LayoutAppBarBinding.bind throws first and names that
    // child's id instead.
    missingId: {
      // The include is found by its own id and wrapped in the app bar's binding.
      id = R.id.appBarBinding;
      View appBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (appBarBinding == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appBarBinding = LayoutAppBarBinding.bind(appBarBinding);

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // rather than the missing-id error.
      return new ActivityReservedBinding((ConstraintLayout) rootView, binding_appBarBinding, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
