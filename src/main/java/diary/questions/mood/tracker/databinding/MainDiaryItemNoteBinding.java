/*
 * Binds the views of the main_diary_item_note layout to final fields so callers can reach each one
 * without repeated lookups; the layout's root is a ConstraintLayout holding text, image, ripple
 * and FeelingsList children. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up eleven children by ID and takes innerLayout from the root itself. It then either
 * builds the binding or throws NullPointerException naming the first ID, in lookup order, that it
 * could not find.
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

@SuppressWarnings("unused")
public final class MainDiaryItemNoteBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind stores this same object in innerLayout as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView audioLabel;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView date;

    @NonNull
    public final MaterialRippleLayout diary;

    @NonNull
    public final ConstraintLayout diaryView;

    /**
     * Not looked up by ID: bind assigns it the cast root, so innerLayout and getRoot() are one
     * object and changes to one show in the other.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final LinearLayout labels;

    @NonNull
    public final ImageView mood;

    @NonNull
    public final ImageView photoLabel;

    @NonNull
    public final ImageView tagLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final FeelingsList wordsLine;

    private MainDiaryItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioLabel,
                                     @NonNull TextView body, @NonNull TextView date,
                                     @NonNull MaterialRippleLayout diary, @NonNull ConstraintLayout diaryView,
                                     @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout labels,
                                     @NonNull ImageView mood, @NonNull ImageView photoLabel,
                                     @NonNull ImageView tagLabel, @NonNull TextView title,
                                     @NonNull FeelingsList wordsLine) {
        this.rootView = rootView;
        this.audioLabel = audioLabel;
        this.body = body;
        this.date = date;
        this.diary = diary;
        this.diaryView = diaryView;
        this.innerLayout = innerLayout;
        this.labels = labels;
        this.mood = mood;
        this.photoLabel = photoLabel;
        this.tagLabel = tagLabel;
        this.title = title;
        this.wordsLine = wordsLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
     * and the view is not attached.
     */
    @NonNull
    public static MainDiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static MainDiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed with attach false so the inflater can build layout params from it,
        // while attaching is left to the explicit addView below; bind therefore runs after the
        // view is in place.
        View root = inflater.inflate(R.layout.main_diary_item_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the casts below throw ClassCastException, and each
     * looked-up child must exist with its expected type.
     */
    @NonNull
    public static MainDiaryItemNoteBinding bind(@NonNull View rootView) {

        // Holds the ID currently being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // A failed lookup breaks out of this labelled block instead of returning, which skips the
        // constructor and falls through to the exception below.
        missingId: {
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

            id = R.id.diary;
            MaterialRippleLayout diary = ViewBindings.findChildViewById(rootView, id);
            if (diary == null) {
                break missingId;
            }

            id = R.id.diaryView;
            ConstraintLayout diaryView = ViewBindings.findChildViewById(rootView, id);
            if (diaryView == null) {
                break missingId;
            }

            // The root itself serves as innerLayout, so it needs no lookup or null check.
            ConstraintLayout innerLayout = (ConstraintLayout) rootView;

            id = R.id.labels;
            LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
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

            // Reached only when all eleven lookups succeeded. The argument order must match the
            // constructor, since several arguments share a type and a swap would still compile.
            return new MainDiaryItemNoteBinding((ConstraintLayout) rootView, audioLabel, body, date, diary, diaryView,
                    innerLayout, labels, mood, photoLabel, tagLabel, title, wordsLine);
        }
        // getResourceName turns the numeric ID into a package:type/entry name; for example, a
        // missing body view yields a message ending in id/body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
