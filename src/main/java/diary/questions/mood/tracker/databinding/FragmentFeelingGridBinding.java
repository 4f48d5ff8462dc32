/*
 * Wraps the fragment_feeling_grid layout, whose FrameLayout root holds a single RecyclerView, so
 * callers reach that list through a typed field instead of a lookup. Both inflate overloads hand
 * their root to bind. bind finds the list under the root and throws a NullPointerException naming
 * the id if it is absent. Otherwise it casts the root and builds the binding with its final
 * fields.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class FragmentFeelingGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feelings;

  private FragmentFeelingGridBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView feelings) {
    this.rootView = rootView;
    this.feelings = feelings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeelingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeelingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params for that parent type; attaching is done separately below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feeling_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeelingGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feelings;
      RecyclerView feelings = ViewBindings.findChildViewById(rootView, id);
      if (feelings == null) {
        break missingId;
      }

      return new FragmentFeelingGridBinding((FrameLayout) rootView, feelings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
