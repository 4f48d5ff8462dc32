/*
 * Binds the night_sky_questions_layout views to final fields: a ConstraintLayout root plus the
 * ImageViews nightSkyBear, nightSkyCloudBottom and nightSkyStars. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up the three images by ID and reuses the root
 * as nightSkyLayout, then either returns the binding or throws NullPointerException naming the
 * first missing ID. ParallaxMainLayoutBinding calls bind on the view it finds under nightSky.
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
public final class NightSkyQuestionsLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView nightSkyBear;

    @NonNull
    public final ImageView nightSkyCloudBottom;

    /**
     * Holds the root itself, so it is the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout nightSkyLayout;

    @NonNull
    public final ImageView nightSkyStars;

    private NightSkyQuestionsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nightSkyBear,
                                           @NonNull ImageView nightSkyCloudBottom,
                                           @NonNull ConstraintLayout nightSkyLayout,
                                           @NonNull ImageView nightSkyStars) {
        this.rootView = rootView;
        this.nightSkyBear = nightSkyBear;
        this.nightSkyCloudBottom = nightSkyCloudBottom;
        this.nightSkyLayout = nightSkyLayout;
        this.nightSkyStars = nightSkyStars;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NightSkyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NightSkyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent supplies layout params only; attaching is done by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.night_sky_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NightSkyQuestionsLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.nightSkyBear;
            ImageView nightSkyBear = ViewBindings.findChildViewById(rootView, id);
            if (nightSkyBear == null) {
                break missingId;
            }

            id = R.id.nightSkyCloudBottom;
            ImageView nightSkyCloudBottom = ViewBindings.findChildViewById(rootView, id);
            if (nightSkyCloudBottom == null) {
                break missingId;
            }

            // The root is cast between the second and third lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException before nightSkyStars is checked.
            ConstraintLayout nightSkyLayout = (ConstraintLayout) rootView;

            id = R.id.nightSkyStars;
            ImageView nightSkyStars = ViewBindings.findChildViewById(rootView, id);
            if (nightSkyStars == null) {
                break missingId;
            }

            return new NightSkyQuestionsLayoutBinding((ConstraintLayout) rootView, nightSkyBear, nightSkyCloudBottom,
                    nightSkyLayout, nightSkyStars);
        }
        // id holds whichever lookup broke out last; for example, the message ends in
        // id/nightSkyStars when only that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
