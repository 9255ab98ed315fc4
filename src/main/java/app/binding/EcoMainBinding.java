/*
 * Typed view holder for a screen layout with a top bar, an empty-state block and two RecyclerViews
 * inside a NestedScrollView. Either inflate overload builds the tree and delegates to bind, which
 * resolves every required child by id in a fixed order and hands them to the constructor. Any
 * absent child ends in an exception naming its id. getRoot exposes the ConstraintLayout root for a
 * caller to set as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EcoMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clIng;

  /**
   * Same object as root: bind fills it by casting the root view, not by finding a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Group groupEnd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvIng;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View vIng;

  /**
   * Takes views already resolved by bind and stores them unchanged; calling it directly skips
   * every presence check.
   */
  public EcoMainBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clIng, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clTop, @NonNull Group groupEnd, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvEnd, @NonNull RecyclerView rvIng, @NonNull TextView tvEmpty,
      @NonNull TextView tvEnd, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvIng, @NonNull TextView tvTitle, @NonNull View vIng) {
    this.root = root;
    this.clEmpty = clEmpty;
    this.clIng = clIng;
    this.rootLayout = rootLayout;
    this.clTop = clTop;
    this.groupEnd = groupEnd;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rvEnd = rvEnd;
    this.rvIng = rvIng;
    this.tvEmpty = tvEmpty;
    this.tvEnd = tvEnd;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvIng = tvIng;
    this.tvTitle = tvTitle;
    this.vIng = vIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent; the result is not attached to anything.
   */
  @NonNull
  public static EcoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the code below adds the view itself; a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_eco_main, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; no lookup failure yields null.
   */
  @NonNull
  public static EcoMainBinding bind(@NonNull View rootView) {
    // Every required child view must be found; the first missing one is reported by name.
    int id;
    // Because id is reassigned before each lookup, a break carries the id of the first missing
    // view out of the block; if clEmpty and clIng exist but clTop does not, id is R.id.clTop when
    // the message is built.
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clIng;
      ConstraintLayout clIng = ViewBindings.findChildViewById(rootView, id);
      if (clIng == null) {
        break missingId;
      }

      // This cast runs between the clIng and clTop lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after clEmpty and clIng are found and before
      // any later view is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupEnd;
      Group groupEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvEnd;
      RecyclerView rvEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvEnd == null) {
        break missingId;
      }

      id = R.id.rvIng;
      RecyclerView rvIng = ViewBindings.findChildViewById(rootView, id);
      if (rvIng == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvIng;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIng;
      View vIng = ViewBindings.findChildViewById(rootView, id);
      if (vIng == null) {
        break missingId;
      }

      // root and rootLayout both receive the same cast rootView.
      return new EcoMainBinding((ConstraintLayout) rootView, clEmpty, clIng, rootLayout, clTop,
          groupEnd, ivBack, ivEmpty, nestedScrollView, rvEnd, rvIng, tvEmpty, tvEnd, tvInfo1,
          tvInfo2, tvIng, tvTitle, vIng);
    }
    // getResourceName gives a readable name for the failing id and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name, never as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
