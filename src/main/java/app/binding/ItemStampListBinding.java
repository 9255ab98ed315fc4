/*
 * Binds the item_stamp_list layout: a ConstraintLayout root holding a stamp ImageView, an inner
 * content ConstraintLayout and four TextViews. Only the inflate overload with a parent and attach
 * flag is offered; it inflates, optionally attaches, and then calls bind. bind resolves the six
 * children by id in order, stops at the first one missing, and throws with its resource name.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStampListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTarget;

  /**
   * Four of the parameters are TextViews, so their order must match the call in bind exactly.
   */
  public ItemStampListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStamp,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCurrent,
      @NonNull TextView tvPolicyName, @NonNull TextView tvStatus, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.layoutContent = layoutContent;
    this.tvCurrent = tvCurrent;
    this.tvPolicyName = tvPolicyName;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root pick up layout parameters from
    // parent. Passing true adds the root right after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_stamp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // If both tvStatus and tvTarget were absent, the break happens at tvStatus, so only that id
      // is reported.
      id = R.id.ivStamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The four TextViews are passed in the same order as the constructor's parameters.
      return new ItemStampListBinding((ConstraintLayout) rootView, ivStamp, layoutContent,
          tvCurrent, tvPolicyName, tvStatus, tvTarget);
    }
    // For example, if ivStamp is missing, the first lookup fails, id holds R.id.ivStamp, and no
    // other view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
