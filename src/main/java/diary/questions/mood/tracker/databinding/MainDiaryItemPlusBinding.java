/*
 * Binds the five children of the main_diary_item_plus layout, whose root is a ConstraintLayout, to
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * add, addView, imgAdd, moodPlus and titlePlus in that order, then either builds the binding or
 * throws NullPointerException naming the first one missing.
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
public final class MainDiaryItemPlusBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRippleLayout add;

    /**
     * Typed as plain View, so any view class under this ID is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View addView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView moodPlus;

    @NonNull
    public final TextView titlePlus;

    private MainDiaryItemPlusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRippleLayout add,
                                     @NonNull View addView, @NonNull ImageView imgAdd,
                                     @NonNull ImageView moodPlus, @NonNull TextView titlePlus) {
        this.rootView = rootView;
        this.add = add;
        this.addView = addView;
        this.imgAdd = imgAdd;
        this.moodPlus = moodPlus;
        this.titlePlus = titlePlus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDiaryItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDiaryItemPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done by the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_diary_item_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only at construction, so a root of another type passes
     * every lookup and then fails with ClassCastException.
     */
    @NonNull
    public static MainDiaryItemPlusBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.add;
            MaterialRippleLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.addView;
            View addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.moodPlus;
            ImageView moodPlus = ViewBindings.findChildViewById(rootView, id);
            if (moodPlus == null) {
                break missingId;
            }

            id = R.id.titlePlus;
            TextView titlePlus = ViewBindings.findChildViewById(rootView, id);
            if (titlePlus == null) {
                break missingId;
            }

            return new MainDiaryItemPlusBinding((ConstraintLayout) rootView, add, addView, imgAdd, moodPlus,
                    titlePlus);
        }
        // id still holds the last ID tried, which is the missing one; for example, if imgAdd is
        // absent the message ends in id/imgAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
