/*
 * Binds the parallax_main_layout, which contains four included views, each bound by its own
 * binding class. inflate attaches the inflated layout to a caller-supplied parent and then binds
 * parent itself, so the binding's root is the caller's container rather than a new view. bind
 * finds each included view by ID and delegates to that sub-binding's bind. A missing top-level
 * view is reported here, while a missing view inside an included layout is reported by the
 * sub-binding's own exception.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

@SuppressWarnings("unused")
public final class ParallaxMainLayoutBinding implements ViewBinding {

    /**
     * Typed as View and set to whatever view bind received; after inflate this is the caller's
     * parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Sub-binding for the view found under the coziness ID; its own bind checks that view's
     * contents.
     */
    @NonNull
    public final CozinessQuestionsLayoutBinding coziness;

    @NonNull
    public final NightSkyQuestionsLayoutBinding nightSky;

    @NonNull
    public final NordicMoodQuestionsLayoutBinding nordic;

    @NonNull
    public final OriginalQuestionsLayoutBinding original;

    private ParallaxMainLayoutBinding(@NonNull View rootView, @NonNull CozinessQuestionsLayoutBinding coziness,
            @NonNull NightSkyQuestionsLayoutBinding nightSky, @NonNull NordicMoodQuestionsLayoutBinding nordic,
            @NonNull OriginalQuestionsLayoutBinding original) {
        this.rootView = rootView;
        this.coziness = coziness;
        this.nightSky = nightSky;
        this.nordic = nordic;
        this.original = original;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the layout is inflated into it and the parent is then what gets
     * bound.
     */
    @NonNull
    public static ParallaxMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Annotations are not enforced at runtime, so this check fails fast with the message
        // parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, which is why bind is handed
        // parent rather than the returned view.
        inflater.inflate(R.layout.parallax_main_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ParallaxMainLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.coziness;
            View coziness = ViewBindings.findChildViewById(rootView, id);
            if (coziness == null) {
                break missingId;
            }
            // This runs right after the lookup, so a problem inside the coziness layout throws
            // from the sub-binding before nightSky, nordic or original are looked up.
            CozinessQuestionsLayoutBinding binding_coziness = CozinessQuestionsLayoutBinding.bind(coziness);

            id = R.id.nightSky;
            View nightSky = ViewBindings.findChildViewById(rootView, id);
            if (nightSky == null) {
                break missingId;
            }
            NightSkyQuestionsLayoutBinding binding_nightSky = NightSkyQuestionsLayoutBinding.bind(nightSky);

            id = R.id.nordic;
            View nordic = ViewBindings.findChildViewById(rootView, id);
            if (nordic == null) {
                break missingId;
            }
            NordicMoodQuestionsLayoutBinding binding_nordic = NordicMoodQuestionsLayoutBinding.bind(nordic);

            id = R.id.original;
            View original = ViewBindings.findChildViewById(rootView, id);
            if (original == null) {
                break missingId;
            }
            OriginalQuestionsLayoutBinding binding_original = OriginalQuestionsLayoutBinding.bind(original);

            // The four sub-bindings are passed in the same order as the constructor parameters;
            // each has a distinct type, so a swap would not compile.
            return new ParallaxMainLayoutBinding(rootView, binding_coziness, binding_nightSky, binding_nordic,
                    binding_original);
        }
        // Only a missing top-level include reaches here; for example, no view with ID nordic gives
        // a message ending in id/nordic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
