/*
 * Binds the main_questions_item layout to final fields: a ConstraintLayout root holding a lock
 * image, a ripple container, an inner ConstraintLayout and two text views. inflate creates the
 * root and passes it to bind. bind looks up five children by ID and reuses the root as
 * mainQuestion, then returns the binding or throws NullPointerException with the name of the first
 * missing ID.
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

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

@SuppressWarnings("unused")
public final class MainQuestionsItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lock;

    /**
     * The same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final ConstraintLayout mainQuestion;

    @NonNull
    public final MaterialRippleLayout question;

    @NonNull
    public final ConstraintLayout questionView;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textQuestion;

    private MainQuestionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
                                     @NonNull ConstraintLayout mainQuestion,
                                     @NonNull MaterialRippleLayout question,
                                     @NonNull ConstraintLayout questionView,
                                     @NonNull TextView textDate, @NonNull TextView textQuestion) {
        this.rootView = rootView;
        this.lock = lock;
        this.mainQuestion = mainQuestion;
        this.question = question;
        this.questionView = questionView;
        this.textDate = textDate;
        this.textQuestion = textQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainQuestionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the layout params derived from
        // parent while making attachment an explicit choice; attachToParent true with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.main_questions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is lock, question, questionView, textDate, textQuestion; when several are
     * missing, only the first in this order is reported.
     */
    @NonNull
    public static MainQuestionsItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // The cast happens before the remaining lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException even if later children are
            // missing.
            ConstraintLayout mainQuestion = (ConstraintLayout) rootView;

            id = R.id.question;
            MaterialRippleLayout question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.questionView;
            ConstraintLayout questionView = ViewBindings.findChildViewById(rootView, id);
            if (questionView == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textQuestion;
            TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }

            return new MainQuestionsItemBinding((ConstraintLayout) rootView, lock, mainQuestion, question, questionView,
                    textDate, textQuestion);
        }
        // For example, a missing textDate produces a message ending in id/textDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
