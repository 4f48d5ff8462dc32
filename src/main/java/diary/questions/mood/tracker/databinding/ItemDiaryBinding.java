/*
 * Binds one diary list item under a LinearLayout root. The item holds a ripple container, two
 * ConstraintLayout groups, title, body and date texts, mood, favorite and imgRead images, audio,
 * photo and tag label icons, a labels row and a FeelingsList. inflate creates the row and passes
 * the root to bind. bind searches the fourteen child ids in a fixed order and builds the binding
 * only when all are present; otherwise it throws with the resource name of the first missing id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.feelings.widget.FeelingsList;

public final class ItemDiaryBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioLabel;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imgRead;

  /**
   * innerLayout and layoutAnswer are both ConstraintLayouts found by separate ids, so code has to
   * tell them apart by name, not by type.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayout labels;

  /**
   * Here layout is a child MaterialRippleLayout found by id, not the root as in the welcome offer
   * binding.
   */
  @NonNull
  public final MaterialRippleLayout layout;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final ImageView mood;

  @NonNull
  public final ImageView photoLabel;

  @NonNull
  public final ImageView tagLabel;

  @NonNull
  public final TextView title;

  /**
   * The generic lookup result is cast to the app's FeelingsList on assignment, so a view of
   * another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final FeelingsList wordsLine;

  /**
   * Fifteen parameters, most of repeated types. The call in bind must keep this order, or views
   * would go to the wrong fields without a compile error.
   */
  private ItemDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioLabel,
      @NonNull TextView body, @NonNull TextView date, @NonNull ImageView favorite,
      @NonNull ImageView imgRead, @NonNull ConstraintLayout innerLayout,
      @NonNull LinearLayout labels, @NonNull MaterialRippleLayout layout,
      @NonNull ConstraintLayout layoutAnswer, @NonNull ImageView mood,
      @NonNull ImageView photoLabel, @NonNull ImageView tagLabel, @NonNull TextView title,
      @NonNull FeelingsList wordsLine) {
    this.rootView = rootView;
    this.audioLabel = audioLabel;
    this.body = body;
    this.date = date;
    this.favorite = favorite;
    this.imgRead = imgRead;
    this.innerLayout = innerLayout;
    this.labels = labels;
    this.layout = layout;
    this.layoutAnswer = layoutAnswer;
    this.mood = mood;
    this.photoLabel = photoLabel;
    this.tagLabel = tagLabel;
    this.title = title;
    this.wordsLine = wordsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached. The three-argument overload with a parent gives the root layout
    // params built by that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides whether the row is attached. true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. A layout missing both body and title reports
      // body.
      id = R.id.audioLabel;
      ImageView audioLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imgRead;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialRippleLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.mood;
      ImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.photoLabel;
      ImageView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      ImageView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordsLine;
      FeelingsList wordsLine = ViewBindings.findChildViewById(rootView, id);
      if (wordsLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemDiaryBinding((LinearLayout) rootView, audioLabel, body, date, favorite,
          imgRead, innerLayout, labels, layout, layoutAnswer, mood, photoLabel, tagLabel, title,
          wordsLine);
    }
    // getResourceName turns the int id into a package:type/name string for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
