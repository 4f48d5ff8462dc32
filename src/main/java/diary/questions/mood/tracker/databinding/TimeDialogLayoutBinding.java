package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import diary.questions.mood.tracker.R;

public final class TimeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  /**
   * edit is the root TimePicker itself, so edit and getRoot() refer to the same object.
   */
  @NonNull
  public final TimePicker edit;

  private TimeDialogLayoutBinding(@NonNull TimePicker rootView, @NonNull TimePicker edit) {
    this.rootView = rootView;
    this.edit = edit;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is rejected up front with an
    // exception whose message is just "rootView". A root that is not a TimePicker fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TimePicker edit = (TimePicker) rootView;
    return new TimeDialogLayoutBinding((TimePicker) rootView, edit);
  }
}
