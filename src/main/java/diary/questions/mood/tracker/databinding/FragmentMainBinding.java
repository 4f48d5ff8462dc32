/*
 * Binds the fragment_main layout to one object with a typed field for each required view,
 * including a nested binding for the included privacy section. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up 21 ids in a fixed order and stops at
 * the first miss, throwing with that id's resource name; otherwise it passes every view to the
 * private constructor. All fields are final, so the object reflects one view tree, and a new tree
 * needs a new call to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.StatefulRecyclerView;
import diary.questions.mood.tracker.main.AvatarView;
import diary.questions.mood.tracker.main.CloudView;
import diary.questions.mood.tracker.main.FloatingButton;
import diary.questions.mood.tracker.main.HelloTextView;
import diary.questions.mood.tracker.main.MainCalendarView;
import diary.questions.mood.tracker.main.MainStatView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNoise;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final MaterialRippleLayout calendar;

  @NonNull
  public final MainCalendarView calendarView;

  @NonNull
  public final CloudView cloud;

  @NonNull
  public final MaterialRippleLayout editWidget;

  @NonNull
  public final TextView editWidgetView;

  @NonNull
  public final FloatingButton fabButton;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final AvatarView mainAvatar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final HelloTextView pictureTitle;

  /**
   * Not a view but a second binding over the included view with id privacyLayout; its own fields
   * reach the views inside that section.
   */
  @NonNull
  public final LayoutMainPrivacyInfoBinding privacyLayout;

  /**
   * Typed as StatefulRecyclerView, while notes is a plain RecyclerView. The declared class must
   * match the layout, because the lookup in bind casts to it.
   */
  @NonNull
  public final StatefulRecyclerView questions;

  @NonNull
  public final MainStatView stat;

  @NonNull
  public final TextView titleCloud;

  @NonNull
  public final TextView titleDiary;

  @NonNull
  public final TextView titleQuestions;

  @NonNull
  public final TextView titleStat;

  @NonNull
  public final ImageView top;

  /**
   * Argument order follows the lookup order in bind. Swapping two same-typed parameters, such as
   * two of the five TextViews, would still compile but wire the wrong views to the fields.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNoise,
      @NonNull ImageView bottom, @NonNull MaterialRippleLayout calendar,
      @NonNull MainCalendarView calendarView, @NonNull CloudView cloud,
      @NonNull MaterialRippleLayout editWidget, @NonNull TextView editWidgetView,
      @NonNull FloatingButton fabButton, @NonNull NestedScrollView layout,
      @NonNull AvatarView mainAvatar, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView notes, @NonNull HelloTextView pictureTitle,
      @NonNull LayoutMainPrivacyInfoBinding privacyLayout,
      @NonNull StatefulRecyclerView questions, @NonNull MainStatView stat,
      @NonNull TextView titleCloud, @NonNull TextView titleDiary, @NonNull TextView titleQuestions,
      @NonNull TextView titleStat, @NonNull ImageView top) {
    this.rootView = rootView;
    this.backNoise = backNoise;
    this.bottom = bottom;
    this.calendar = calendar;
    this.calendarView = calendarView;
    this.cloud = cloud;
    this.editWidget = editWidget;
    this.editWidgetView = editWidgetView;
    this.fabButton = fabButton;
    this.layout = layout;
    this.mainAvatar = mainAvatar;
    this.mainLayout = mainLayout;
    this.notes = notes;
    this.pictureTitle = pictureTitle;
    this.privacyLayout = privacyLayout;
    this.questions = questions;
    this.stat = stat;
    this.titleCloud = titleCloud;
    this.titleDiary = titleDiary;
    this.titleQuestions = titleQuestions;
    this.titleStat = titleStat;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to apply to, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params.
    // When the caller asks for attachment, addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backNoise;
      // findChildViewById searches the views below rootView and returns the match cast to the
      // variable's type, or null when no view carries the id.
      ImageView backNoise = ViewBindings.findChildViewById(rootView, id);
      if (backNoise == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.calendar;
      MaterialRippleLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MainCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cloud;
      CloudView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.editWidget;
      MaterialRippleLayout editWidget = ViewBindings.findChildViewById(rootView, id);
      if (editWidget == null) {
        break missingId;
      }

      id = R.id.editWidgetView;
      TextView editWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (editWidgetView == null) {
        break missingId;
      }

      id = R.id.fabButton;
      FloatingButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainAvatar;
      AvatarView mainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mainAvatar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // mainLayout is a second ConstraintLayout inside the root and is found by id like any child,
      // unlike rootView, which is the cast argument itself.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      HelloTextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      // Kept as a plain View because the included layout is wrapped in its own binding rather than
      // stored directly.
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // This runs before questions is looked up, so whatever LayoutMainPrivacyInfoBinding.bind
      // does with the included view happens before the remaining lookups in this method.
      LayoutMainPrivacyInfoBinding binding_privacyLayout = LayoutMainPrivacyInfoBinding.bind(privacyLayout);

      id = R.id.questions;
      StatefulRecyclerView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.stat;
      MainStatView stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.titleCloud;
      TextView titleCloud = ViewBindings.findChildViewById(rootView, id);
      if (titleCloud == null) {
        break missingId;
      }

      id = R.id.titleDiary;
      TextView titleDiary = ViewBindings.findChildViewById(rootView, id);
      if (titleDiary == null) {
        break missingId;
      }

      id = R.id.titleQuestions;
      TextView titleQuestions = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestions == null) {
        break missingId;
      }

      id = R.id.titleStat;
      TextView titleStat = ViewBindings.findChildViewById(rootView, id);
      if (titleStat == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root cast assumes fragment_main's top
      // element is a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, backNoise, bottom, calendar,
          calendarView, cloud, editWidget, editWidgetView, fabButton, layout, mainAvatar,
          mainLayout, notes, pictureTitle, binding_privacyLayout, questions, stat, titleCloud,
          titleDiary, titleQuestions, titleStat, top);
    }
    // Example: with backNoise through notes present but pictureTitle absent, id was last set to
    // R.id.pictureTitle, so getResourceName turns that int into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a partly filled binding when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
