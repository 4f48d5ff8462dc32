/*
 * Binds the fragment_calendar layout, whose root is a NestedScrollView holding a
 * MaterialCalendarView, a DateChooser, a RecyclerView for notes and two MaterialRippleLayout
 * previews, each paired with a ReadPreView. Inflating and binding follow one path: inflate builds
 * the tree, optionally attaches it to a parent, and bind looks up the seven children in
 * declaration order before constructing the binding. A missing child ends binding with a
 * NullPointerException naming its ID.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.base.widget.DateChooser;
import diary.questions.mood.tracker.calendar.widget.ReadPreView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final DateChooser dateChooser;

  @NonNull
  public final RecyclerView notes;

  /**
   * previewNote and previewNoteView are separate lookups, each needing its own ID under the root;
   * the same holds for previewQuestion and previewQuestionView.
   */
  @NonNull
  public final MaterialRippleLayout previewNote;

  @NonNull
  public final ReadPreView previewNoteView;

  @NonNull
  public final MaterialRippleLayout previewQuestion;

  @NonNull
  public final ReadPreView previewQuestionView;

  private FragmentCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull DateChooser dateChooser,
      @NonNull RecyclerView notes, @NonNull MaterialRippleLayout previewNote,
      @NonNull ReadPreView previewNoteView, @NonNull MaterialRippleLayout previewQuestion,
      @NonNull ReadPreView previewQuestionView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateChooser = dateChooser;
    this.notes = notes;
    this.previewNote = previewNote;
    this.previewNoteView = previewNoteView;
    this.previewQuestion = previewQuestion;
    this.previewQuestionView = previewQuestionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root that bind casts;
    // attaching happens through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run calendarView, dateChooser, notes, previewNote, previewNoteView, previewQuestion,
    // then previewQuestionView; the first null breaks out here with id naming that view, and no
    // view after it is searched.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      DateChooser dateChooser = ViewBindings.findChildViewById(rootView, id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.previewNote;
      MaterialRippleLayout previewNote = ViewBindings.findChildViewById(rootView, id);
      if (previewNote == null) {
        break missingId;
      }

      id = R.id.previewNoteView;
      ReadPreView previewNoteView = ViewBindings.findChildViewById(rootView, id);
      if (previewNoteView == null) {
        break missingId;
      }

      id = R.id.previewQuestion;
      MaterialRippleLayout previewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (previewQuestion == null) {
        break missingId;
      }

      id = R.id.previewQuestionView;
      ReadPreView previewQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (previewQuestionView == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((NestedScrollView) rootView, calendarView, dateChooser,
          notes, previewNote, previewNoteView, previewQuestion, previewQuestionView);
    }
    // Example: a layout lacking previewNoteView breaks out after four successful lookups, and the
    // message reports the resource name for R.id.previewNoteView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
