/*
 * Binds the original_questions_layout views to final fields: eight ImageViews found by ID and the
 * ConstraintLayout root, which is also stored as originalLayout. inflate builds the view tree and
 * passes its root to bind. bind walks the IDs in field order and breaks out of a labelled block at
 * the first lookup that returns null. That break leads to a NullPointerException naming the
 * missing ID; when nothing is missing, bind constructs the binding. ParallaxMainLayoutBinding
 * binds an instance from the view under its original ID.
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
public final class OriginalQuestionsLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView birds;

    @NonNull
    public final ImageView birdsItems;

    @NonNull
    public final ImageView cloud1;

    @NonNull
    public final ImageView cloud1Items;

    @NonNull
    public final ImageView cloud2;

    @NonNull
    public final ImageView cloud3;

    @NonNull
    public final ImageView cloud3Items;

    /**
     * Set by bind to the root itself, so it is the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout originalLayout;

    @NonNull
    public final ImageView sun;

    private OriginalQuestionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView birds,
                                           @NonNull ImageView birdsItems, @NonNull ImageView cloud1,
                                           @NonNull ImageView cloud1Items, @NonNull ImageView cloud2,
                                           @NonNull ImageView cloud3, @NonNull ImageView cloud3Items,
                                           @NonNull ConstraintLayout originalLayout, @NonNull ImageView sun) {
        this.rootView = rootView;
        this.birds = birds;
        this.birdsItems = birdsItems;
        this.cloud1 = cloud1;
        this.cloud1Items = cloud1Items;
        this.cloud2 = cloud2;
        this.cloud3 = cloud3;
        this.cloud3Items = cloud3Items;
        this.originalLayout = originalLayout;
        this.sun = sun;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OriginalQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OriginalQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, which may be null, supplies layout params but the view is not attached yet;
        // addView attaches it only when asked, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.original_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must contain all eight image IDs; ParallaxMainLayoutBinding calls this on
     * the view it finds under its original ID.
     */
    @NonNull
    public static OriginalQuestionsLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.birds;
            ImageView birds = ViewBindings.findChildViewById(rootView, id);
            if (birds == null) {
                break missingId;
            }

            id = R.id.birdsItems;
            ImageView birdsItems = ViewBindings.findChildViewById(rootView, id);
            if (birdsItems == null) {
                break missingId;
            }

            id = R.id.cloud1;
            ImageView cloud1 = ViewBindings.findChildViewById(rootView, id);
            if (cloud1 == null) {
                break missingId;
            }

            id = R.id.cloud1Items;
            ImageView cloud1Items = ViewBindings.findChildViewById(rootView, id);
            if (cloud1Items == null) {
                break missingId;
            }

            id = R.id.cloud2;
            ImageView cloud2 = ViewBindings.findChildViewById(rootView, id);
            if (cloud2 == null) {
                break missingId;
            }

            id = R.id.cloud3;
            ImageView cloud3 = ViewBindings.findChildViewById(rootView, id);
            if (cloud3 == null) {
                break missingId;
            }

            id = R.id.cloud3Items;
            ImageView cloud3Items = ViewBindings.findChildViewById(rootView, id);
            if (cloud3Items == null) {
                break missingId;
            }

            // The root cast sits between cloud3Items and sun, so a root of the wrong type throws
            // ClassCastException before sun is checked.
            ConstraintLayout originalLayout = (ConstraintLayout) rootView;

            id = R.id.sun;
            ImageView sun = ViewBindings.findChildViewById(rootView, id);
            if (sun == null) {
                break missingId;
            }

            return new OriginalQuestionsLayoutBinding((ConstraintLayout) rootView, birds, birdsItems, cloud1,
                    cloud1Items, cloud2, cloud3, cloud3Items, originalLayout, sun);
        }
        // For example, a layout lacking cloud2 stops with id set to that ID, and the message ends
        // in id/cloud2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
