/*
 * Binds the fragment_restore layout's ConstraintLayout root and four child views to fields.
 * inflate builds the tree and passes its root to bind. bind looks up each id and either builds the
 * binding or throws a NullPointerException naming the first absent id.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diary.questions.mood.tracker.R;

public final class FragmentRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gif;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textPrivacy;

  /**
   * Only bind calls this constructor. textEmpty and textPrivacy share a type, so swapping their
   * arguments in bind would still compile.
   */
  private FragmentRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gif, @NonNull RecyclerView list, @NonNull TextView textEmpty,
      @NonNull TextView textPrivacy) {
    this.rootView = rootView;
    this.gif = gif;
    this.list = list;
    this.textEmpty = textEmpty;
    this.textPrivacy = textPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the order gif, list, textEmpty, textPrivacy. For example, if list and
      // textPrivacy are both absent, the message names only list.
      id = R.id.gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root of another class throws ClassCastException
      // here instead.
      return new FragmentRestoreBinding((ConstraintLayout) rootView, gif, list, textEmpty,
          textPrivacy);
    }
    // id holds the id that failed its lookup, which getResourceName resolves to a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
