/*
 * Binds the passcode-setting screen. inflate creates the fragment_set_passcode layout, and bind
 * resolves the dots indicator, the pin pad and the prompt text by id, in that order, into final
 * fields. A missing view stops binding with an exception that names it, so every field of a
 * returned binding is non-null.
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

import com.andrognito.pinlockview.Dots;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.pin.widget.PinPadView;

public final class FragmentSetPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Dots dots;

  @NonNull
  public final PinPadView pinPad;

  @NonNull
  public final TextView textPasscode;

  /**
   * Private, and reached only from bind after all three lookups have succeeded.
   */
  private FragmentSetPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull Dots dots,
      @NonNull PinPadView pinPad, @NonNull TextView textPasscode) {
    this.rootView = rootView;
    this.dots = dots;
    this.pinPad = pinPad;
    this.textPasscode = textPasscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters from
    // parent while holding back the add. The add happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so the message after the block names whichever of dots,
    // pinPad and textPasscode is the first one absent.
    missingId: {
      id = R.id.dots;
      Dots dots = (Dots) ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pinPad;
      PinPadView pinPad = (PinPadView) ViewBindings.findChildViewById(rootView, id);
      if (pinPad == null) {
        break missingId;
      }

      id = R.id.textPasscode;
      TextView textPasscode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPasscode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, not the
      // missing-view error.
      return new FragmentSetPasscodeBinding((ConstraintLayout) rootView, dots, pinPad, textPasscode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
