/*
 * Wraps the activity_themes layout. bind() runs ten id lookups in a fixed order and wraps the four
 * include roots (coziness, nightSky, nordic, themeBackground) in their own bindings. It reuses the
 * root itself as mainLayout. Both inflate overloads inflate the layout and pass it to bind().
 * bind() returns a binding only when every lookup succeeds; otherwise it throws with the id tried
 * last.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

/**
 * Binding for R.layout.activity_themes: the theme preview (toolbar image, bottom image, gradient
 * background and the included theme decorations) above the list of themes. The root carries the
 * mainLayout id, so getRoot() and mainLayout are the same object.
 */
public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CozinessQuestionsLayoutBinding coziness;

  @NonNull
  public final MaterialRippleLayout done;

  @NonNull
  public final ImageView editDoneView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NightSkyQuestionsLayoutBinding nightSky;

  @NonNull
  public final NordicMoodQuestionsLayoutBinding nordic;

  @NonNull
  public final ThemeBackgroundBinding themeBackground;

  @NonNull
  public final RecyclerView themes;

  @NonNull
  public final ImageView toolbar;

  private ActivityThemesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull ImageView close, @NonNull CozinessQuestionsLayoutBinding coziness,
      @NonNull MaterialRippleLayout done, @NonNull ImageView editDoneView,
      @NonNull ConstraintLayout mainLayout, @NonNull NightSkyQuestionsLayoutBinding nightSky,
      @NonNull NordicMoodQuestionsLayoutBinding nordic,
      @NonNull ThemeBackgroundBinding themeBackground, @NonNull RecyclerView themes,
      @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.close = close;
    this.coziness = coziness;
    this.done = done;
    this.editDoneView = editDoneView;
    this.mainLayout = mainLayout;
    this.nightSky = nightSky;
    this.nordic = nordic;
    this.themeBackground = themeBackground;
    this.themes = themes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a given parent only shapes the layout params.
    // Attaching is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Included layouts are found by their include ids and wrapped in their own bindings.
      id = R.id.coziness;
      // An include is fetched as a plain View, since its root type belongs to the included layout.
      // Its own binding then resolves the children.
      View coziness = ViewBindings.findChildViewById(rootView, id);
      if (coziness == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found. Any failure it raises therefore
      // comes before the later lookups in this method are tried.
      CozinessQuestionsLayoutBinding binding_coziness = CozinessQuestionsLayoutBinding.bind(coziness);

      id = R.id.done;
      // The generic lookup is cast to MaterialRippleLayout, so the view under done must be that
      // type.
      MaterialRippleLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.editDoneView;
      ImageView editDoneView = ViewBindings.findChildViewById(rootView, id);
      if (editDoneView == null) {
        break missingId;
      }

      // No lookup and no change to id here. findChildViewById searches only beneath the root, so
      // it could not find the root's own id. If the next lookup fails, id already holds nightSky,
      // not editDoneView.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.themeBackground;
      View themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }
      ThemeBackgroundBinding binding_themeBackground = ThemeBackgroundBinding.bind(themeBackground);

      id = R.id.themes;
      // The themes list is taken as a RecyclerView; the adapter is set elsewhere.
      RecyclerView themes = ViewBindings.findChildViewById(rootView, id);
      if (themes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This toolbar is an ImageView in this layout. The Toolbar that LayoutAppBarBinding finds
      // under the same id name lives under a different root.
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same ConstraintLayout object.
      return new ActivityThemesBinding((ConstraintLayout) rootView, bottom, close,
          binding_coziness, done, editDoneView, mainLayout, binding_nightSky, binding_nordic,
          binding_themeBackground, themes, toolbar);
    }
    // getResourceName turns the last assigned id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
