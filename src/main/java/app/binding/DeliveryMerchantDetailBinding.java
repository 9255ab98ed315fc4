/*
 * Typed holder for the delivery merchant detail screen, built from
 * activity_delivery_merchant_detail. It keeps the root ConstraintLayout and seventeen child views:
 * basket and tab containers, tabs, back, cart and order buttons, a merchant RecyclerView, basket
 * text views and more. Both inflate overloads funnel into bind. bind looks each child up by id and
 * constructs the holder only if every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once in the constructor, so the
 * references stay fixed for the holder's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryMerchantDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBasket;

  @NonNull
  public final ConstraintLayout clTabGroup;

  @NonNull
  public final CustomTab customTab;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView detailTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group groupMenuGroup;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivDeliveryCart;

  @NonNull
  public final ImageButton ivDeliveryOrder;

  /**
   * Shows no rows until the screen supplies an adapter and a layout manager, and this holder sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvBasketAmt;

  @NonNull
  public final TextView tvBasketCount;

  @NonNull
  public final TextView tvBottomBasketCount;

  @NonNull
  public final CustomTextView tvPrepairing;

  /**
   * Typed as a plain View, so whatever view carries this id is accepted and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View vGroup;

  /**
   * Arguments are positional, and many share a type: three ConstraintLayouts besides the root,
   * five TextViews and three ImageButtons. Swapping two same-typed neighbours, such as tvBasketAmt
   * and tvBasketCount, still compiles and silently binds the wrong view.
   */
  public DeliveryMerchantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasket, @NonNull ConstraintLayout clTabGroup,
      @NonNull CustomTab customTab, @NonNull ConstraintLayout deliveryLayout,
      @NonNull TextView detailTitle, @NonNull Group groupMenuGroup, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivDeliveryCart, @NonNull ImageButton ivDeliveryOrder,
      @NonNull RecyclerView rvMerchant, @NonNull TabLayout tabGroup, @NonNull TextView tvBasket,
      @NonNull TextView tvBasketAmt, @NonNull TextView tvBasketCount,
      @NonNull TextView tvBottomBasketCount, @NonNull CustomTextView tvPrepairing,
      @NonNull View vGroup) {
    this.rootView = rootView;
    this.clBasket = clBasket;
    this.clTabGroup = clTabGroup;
    this.customTab = customTab;
    this.deliveryLayout = deliveryLayout;
    this.detailTitle = detailTitle;
    this.groupMenuGroup = groupMenuGroup;
    this.ivBack = ivBack;
    this.ivDeliveryCart = ivDeliveryCart;
    this.ivDeliveryOrder = ivDeliveryOrder;
    this.rvMerchant = rvMerchant;
    this.tabGroup = tabGroup;
    this.tvBasket = tvBasket;
    this.tvBasketAmt = tvBasketAmt;
    this.tvBasketCount = tvBasketCount;
    this.tvBottomBasketCount = tvBottomBasketCount;
    this.tvPrepairing = tvPrepairing;
    this.vGroup = vGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, the inflater returns parent rather than the
    // new view, and bind would then search the wrong tree. parent still supplies layout params,
    // and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_delivery_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMerchantDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in alphabetical order of field name, and the first null stops the scan, so only
    // one missing id is ever reported per call.
    missingId: {
      id = R.id.clBasket;
      ConstraintLayout clBasket = ViewBindings.findChildViewById(rootView, id);
      if (clBasket == null) {
        break missingId;
      }

      id = R.id.clTabGroup;
      ConstraintLayout clTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (clTabGroup == null) {
        break missingId;
      }

      id = R.id.customTab;
      CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      // Example: if detailTitle and tvBasket are both absent, the five earlier lookups succeed and
      // the break leaves id as R.id.detailTitle. tvBasket is never checked.
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.groupMenuGroup;
      // The Group is found like any other child, because it is itself a view carrying its own id
      // in the tree.
      Group groupMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeliveryCart;
      ImageButton ivDeliveryCart = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryCart == null) {
        break missingId;
      }

      id = R.id.ivDeliveryOrder;
      ImageButton ivDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.rvMerchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tvBasket;
      TextView tvBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tvBasketAmt;
      TextView tvBasketAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketAmt == null) {
        break missingId;
      }

      id = R.id.tvBasketCount;
      TextView tvBasketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketCount == null) {
        break missingId;
      }

      id = R.id.tvBottomBasketCount;
      TextView tvBottomBasketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBasketCount == null) {
        break missingId;
      }

      id = R.id.tvPrepairing;
      // The assignment fixes the type. A view with this id that is not a CustomTextView throws
      // ClassCastException here instead of reaching the null check.
      CustomTextView tvPrepairing = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepairing == null) {
        break missingId;
      }

      id = R.id.vGroup;
      View vGroup = ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups. A root that is not a
      // ConstraintLayout therefore passes every id check and then throws ClassCastException.
      return new DeliveryMerchantDetailBinding((ConstraintLayout) rootView, clBasket, clTabGroup,
          customTab, deliveryLayout, detailTitle, groupMenuGroup, ivBack, ivDeliveryCart,
          ivDeliveryOrder, rvMerchant, tabGroup, tvBasket, tvBasketAmt, tvBasketCount,
          tvBottomBasketCount, tvPrepairing, vGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for the example
    // above the message ends in id/detailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
