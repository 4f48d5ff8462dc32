/*
 * Binds the layout_panel_font layout, exposing six FontItemView children under a ConstraintLayout
 * root, one per field. inflate creates the view tree from the layout resource and passes it to
 * bind, which resolves the six ids in field order and only then calls the private constructor.
 * Because FontItemView is a custom view type, each found view must be of that class for the typed
 * assignment to succeed.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.style.FontItemView;

public final class LayoutPanelFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontItemView cloud;

  @NonNull
  public final FontItemView icecream;

  @NonNull
  public final FontItemView minimalist;

  @NonNull
  public final FontItemView pogo;

  @NonNull
  public final FontItemView reflexio;

  @NonNull
  public final FontItemView visionaire;

  private LayoutPanelFontBinding(@NonNull ConstraintLayout rootView, @NonNull FontItemView cloud,
      @NonNull FontItemView icecream, @NonNull FontItemView minimalist, @NonNull FontItemView pogo,
      @NonNull FontItemView reflexio, @NonNull FontItemView visionaire) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.icecream = icecream;
    this.minimalist = minimalist;
    this.pogo = pogo;
    this.reflexio = reflexio;
    this.visionaire = visionaire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_panel_font, parent, false);
    // Attaching after inflation, rather than letting the inflater do it, keeps root pointing at
    // the inflated layout's own top view, so bind receives it instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelFontBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cloud;
      // The generic lookup result is cast to FontItemView at this assignment, so an element with
      // this id of another view type throws ClassCastException rather than producing null.
      FontItemView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.icecream;
      FontItemView icecream = ViewBindings.findChildViewById(rootView, id);
      if (icecream == null) {
        break missingId;
      }

      id = R.id.minimalist;
      FontItemView minimalist = ViewBindings.findChildViewById(rootView, id);
      if (minimalist == null) {
        break missingId;
      }

      id = R.id.pogo;
      FontItemView pogo = ViewBindings.findChildViewById(rootView, id);
      if (pogo == null) {
        break missingId;
      }

      id = R.id.reflexio;
      FontItemView reflexio = ViewBindings.findChildViewById(rootView, id);
      if (reflexio == null) {
        break missingId;
      }

      id = R.id.visionaire;
      FontItemView visionaire = ViewBindings.findChildViewById(rootView, id);
      if (visionaire == null) {
        break missingId;
      }

      // Reached only when all six font views were found.
      return new LayoutPanelFontBinding((ConstraintLayout) rootView, cloud, icecream, minimalist,
          pogo, reflexio, visionaire);
    }
    // id still holds the failed lookup, for example R.id.pogo when the first three lookups succeed
    // and pogo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
