/*
 * Binds the fragment_passcode layout: its ConstraintLayout root plus six required children,
 * including the library Dots view and the PinPadView widget. Both inflate forms build the tree and
 * finish in bind. bind checks each id in order and throws on the first one absent, so a returned
 * object has every field set.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.Dots;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.pin.widget.PinPadView;

public final class FragmentPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  /**
   * Dots comes from the pinlockview library; the layout must declare that class or a subclass
   * under this id.
   */
  @NonNull
  public final Dots dots;

  @NonNull
  public final PinPadView pinPad;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TextView textPasscode;

  @NonNull
  public final TextView textWrong;

  /**
   * Called only from bind, with six non-null views in field order.
   */
  private FragmentPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull Dots dots, @NonNull PinPadView pinPad, @NonNull TextView textForget,
      @NonNull TextView textPasscode, @NonNull TextView textWrong) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.dots = dots;
    this.pinPad = pinPad;
    this.textForget = textForget;
    this.textPasscode = textPasscode;
    this.textWrong = textWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout's
    // root, which bind needs. If attachment is requested, it follows via addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.dots;
      Dots dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pinPad;
      // The assignment casts to PinPadView, so a different class under this id throws
      // ClassCastException instead of taking the missing-view path.
      PinPadView pinPad = ViewBindings.findChildViewById(rootView, id);
      if (pinPad == null) {
        break missingId;
      }

      id = R.id.textForget;
      TextView textForget = ViewBindings.findChildViewById(rootView, id);
      if (textForget == null) {
        break missingId;
      }

      id = R.id.textPasscode;
      TextView textPasscode = ViewBindings.findChildViewById(rootView, id);
      if (textPasscode == null) {
        break missingId;
      }

      id = R.id.textWrong;
      TextView textWrong = ViewBindings.findChildViewById(rootView, id);
      if (textWrong == null) {
        break missingId;
      }

      return new FragmentPasscodeBinding((ConstraintLayout) rootView, bottom, dots, pinPad,
          textForget, textPasscode, textWrong);
    }
    // If only textWrong is missing, all five earlier lookups pass and the message carries the
    // resource name of R.id.textWrong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
