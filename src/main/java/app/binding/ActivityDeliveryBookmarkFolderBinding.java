/*
 * Binds the activity_delivery_bookmark_folder layout: inflate produces the view tree, and bind
 * resolves six child views by id into final fields alongside the ConstraintLayout root. If a
 * lookup finds nothing, binding stops and an exception names that id, so every returned instance
 * has all of its fields set.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class ActivityDeliveryBookmarkFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvToolTip;

  @NonNull
  public final ConstraintLayout layoutToolTip;

  /**
   * Arguments arrive in the order bind looks the views up, not in field order. tvSave and
   * tvToolTip are both TextView, so swapping them would compile and silently misassign the two.
   */
  public ActivityDeliveryBookmarkFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutToolTip,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvClose, @NonNull TextView tvSave,
      @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvClose = tvClose;
    this.tvToolTip = tvToolTip;
    this.layoutToolTip = layoutToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and the view is added by hand when attachToParent is true,
    // which then needs a non-null parent. The one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.activity_delivery_bookmark_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivArrow, layoutToolTip, recyclerView, tvClose, tvSave, tvToolTip. If several
   * are absent, only the first in that order appears in the exception.
   */
  @NonNull
  public static ActivityDeliveryBookmarkFolderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutToolTip;
      ConstraintLayout layoutToolTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // The tvClose id must resolve to an ImageView to match the field's type; any other view
      // class fails this cast with ClassCastException.
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top element must be.
      return new ActivityDeliveryBookmarkFolderBinding((ConstraintLayout) rootView, ivArrow,
          layoutToolTip, recyclerView, tvClose, tvSave, tvToolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
