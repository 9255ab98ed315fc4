/*
 * Binds the views of the item_usage_op_list_empty layout to typed final fields, including a
 * CustomDAView banner. The inflate method ends in bind, which looks up the children in order and
 * throws on the first missing ID. The root must be a ConstraintLayout. It also fills the
 * contentRoot field, so contentRoot and rootView are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class UsageOpEmptyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clEmptyView;

  /**
   * The same object as rootView when the instance is built by bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoadMoreBtn;

  public UsageOpEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clEmptyView,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty, @NonNull TextView tvLoadMoreBtn) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clEmptyView = clEmptyView;
    this.contentRoot = contentRoot;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvLoadMoreBtn = tvLoadMoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageOpEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_usage_op_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageOpEmptyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      // The root is taken by a cast, since findChildViewById searches only below the root. The
      // cast comes after the cdvBanner and clEmptyView lookups, so a missing banner is reported
      // before a wrong root type.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreBtn;
      TextView tvLoadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreBtn == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast root is passed both as rootView and as contentRoot.
      return new UsageOpEmptyItemBinding((ConstraintLayout) rootView, cdvBanner, clEmptyView,
          contentRoot, ivEmpty, tvEmpty, tvLoadMoreBtn);
    }
    // id still holds the ID of the first missing view. For example, a layout lacking tvLoadMoreBtn
    // yields a message ending in id/tvLoadMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
