/*
 * Binds a FrameLayout item holding two TextViews, counter and title. inflate produces the view and
 * hands it to bind, which finds counter first and title second. It builds the binding only when
 * both exist and otherwise throws naming the missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class ItemMoodStatWordWithCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * counter and title are both TextViews, so swapped constructor arguments would compile. bind
   * passes counter first.
   */
  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView title;

  private ItemMoodStatWordWithCountBinding(@NonNull FrameLayout rootView, @NonNull TextView counter,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodStatWordWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodStatWordWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the flag below. true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mood_stat_word_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodStatWordWithCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are missing, only counter is named, because the first failed lookup ends the
      // search.
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemMoodStatWordWithCountBinding((FrameLayout) rootView, counter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
