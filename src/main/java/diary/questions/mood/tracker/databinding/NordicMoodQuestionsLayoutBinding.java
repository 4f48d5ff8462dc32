/*
 * Binds the nordic_mood_questions_layout views to final fields: five ImageViews found by ID plus
 * the ConstraintLayout root, which is exposed again as nordicMoodLayout. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks the images one by one and stops at the
 * first one missing, throwing NullPointerException with its resource name; otherwise it constructs
 * the binding. ParallaxMainLayoutBinding reaches this class by calling bind on the view it finds
 * under the nordic ID.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

@SuppressWarnings("unused")
public final class NordicMoodQuestionsLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView nordicMoodBirds;

    @NonNull
    public final ImageView nordicMoodBottom;

    @NonNull
    public final ImageView nordicMoodCloud1;

    @NonNull
    public final ImageView nordicMoodCloud2;

    @NonNull
    public final ImageView nordicMoodCloudBottom;

    /**
     * Not a child: bind sets it to the root, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout nordicMoodLayout;

    private NordicMoodQuestionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nordicMoodBirds,
                                             @NonNull ImageView nordicMoodBottom,
                                             @NonNull ImageView nordicMoodCloud1,
                                             @NonNull ImageView nordicMoodCloud2,
                                             @NonNull ImageView nordicMoodCloudBottom,
                                             @NonNull ConstraintLayout nordicMoodLayout) {
        this.rootView = rootView;
        this.nordicMoodBirds = nordicMoodBirds;
        this.nordicMoodBottom = nordicMoodBottom;
        this.nordicMoodCloud1 = nordicMoodCloud1;
        this.nordicMoodCloud2 = nordicMoodCloud2;
        this.nordicMoodCloudBottom = nordicMoodCloudBottom;
        this.nordicMoodLayout = nordicMoodLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NordicMoodQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NordicMoodQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates against parent for layout params without attaching; the addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.nordic_mood_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is birds, bottom, cloud1, cloud2, cloudBottom, and the root cast comes last. So
     * every missing-child error is reported before a wrong root type surfaces as
     * ClassCastException.
     */
    @NonNull
    public static NordicMoodQuestionsLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.nordicMoodBirds;
            ImageView nordicMoodBirds = ViewBindings.findChildViewById(rootView, id);
            if (nordicMoodBirds == null) {
                break missingId;
            }

            id = R.id.nordicMoodBottom;
            ImageView nordicMoodBottom = ViewBindings.findChildViewById(rootView, id);
            if (nordicMoodBottom == null) {
                break missingId;
            }

            id = R.id.nordicMoodCloud1;
            ImageView nordicMoodCloud1 = ViewBindings.findChildViewById(rootView, id);
            if (nordicMoodCloud1 == null) {
                break missingId;
            }

            id = R.id.nordicMoodCloud2;
            ImageView nordicMoodCloud2 = ViewBindings.findChildViewById(rootView, id);
            if (nordicMoodCloud2 == null) {
                break missingId;
            }

            id = R.id.nordicMoodCloudBottom;
            ImageView nordicMoodCloudBottom = ViewBindings.findChildViewById(rootView, id);
            if (nordicMoodCloudBottom == null) {
                break missingId;
            }

            // The root doubles as nordicMoodLayout, so it needs no lookup or null check.
            ConstraintLayout nordicMoodLayout = (ConstraintLayout) rootView;

            return new NordicMoodQuestionsLayoutBinding((ConstraintLayout) rootView, nordicMoodBirds, nordicMoodBottom,
                    nordicMoodCloud1, nordicMoodCloud2, nordicMoodCloudBottom, nordicMoodLayout);
        }
        // For example, with nordicMoodCloud2 absent the lookup breaks with id set to that ID,
        // nordicMoodCloudBottom is never checked, and the message ends in id/nordicMoodCloud2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
