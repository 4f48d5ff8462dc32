/*
 * Gives typed access to the eleven required views of fragment_notifications, from a plain divider
 * View to a SwitchCompat, plus the ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind looks the ids up one after another and either returns a fully populated
 * object or throws with the first missing id.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialRippleLayout preferenceRemind;

  @NonNull
  public final ConstraintLayout preferenceRemindView;

  @NonNull
  public final MaterialRippleLayout preferenceTime;

  @NonNull
  public final ConstraintLayout preferenceTimeView;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final TextView subTime;

  /**
   * Typed as SwitchCompat, which does not extend the framework Switch, so a framework Switch under
   * this id would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final TextView textReminder;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ImageView time;

  /**
   * Private: only bind builds instances, passing views in the same order as the fields.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull MaterialRippleLayout preferenceRemind,
      @NonNull ConstraintLayout preferenceRemindView,
      @NonNull MaterialRippleLayout preferenceTime,
      @NonNull ConstraintLayout preferenceTimeView, @NonNull ImageView remind,
      @NonNull TextView subTime, @NonNull SwitchCompat switchRemind,
      @NonNull TextView textReminder, @NonNull TextView textTime, @NonNull ImageView time) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.preferenceRemind = preferenceRemind;
    this.preferenceRemindView = preferenceRemindView;
    this.preferenceTime = preferenceTime;
    this.preferenceTimeView = preferenceTimeView;
    this.remind = remind;
    this.subTime = subTime;
    this.switchRemind = switchRemind;
    this.textReminder = textReminder;
    this.textTime = textTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because when attaching it returns the parent, not the
    // layout's root. Doing the attachment separately means bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      // This is the first lookup. As with each later one, id is assigned before the search so that
      // the error path below can name it.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.preferenceRemind;
      MaterialRippleLayout preferenceRemind = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRemind == null) {
        break missingId;
      }

      id = R.id.preferenceRemindView;
      ConstraintLayout preferenceRemindView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRemindView == null) {
        break missingId;
      }

      id = R.id.preferenceTime;
      MaterialRippleLayout preferenceTime = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTime == null) {
        break missingId;
      }

      id = R.id.preferenceTimeView;
      ConstraintLayout preferenceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTimeView == null) {
        break missingId;
      }

      id = R.id.remind;
      ImageView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.subTime;
      TextView subTime = ViewBindings.findChildViewById(rootView, id);
      if (subTime == null) {
        break missingId;
      }

      id = R.id.switchRemind;
      // A view of another class under this id fails here with ClassCastException, not with the
      // missing-view message.
      SwitchCompat switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.textReminder;
      TextView textReminder = ViewBindings.findChildViewById(rootView, id);
      if (textReminder == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, divider1,
          preferenceRemind, preferenceRemindView, preferenceTime, preferenceTimeView, remind,
          subTime, switchRemind, textReminder, textTime, time);
    }
    // Example: with divider1 through subTime found but switchRemind absent, id is left at
    // R.id.switchRemind. getResourceName converts it to its full name for the message, and itself
    // throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
