/*
 * Binds the fragment_edit_widget layout resource, whose root is a NestedScrollView. bind resolves
 * eleven child ids by lookup and also exposes the root a second time through the layout field, so
 * getRoot and layout return the same object. inflate only builds the tree and passes its root on,
 * so bind holds every rule about which views must exist. A missing id stops the lookups and throws
 * a NullPointerException naming it.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.preferences.widget.PreferenceBlockView;

public final class FragmentEditWidgetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also stored publicly as layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared with the DragDropSwipeRecyclerView type so callers can use its own methods without
   * casting; the same goes for currentRecycler.
   */
  @NonNull
  public final DragDropSwipeRecyclerView addRecycler;

  @NonNull
  public final CardView addRecyclerCard;

  @NonNull
  public final PreferenceBlockView blockAppearance;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final DragDropSwipeRecyclerView currentRecycler;

  @NonNull
  public final CardView currentRecyclerCard;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is identical to getRoot and can
   * never be missing.
   */
  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final MaterialRippleLayout restore;

  @NonNull
  public final TextView restoreView;

  @NonNull
  public final TextView titleAdd;

  @NonNull
  public final TextView titleAddInfo;

  @NonNull
  public final TextView titleCurrent;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentEditWidgetBinding(@NonNull NestedScrollView rootView,
      @NonNull DragDropSwipeRecyclerView addRecycler, @NonNull CardView addRecyclerCard,
      @NonNull PreferenceBlockView blockAppearance, @NonNull ImageView bottom,
      @NonNull DragDropSwipeRecyclerView currentRecycler, @NonNull CardView currentRecyclerCard,
      @NonNull NestedScrollView layout, @NonNull MaterialRippleLayout restore,
      @NonNull TextView restoreView, @NonNull TextView titleAdd, @NonNull TextView titleAddInfo,
      @NonNull TextView titleCurrent) {
    this.rootView = rootView;
    this.addRecycler = addRecycler;
    this.addRecyclerCard = addRecyclerCard;
    this.blockAppearance = blockAppearance;
    this.bottom = bottom;
    this.currentRecycler = currentRecycler;
    this.currentRecyclerCard = currentRecyclerCard;
    this.layout = layout;
    this.restore = restore;
    this.restoreView = restoreView;
    this.titleAdd = titleAdd;
    this.titleAddInfo = titleAddInfo;
    this.titleCurrent = titleCurrent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // NestedScrollView. Attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming that view. For
    // example, if addRecycler is found but addRecyclerCard is not, the message names
    // R.id.addRecyclerCard.
    missingId: {
      id = R.id.addRecycler;
      DragDropSwipeRecyclerView addRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addRecycler == null) {
        break missingId;
      }

      id = R.id.addRecyclerCard;
      CardView addRecyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (addRecyclerCard == null) {
        break missingId;
      }

      id = R.id.blockAppearance;
      PreferenceBlockView blockAppearance = ViewBindings.findChildViewById(rootView, id);
      if (blockAppearance == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.currentRecycler;
      DragDropSwipeRecyclerView currentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (currentRecycler == null) {
        break missingId;
      }

      id = R.id.currentRecyclerCard;
      CardView currentRecyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (currentRecyclerCard == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a NestedScrollView, ClassCastException
      // is thrown here after six successful lookups. That happens even if restore or a later id is
      // also missing, because those ids are only checked afterward.
      NestedScrollView layout = (NestedScrollView) rootView;

      // Lookups go on after the root is stored as layout. Any break from here on still ends in the
      // throw, and the layout value is discarded.
      id = R.id.restore;
      MaterialRippleLayout restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restoreView;
      TextView restoreView = ViewBindings.findChildViewById(rootView, id);
      if (restoreView == null) {
        break missingId;
      }

      id = R.id.titleAdd;
      TextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.titleAddInfo;
      TextView titleAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleAddInfo == null) {
        break missingId;
      }

      id = R.id.titleCurrent;
      TextView titleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrent == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as layout, so the two
      // fields hold the same reference.
      return new FragmentEditWidgetBinding((NestedScrollView) rootView, addRecycler, addRecyclerCard,
          blockAppearance, bottom, currentRecycler, currentRecyclerCard, layout, restore, restoreView,
          titleAdd, titleAddInfo, titleCurrent);
    }
    // Only reached through a break, so id holds the id whose lookup returned null, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
