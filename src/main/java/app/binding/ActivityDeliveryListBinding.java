/*
 * Binds the activity_delivery_list layout to typed fields. These are two ConstraintLayout
 * containers, a constraint Group, a cart ImageButton, three image views, a CustomRefreshLayout, a
 * RecyclerView, two text views, and an included layout bound as DeliveryMerchantListEmptyBinding.
 * bind walks twelve ids in declaration order and breaks out at the first missing one, so the
 * thrown message names it. The included view is wrapped in its own binding as soon as it is found.
 * Both inflate overloads create the view tree and then hand it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeliveryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clScrollTop;

  /**
   * A constraint Group is a helper that applies visibility to the views it references together; it
   * is found by id like any other child.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageButton ibCart;

  /**
   * This is a nested binding, so views inside the included layout are reached through its fields
   * rather than from this class directly.
   */
  @NonNull
  public final DeliveryMerchantListEmptyBinding includeEmptyView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMerchantList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCartCnt;

  /**
   * The constructor takes thirteen positional parameters, several of the same type; bind passes
   * them in exactly this order.
   */
  public ActivityDeliveryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull ConstraintLayout clScrollTop,
      @NonNull Group groupAddress, @NonNull ImageButton ibCart,
      @NonNull DeliveryMerchantListEmptyBinding includeEmptyView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivTop,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvMerchantList,
      @NonNull TextView tvAddress, @NonNull TextView tvCartCnt) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.clScrollTop = clScrollTop;
    this.groupAddress = groupAddress;
    this.ibCart = ibCart;
    this.includeEmptyView = includeEmptyView;
    this.ivArrow = ivArrow;
    this.ivBackBtn = ivBackBtn;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvMerchantList = rvMerchantList;
    this.tvAddress = tvAddress;
    this.tvCartCnt = tvCartCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout parameters from parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.clScrollTop;
      ConstraintLayout clScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTop == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ibCart;
      ImageButton ibCart = ViewBindings.findChildViewById(rootView, id);
      if (ibCart == null) {
        break missingId;
      }

      id = R.id.includeEmptyView;
      // This is looked up as a plain View, since only DeliveryMerchantListEmptyBinding.bind below
      // needs its concrete type.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The binding built from the found view replaces the raw view in the constructor call.
      DeliveryMerchantListEmptyBinding binding_includeEmptyView = DeliveryMerchantListEmptyBinding.bind(includeEmptyView);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMerchantList;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCartCnt;
      TextView tvCartCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCnt == null) {
        break missingId;
      }

      // ivArrow, ivBackBtn and ivTop are all ImageViews, and clActionBar and clScrollTop are both
      // ConstraintLayouts. A reordered argument here would compile yet bind the wrong view.
      return new ActivityDeliveryListBinding((ConstraintLayout) rootView, clActionBar, clScrollTop,
          groupAddress, ibCart, binding_includeEmptyView, ivArrow, ivBackBtn, ivTop, refreshLayout,
          rvMerchantList, tvAddress, tvCartCnt);
    }
    // For example, if rvMerchantList is absent, the chain stops there. id then holds
    // R.id.rvMerchantList, and tvAddress and tvCartCnt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
