/*
 * Holds typed references to the views of the fragment_passcode_pref layout, so callers avoid
 * repeated id lookups. Callers either use one of the inflate methods, which build the view tree
 * and then call bind, or pass a root they inflated themselves straight to bind. bind finds each of
 * the six required children by id and builds the object only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

public final class FragmentPasscodePrefBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView passcode;

  @NonNull
  public final MaterialRippleLayout preferencePasscode;

  @NonNull
  public final ConstraintLayout preferencePasscodeView;

  @NonNull
  public final SwitchCompat switchPasscode;

  @NonNull
  public final TextView textPasscode;

  /**
   * Private, so bind is the only way to get an instance, which keeps every public field non-null.
   */
  private FragmentPasscodePrefBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull ImageView passcode,
      @NonNull MaterialRippleLayout preferencePasscode,
      @NonNull ConstraintLayout preferencePasscodeView, @NonNull SwitchCompat switchPasscode,
      @NonNull TextView textPasscode) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.passcode = passcode;
    this.preferencePasscode = preferencePasscode;
    this.preferencePasscodeView = preferencePasscodeView;
    this.switchPasscode = switchPasscode;
    this.textPasscode = textPasscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodePrefBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodePrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params here and the root
    // is added by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_passcode_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodePrefBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id still holds the
    // view that was not found; lookups stop at the first miss.
    missingId: {
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.passcode;
      ImageView passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.preferencePasscode;
      MaterialRippleLayout preferencePasscode = ViewBindings.findChildViewById(rootView, id);
      if (preferencePasscode == null) {
        break missingId;
      }

      id = R.id.preferencePasscodeView;
      ConstraintLayout preferencePasscodeView = ViewBindings.findChildViewById(rootView, id);
      if (preferencePasscodeView == null) {
        break missingId;
      }

      id = R.id.switchPasscode;
      SwitchCompat switchPasscode = ViewBindings.findChildViewById(rootView, id);
      if (switchPasscode == null) {
        break missingId;
      }

      id = R.id.textPasscode;
      TextView textPasscode = ViewBindings.findChildViewById(rootView, id);
      if (textPasscode == null) {
        break missingId;
      }

      return new FragmentPasscodePrefBinding((ConstraintLayout) rootView, divider4, passcode,
          preferencePasscode, preferencePasscodeView, switchPasscode, textPasscode);
    }
    // Turns the numeric id into its resource name, so a missing switchPasscode yields a message
    // ending in the package-qualified name of that id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
