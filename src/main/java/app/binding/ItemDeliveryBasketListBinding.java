/*
 * Binds a layout whose ConstraintLayout root is also exposed under a second name, so the same
 * object fills rootView and rootLayout. inflate inflates the root detached, optionally adds it to
 * the parent and passes it to bind. bind looks up eleven children by id in field order, casts the
 * root instead of looking it up, and builds the holder only when every lookup succeeds; otherwise
 * it throws NullPointerException with the resource name of the first missing id.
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
import com.dorletec.konamoney.custom.CustomAmountInputView;
import com.dorletec.konamoney.custom.CustomOrderDetailView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemDeliveryBasketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAmountInputView amountView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout clMenuTitle;

  // The root view itself, exposed a second time
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ivLine and ivLine2 are typed View while ivLine1 is ImageView, so only ivLine1's lookup also
   * checks the element's class.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final View ivLine2;

  /**
   * A custom view type; the assignment in bind casts to it, so a different class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final CustomOrderDetailView layoutDetail;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tv19Text;

  @NonNull
  public final CustomTextView tvMenu;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * rootView and rootLayout are separate parameters; bind passes one object for both, and a direct
   * caller passing different views would make getRoot and rootLayout disagree.
   */
  public ItemDeliveryBasketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAmountInputView amountView, @NonNull TextView btnDelete,
      @NonNull ConstraintLayout clMenuTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull View ivLine, @NonNull ImageView ivLine1, @NonNull View ivLine2,
      @NonNull CustomOrderDetailView layoutDetail, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView tv19Text, @NonNull CustomTextView tvMenu, @NonNull CustomTextView tvTotalAmount) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnDelete = btnDelete;
    this.clMenuTitle = clMenuTitle;
    this.rootLayout = rootLayout;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.layoutDetail = layoutDetail;
    this.layoutHeader = layoutHeader;
    this.tv19Text = tv19Text;
    this.tvMenu = tvMenu;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent for layout params; addView attaches only when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBasketListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.amountView;
      CustomAmountInputView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.clMenuTitle;
      ConstraintLayout clMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMenuTitle == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it cannot break the block; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining eight lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Typed View, so any element with this id satisfies the check.
      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      CustomOrderDetailView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv19Text;
      TextView tv19Text = ViewBindings.findChildViewById(rootView, id);
      if (tv19Text == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      CustomTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast root fills both the first and fourth constructor slots, which is how getRoot and
      // rootLayout end up returning the same object.
      return new ItemDeliveryBasketListBinding(rootLayout, amountView, btnDelete,
          clMenuTitle, rootLayout, ivLine, ivLine1, ivLine2, layoutDetail, layoutHeader,
          tv19Text, tvMenu, tvTotalAmount);
    }
    // id still names the failed lookup; the cast step above never changes it, so a missing ivLine
    // is reported as ivLine, not as the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
