/*
 * Holds typed references to the views of the dialog_reissue_request_op layout: two checkboxes, the
 * address, banking-policy and policy sections, six CustomInfoContentsView rows and the title and
 * positive/negative text views. Data moves in one direction. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the constructor, which only stores them. bind can also be called on a tree
 * that is already inflated. If any id is missing, bind throws a NullPointerException naming it, so
 * a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * All fields are final and set once in the constructor, so the references never change after bind
 * returns, though the views they point to stay mutable.
 */
public final class ReissueRequestOpBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBankPolicy;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clAddressInfoOp;

  @NonNull
  public final ConstraintLayout clBankArrow;

  @NonNull
  public final ConstraintLayout clBankPolicy;

  @NonNull
  public final ImageView ivBankArrow;

  /**
   * bind assigns the lookup result for this id to a TextView variable, so the layout element must
   * be a TextView or a subclass; any other class fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBankingPolicy;

  @NonNull
  public final ConstraintLayout layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final LinearLayout llBankPolicy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOp;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBankPolicy;

  /**
   * One of six CustomInfoContentsView rows (1 to 5 and Af). bind requires each one on its own, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final CustomInfoContentsView tvContents5;

  @NonNull
  public final CustomInfoContentsView tvContentsAf;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvShippingMethod;

  @NonNull
  public final TextView tvTitle;

  public ReissueRequestOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBankPolicy, @NonNull CheckBox checkPolicy,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clAddressInfoOp,
      @NonNull ConstraintLayout clBankArrow, @NonNull ConstraintLayout clBankPolicy,
      @NonNull ImageView ivBankArrow, @NonNull TextView ivIcon,
      @NonNull ConstraintLayout layoutBankingPolicy, @NonNull ConstraintLayout layoutDeliveryInfo,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPolicy,
      @NonNull LinearLayout llBankPolicy, @NonNull TextView tvAddress, @NonNull TextView tvAddressOp,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBankPolicy,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull CustomInfoContentsView tvContents5, @NonNull CustomInfoContentsView tvContentsAf,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvShippingMethod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBankPolicy = checkBankPolicy;
    this.checkPolicy = checkPolicy;
    this.clAddressInfo = clAddressInfo;
    this.clAddressInfoOp = clAddressInfoOp;
    this.clBankArrow = clBankArrow;
    this.clBankPolicy = clBankPolicy;
    this.ivBankArrow = ivBankArrow;
    this.ivIcon = ivIcon;
    this.layoutBankingPolicy = layoutBankingPolicy;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutInfo = layoutInfo;
    this.layoutPolicy = layoutPolicy;
    this.llBankPolicy = llBankPolicy;
    this.tvAddress = tvAddress;
    this.tvAddressOp = tvAddressOp;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankPolicy = tvBankPolicy;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContents5 = tvContents5;
    this.tvContentsAf = tvContentsAf;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvShippingMethod = tvShippingMethod;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueRequestOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root's layout attributes that need a parent, such as its
    // width and height, are then not turned into LayoutParams, and the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than parent. Passing parent still gives the root LayoutParams built
    // from that parent.
    View root = inflater.inflate(R.layout.dialog_reissue_request_op, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      // inflate(inflater) passes false, so its null parent is never touched.
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up 28 children in a fixed order. The first one not found stops the lookups and leads to
   * the exception after the block, so only the earliest missing id is ever reported.
   */
  @NonNull
  public static ReissueRequestOpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each break leaves this block with id still set to the failed lookup. Only a full pass
    // reaches the return inside the block, so the code after it runs only on failure. The label
    // and the later String share a name but are separate.
    missingId: {
      id = R.id.checkBankPolicy;
      // findChildViewById returns null when no view below rootView carries the id. Its generic
      // result is cast to this variable's type, so a view of the wrong class throws here instead.
      CheckBox checkBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBankPolicy == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        // Example: if checkBankPolicy is found but the layout has no checkPolicy, this break fires
        // with id equal to R.id.checkPolicy, and the message ends in id/checkPolicy.
        break missingId;
      }

      id = R.id.clAddressInfo;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.clAddressInfoOp;
      ConstraintLayout clAddressInfoOp = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfoOp == null) {
        break missingId;
      }

      id = R.id.clBankArrow;
      ConstraintLayout clBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (clBankArrow == null) {
        break missingId;
      }

      id = R.id.clBankPolicy;
      ConstraintLayout clBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clBankPolicy == null) {
        break missingId;
      }

      id = R.id.ivBankArrow;
      ImageView ivBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBankArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBankingPolicy;
      ConstraintLayout layoutBankingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankingPolicy == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfo;
      ConstraintLayout layoutDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.llBankPolicy;
      LinearLayout llBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llBankPolicy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressOp;
      TextView tvAddressOp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOp == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvBankPolicy;
      TextView tvBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPolicy == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvContents5;
      CustomInfoContentsView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContentsAf;
      CustomInfoContentsView tvContentsAf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAf == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvShippingMethod;
      TextView tvShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast still needs rootView itself to be a
      // ConstraintLayout, or it throws ClassCastException even though every child was found.
      return new ReissueRequestOpBinding((ConstraintLayout) rootView, checkBankPolicy, checkPolicy,
          clAddressInfo, clAddressInfoOp, clBankArrow, clBankPolicy, ivBankArrow, ivIcon,
          layoutBankingPolicy, layoutDeliveryInfo, layoutInfo, layoutPolicy, llBankPolicy,
          tvAddress, tvAddressOp, tvAddressTitle, tvBankPolicy, tvContents1, tvContents2,
          tvContents3, tvContents4, tvContents5, tvContentsAf, tvInfoTitle, tvNegative, tvPositive,
          tvShippingMethod, tvTitle);
    }
    // getResourceName turns the integer id back into its full name, such as package:id/tvTitle, so
    // the message is readable. It uses rootView's Resources to resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here skips the constructor, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
