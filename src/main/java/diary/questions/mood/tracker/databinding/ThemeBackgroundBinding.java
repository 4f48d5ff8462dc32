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

public final class ThemeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cozinessBackground;

  @NonNull
  public final ImageView nightSkyMoon;

  @NonNull
  public final ImageView nightSkyStarsBackground;

  /**
   * themeBackgroundLayout is not looked up by ID; it is the root view itself, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout themeBackgroundLayout;

  private ThemeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cozinessBackground, @NonNull ImageView nightSkyMoon,
      @NonNull ImageView nightSkyStarsBackground,
      @NonNull ConstraintLayout themeBackgroundLayout) {
    this.rootView = rootView;
    this.cozinessBackground = cozinessBackground;
    this.nightSkyMoon = nightSkyMoon;
    this.nightSkyStarsBackground = nightSkyStarsBackground;
    this.themeBackgroundLayout = themeBackgroundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout parameters from
    // parent. The view is added to parent only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.theme_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break from any null check leaves id pointing at
    // the missing image. The code after the block turns that ID into a readable name for the
    // exception.
    missingId: {
      id = R.id.cozinessBackground;
      ImageView cozinessBackground = ViewBindings.findChildViewById(rootView, id);
      if (cozinessBackground == null) {
        break missingId;
      }

      id = R.id.nightSkyMoon;
      ImageView nightSkyMoon = ViewBindings.findChildViewById(rootView, id);
      if (nightSkyMoon == null) {
        break missingId;
      }

      id = R.id.nightSkyStarsBackground;
      ImageView nightSkyStarsBackground = ViewBindings.findChildViewById(rootView, id);
      if (nightSkyStarsBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with a ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout themeBackgroundLayout = (ConstraintLayout) rootView;

      return new ThemeBackgroundBinding((ConstraintLayout) rootView, cozinessBackground,
          nightSkyMoon, nightSkyStarsBackground, themeBackgroundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
