/*
 * Binds the dialog_reissue_delivery_request_op layout, whose ConstraintLayout root holds
 * twenty-five required views: nested ConstraintLayouts, a LinearLayout, a CheckBox, an ImageView,
 * TextViews and five CustomInfoContentsView instances. inflate builds the tree and calls bind,
 * which resolves each id in turn and only then calls the constructor, so a binding built by bind
 * never holds a null field. An absent view stops bind with a NullPointerException that names the
 * resource. The layout and this class must agree on every id and view class, or bind fails at run
 * time.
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

public final class ReissueDeliveryRequestOpDialogBinding implements ViewBinding {
  /**
   * The same object that getRoot returns and that bind received; every other field is a descendant
   * of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a CheckBox, so its checked state can be read and changed through this field; this
   * class never reads or sets it.
   */
  @NonNull
  public final CheckBox checkBankPolicy;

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
   * Declared as a TextView, so the layout must place a TextView or one of its subclasses at this
   * id, or the lookup in bind throws ClassCastException.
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
  public final LinearLayout llBankPolicy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOp;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBankPolicy;

  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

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

  /**
   * Stores the arguments as given; bind always passes non-null views, while a direct caller must
   * supply all twenty-six in this exact parameter order, since many share a type and a swap would
   * not fail to compile.
   */
  public ReissueDeliveryRequestOpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBankPolicy, @NonNull ConstraintLayout clAddressInfo,
      @NonNull ConstraintLayout clAddressInfoOp, @NonNull ConstraintLayout clBankArrow,
      @NonNull ConstraintLayout clBankPolicy, @NonNull ImageView ivBankArrow,
      @NonNull TextView ivIcon, @NonNull ConstraintLayout layoutBankingPolicy,
      @NonNull ConstraintLayout layoutDeliveryInfo, @NonNull ConstraintLayout layoutInfo,
      @NonNull LinearLayout llBankPolicy, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressOp, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBankPolicy, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents2, @NonNull CustomInfoContentsView tvContents3,
      @NonNull CustomInfoContentsView tvContents5, @NonNull CustomInfoContentsView tvContentsAf,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvShippingMethod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBankPolicy = checkBankPolicy;
    this.clAddressInfo = clAddressInfo;
    this.clAddressInfoOp = clAddressInfoOp;
    this.clBankArrow = clBankArrow;
    this.clBankPolicy = clBankPolicy;
    this.ivBankArrow = ivBankArrow;
    this.ivIcon = ivIcon;
    this.layoutBankingPolicy = layoutBankingPolicy;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutInfo = layoutInfo;
    this.llBankPolicy = llBankPolicy;
    this.tvAddress = tvAddress;
    this.tvAddressOp = tvAddressOp;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankPolicy = tvBankPolicy;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents5 = tvContents5;
    this.tvContentsAf = tvContentsAf;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvShippingMethod = tvShippingMethod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueDeliveryRequestOpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueDeliveryRequestOpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, because an attached inflate returns the
    // parent and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_reissue_delivery_request_op, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueDeliveryRequestOpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the constructor's parameter order, which determines which id is reported
    // first when several are missing.
    missingId: {
      id = R.id.checkBankPolicy;
      CheckBox checkBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBankPolicy == null) {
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
      // Five lookups here target CustomInfoContentsView; the cast to that class happens on
      // assignment, so a view of another class fails with ClassCastException rather than reaching
      // the missing-id message.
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

      // Every lookup has succeeded by this point; the cast needs the inflated top-level view to be
      // a ConstraintLayout.
      return new ReissueDeliveryRequestOpDialogBinding((ConstraintLayout) rootView, checkBankPolicy,
          clAddressInfo, clAddressInfoOp, clBankArrow, clBankPolicy, ivBankArrow, ivIcon,
          layoutBankingPolicy, layoutDeliveryInfo, layoutInfo, llBankPolicy, tvAddress, tvAddressOp,
          tvAddressTitle, tvBankPolicy, tvContents1, tvContents2, tvContents3, tvContents5,
          tvContentsAf, tvInfoTitle, tvNegative, tvPositive, tvShippingMethod, tvTitle);
    }
    // Only the first missing view in lookup order is named: if both tvAddress and tvTitle are
    // absent, id is R.id.tvAddress and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name; because bind throws here, no
    // binding object is created when a view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
