/*
 * Binds the fragment_preferences layout, whose root is a NestedScrollView, to typed fields: seven
 * PreferenceBlockView children, one ImageView and the scroll view itself. inflate builds the view
 * tree and hands its root to bind, and bind can also take a root inflated elsewhere. bind looks up
 * the eight children in the order they are declared and constructs the binding only when all are
 * present, so every public field is non-null after construction. A missing child aborts with a
 * NullPointerException that names the first absent id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.preferences.widget.PreferenceBlockView;

public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * The scroll view passed to bind; the public layout field refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PreferenceBlockView blockAppearance;

  @NonNull
  public final PreferenceBlockView blockCommunity;

  @NonNull
  public final PreferenceBlockView blockHelp;

  @NonNull
  public final PreferenceBlockView blockLicense;

  @NonNull
  public final PreferenceBlockView blockNotification;

  @NonNull
  public final PreferenceBlockView blockPremium;

  @NonNull
  public final PreferenceBlockView blockSecurity;

  @NonNull
  public final ImageView bottom;

  /**
   * Not a separate child: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final NestedScrollView layout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPreferencesBinding(@NonNull NestedScrollView rootView,
      @NonNull PreferenceBlockView blockAppearance,
      @NonNull PreferenceBlockView blockCommunity,
      @NonNull PreferenceBlockView blockHelp,
      @NonNull PreferenceBlockView blockLicense,
      @NonNull PreferenceBlockView blockNotification,
      @NonNull PreferenceBlockView blockPremium,
      @NonNull PreferenceBlockView blockSecurity,
      @NonNull ImageView bottom, @NonNull NestedScrollView layout) {
    this.rootView = rootView;
    this.blockAppearance = blockAppearance;
    this.blockCommunity = blockCommunity;
    this.blockHelp = blockHelp;
    this.blockLicense = blockLicense;
    this.blockNotification = blockNotification;
    this.blockPremium = blockPremium;
    this.blockSecurity = blockSecurity;
    this.bottom = bottom;
    this.layout = layout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id holding the last id tried; for example, if blockHelp is absent, blockLicense and the
    // later views are never searched.
    missingId: {
      id = R.id.blockAppearance;
      PreferenceBlockView blockAppearance = ViewBindings.findChildViewById(rootView, id);
      if (blockAppearance == null) {
        break missingId;
      }

      id = R.id.blockCommunity;
      PreferenceBlockView blockCommunity = ViewBindings.findChildViewById(rootView, id);
      if (blockCommunity == null) {
        break missingId;
      }

      id = R.id.blockHelp;
      PreferenceBlockView blockHelp = ViewBindings.findChildViewById(rootView, id);
      if (blockHelp == null) {
        break missingId;
      }

      id = R.id.blockLicense;
      PreferenceBlockView blockLicense = ViewBindings.findChildViewById(rootView, id);
      if (blockLicense == null) {
        break missingId;
      }

      id = R.id.blockNotification;
      PreferenceBlockView blockNotification = ViewBindings.findChildViewById(rootView, id);
      if (blockNotification == null) {
        break missingId;
      }

      id = R.id.blockPremium;
      PreferenceBlockView blockPremium = ViewBindings.findChildViewById(rootView, id);
      if (blockPremium == null) {
        break missingId;
      }

      id = R.id.blockSecurity;
      PreferenceBlockView blockSecurity = ViewBindings.findChildViewById(rootView, id);
      if (blockSecurity == null) {
        break missingId;
      }

      // bottom is the only child here typed as a plain ImageView; the assignment casts the found
      // view, so a different view type under this id throws ClassCastException.
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup and no change to id; a root of another type
      // throws ClassCastException here, only after all eight lookups have succeeded.
      NestedScrollView layout = (NestedScrollView) rootView;

      return new FragmentPreferencesBinding((NestedScrollView) rootView, blockAppearance,
          blockCommunity, blockHelp, blockLicense, blockNotification, blockPremium, blockSecurity,
          bottom, layout);
    }
    // Builds the error text from the id left by the failed step, so the message names exactly the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
