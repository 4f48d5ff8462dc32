/*
 * Binds the tutorial screen: a ViewPager with a circle indicator, launch and skip controls, a
 * frame and an image. inflate creates the fragment_tutorial layout and passes its root to bind.
 * bind resolves eight children by id in the order the constructor takes them. A missing view stops
 * binding with an exception naming that id, so a returned binding always has all eight fields set.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;

import diary.questions.mood.tracker.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLaunch and btnSkip are ripple wrappers, each paired with a separate TextView field
   * (btnLaunchView and btnSkipView) that is bound on its own.
   */
  @NonNull
  public final MaterialRippleLayout btnLaunch;

  @NonNull
  public final TextView btnLaunchView;

  @NonNull
  public final MaterialRippleLayout btnSkip;

  @NonNull
  public final TextView btnSkipView;

  /**
   * The dots field here is a CircleIndicator, unlike the Dots type bound under the same field name
   * in the passcode binding.
   */
  @NonNull
  public final CircleIndicator dots;

  @NonNull
  public final FrameLayout frameNext;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, reached only through bind once every lookup has returned non-null.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRippleLayout btnLaunch, @NonNull TextView btnLaunchView,
      @NonNull MaterialRippleLayout btnSkip, @NonNull TextView btnSkipView,
      @NonNull CircleIndicator dots, @NonNull FrameLayout frameNext, @NonNull ImageView imageView7,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.btnLaunchView = btnLaunchView;
    this.btnSkip = btnSkip;
    this.btnSkipView = btnSkipView;
    this.dots = dots;
    this.frameNext = frameNext;
    this.imageView7 = imageView7;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent helps size the root during inflation, but it receives the root only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break the message names the first absent
    // view. If btnLaunch exists but btnLaunchView is missing, the message reports btnLaunchView.
    missingId: {
      id = R.id.btnLaunch;
      MaterialRippleLayout btnLaunch = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.btnLaunchView;
      TextView btnLaunchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchView == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialRippleLayout btnSkip = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSkipView;
      TextView btnSkipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipView == null) {
        break missingId;
      }

      id = R.id.dots;
      CircleIndicator dots = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.frameNext;
      FrameLayout frameNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameNext == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // pager is checked last, so a layout missing both pager and an earlier view reports only the
      // earlier one.
      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException rather
      // than the missing-view error.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnLaunch, btnLaunchView,
          btnSkip, btnSkipView, dots, frameNext, imageView7, pager);
    }
    // Looks up the resource name for id, so the exception text carries a readable id name instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
