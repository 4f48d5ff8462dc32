/*
 * Wraps the layout_style_panel layout: a ConstraintLayout root holding two FrameLayouts, six
 * FontItemView entries, two nested ConstraintLayouts, an ImageView and two TextViews. The inflate
 * overloads create the tree, and bind looks up all thirteen children by id in alphabetical field
 * order. The holder is built only once every child is found. A missing child stops the lookups at
 * the first gap and throws a NullPointerException naming that id.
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

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.common.widget.style.FontItemView;

/**
 * The constructor is private, so callers get instances only through inflate or bind, and each
 * public field then refers to a view inside getRoot().
 */
public final class LayoutStylePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bold and italic are typed as FrameLayout, so the layout must declare them as FrameLayout or a
   * subclass. Any other type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout bold;

  /**
   * Each FontItemView field is found by its own id; the six share a type, but nothing in this
   * class groups them.
   */
  @NonNull
  public final FontItemView cloud;

  @NonNull
  public final ConstraintLayout font;

  @NonNull
  public final FontItemView icecream;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout italic;

  @NonNull
  public final FontItemView minimalist;

  @NonNull
  public final ConstraintLayout panelFont;

  @NonNull
  public final FontItemView pogo;

  @NonNull
  public final FontItemView reflexio;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView title;

  @NonNull
  public final FontItemView visionaire;

  /**
   * Parameters arrive in the same order as the lookups in bind, and the constructor only stores
   * them.
   */
  private LayoutStylePanelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bold,
      @NonNull FontItemView cloud, @NonNull ConstraintLayout font, @NonNull FontItemView icecream,
      @NonNull ImageView icon, @NonNull FrameLayout italic, @NonNull FontItemView minimalist,
      @NonNull ConstraintLayout panelFont, @NonNull FontItemView pogo,
      @NonNull FontItemView reflexio, @NonNull TextView style, @NonNull TextView title,
      @NonNull FontItemView visionaire) {
    this.rootView = rootView;
    this.bold = bold;
    this.cloud = cloud;
    this.font = font;
    this.icecream = icecream;
    this.icon = icon;
    this.italic = italic;
    this.minimalist = minimalist;
    this.panelFont = panelFont;
    this.pogo = pogo;
    this.reflexio = reflexio;
    this.style = style;
    this.title = title;
    this.visionaire = visionaire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStylePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached panel that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStylePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the returned root
    // is always the panel itself. A true flag with a null parent throws NullPointerException at
    // the add.
    View root = inflater.inflate(R.layout.layout_style_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStylePanelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup reports its name.
    int id;
    // Thirteen lookups run from bold to visionaire. A panel missing both pogo and title reports
    // pogo, since pogo is checked first.
    missingId: {
      id = R.id.bold;
      FrameLayout bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.cloud;
      FontItemView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.font;
      ConstraintLayout font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.icecream;
      FontItemView icecream = ViewBindings.findChildViewById(rootView, id);
      if (icecream == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.italic;
      FrameLayout italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.minimalist;
      FontItemView minimalist = ViewBindings.findChildViewById(rootView, id);
      if (minimalist == null) {
        break missingId;
      }

      id = R.id.panelFont;
      ConstraintLayout panelFont = ViewBindings.findChildViewById(rootView, id);
      if (panelFont == null) {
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

      id = R.id.style;
      TextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visionaire;
      FontItemView visionaire = ViewBindings.findChildViewById(rootView, id);
      if (visionaire == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new LayoutStylePanelBinding((ConstraintLayout) rootView, bold, cloud, font, icecream,
          icon, italic, minimalist, panelFont, pogo, reflexio, style, title, visionaire);
    }
    // Runs only after a break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
