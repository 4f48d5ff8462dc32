/*
 * Binds the fragment_custom_feelings layout resource. inflate creates the view tree, unattached by
 * default, and bind walks eight ids in a fixed order, returning a holder only when all of them are
 * present. Fields are final and public, so callers read views directly instead of searching by id
 * each time. The first id that cannot be found is reported by name in a NullPointerException, and
 * later ids are not looked up.
 */
package diary.questions.mood.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.tabs.TabLayout;

import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.diary.feelings.widget.SaveStateble;

public final class FragmentCustomFeelingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialRippleLayout edit;

  @NonNull
  public final AppCompatImageView editView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialRippleLayout save;

  @NonNull
  public final SaveStateble saveView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the root plus the eight found views. The constructor is private, so bind is the only
   * way to get an instance.
   */
  private FragmentCustomFeelingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull MaterialRippleLayout edit,
      @NonNull AppCompatImageView editView, @NonNull ViewPager pager,
      @NonNull MaterialRippleLayout save, @NonNull SaveStateble saveView,
      @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.editView = editView;
    this.pager = pager;
    this.save = save;
    this.saveView = saveView;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFeelingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root, which bind
    // needs. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_custom_feelings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFeelingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed null check jumps past the return to the throw below, with id
    // holding the last id tried. For example, if close and edit are found but editView is not, the
    // message names R.id.editView and pager is never searched for.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialRippleLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialRippleLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveView;
      SaveStateble saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root cast fails with
      // ClassCastException for a root of any other type.
      return new FragmentCustomFeelingsBinding((ConstraintLayout) rootView, close, edit, editView,
          pager, save, saveView, tabLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. It is raised when the given tree does
    // not contain every id this holder requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
