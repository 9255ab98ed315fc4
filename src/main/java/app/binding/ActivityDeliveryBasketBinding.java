/*
 * Wraps the views of the layout R.layout.activity_delivery_basket in one object, so callers reach
 * them as typed final fields instead of repeated lookups. Control enters through inflate, which
 * builds the layout, optionally adds it to a parent and hands the root to bind. bind resolves 36
 * child ids in a fixed order and passes them to the constructor, or throws naming the first id it
 * could not find. getRoot returns the ConstraintLayout that bind received, which the caller then
 * shows or attaches. No static state is kept, and each successful bind call builds a new object
 * over the given view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityDeliveryBasketBinding implements ViewBinding {
  /**
   * Root of the view tree, cast from the View passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnDeleteAll;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to every view it references,
   * so the pick-up views can be shown or hidden by one call on this field.
   */
  @NonNull
  public final Group groupPickUp;

  /**
   * A Group of the same kind as groupPickUp, covering the tip views.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivLineTitle;

  @NonNull
  public final ConstraintLayout layoutBtnPayment;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Despite its name this field is a ConstraintLayout, and the constructor takes it as
   * radioGroupLayout. The RadioGroup widget in this layout is rgRadio.
   */
  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgRadio;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv19Hint;

  /**
   * Typed as CustomTextView, not TextView. The lookup in bind casts to this type, so the view with
   * this id in the layout must be a CustomTextView or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvBtnPayment;

  @NonNull
  public final TextView tvBtnPaymentCount;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final TextView tvIncludeExtra;

  @NonNull
  public final TextView tvMinPrice;

  /**
   * tvPickUpDiscount and tvPickupDiscount differ only in the case of one letter. They are bound
   * from two separate ids, so choose the field by its exact spelling.
   */
  @NonNull
  public final TextView tvPickUpDiscount;

  @NonNull
  public final TextView tvPickUpHint;

  @NonNull
  public final TextView tvPickUpLabel;

  @NonNull
  public final TextView tvPickupDiscount;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipHint;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPickUpBorder;

  @NonNull
  public final View viewTipBorder;

  public ActivityDeliveryBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageButton btnBack, @NonNull TextView btnDeleteAll, @NonNull Group groupPickUp,
      @NonNull Group groupTip, @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivLineTitle,
      @NonNull ConstraintLayout layoutBtnPayment, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutFooter, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout radioGroupLayout, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbPickup, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgRadio,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv19Hint,
      @NonNull CustomTextView tvBtnPayment, @NonNull TextView tvBtnPaymentCount,
      @NonNull CustomTextView tvEmpty, @NonNull TextView tvIncludeExtra,
      @NonNull TextView tvMinPrice, @NonNull TextView tvPickUpDiscount,
      @NonNull TextView tvPickUpHint, @NonNull TextView tvPickUpLabel,
      @NonNull TextView tvPickupDiscount, @NonNull TextView tvPlaceName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTip, @NonNull TextView tvTipHint,
      @NonNull TextView tvTipLabel, @NonNull TextView tvTitle, @NonNull View viewPickUpBorder,
      @NonNull View viewTipBorder) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDeleteAll = btnDeleteAll;
    this.groupPickUp = groupPickUp;
    this.groupTip = groupTip;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivLineTitle = ivLineTitle;
    this.layoutBtnPayment = layoutBtnPayment;
    this.layoutEmpty = layoutEmpty;
    this.layoutFooter = layoutFooter;
    this.layoutTitle = layoutTitle;
    this.radioGroup = radioGroupLayout;
    this.rbDelivery = rbDelivery;
    this.rbPickup = rbPickup;
    this.recyclerView = recyclerView;
    this.rgRadio = rgRadio;
    this.scrollView = scrollView;
    this.tv19Hint = tv19Hint;
    this.tvBtnPayment = tvBtnPayment;
    this.tvBtnPaymentCount = tvBtnPaymentCount;
    this.tvEmpty = tvEmpty;
    this.tvIncludeExtra = tvIncludeExtra;
    this.tvMinPrice = tvMinPrice;
    this.tvPickUpDiscount = tvPickUpDiscount;
    this.tvPickUpHint = tvPickUpHint;
    this.tvPickUpLabel = tvPickUpLabel;
    this.tvPickupDiscount = tvPickupDiscount;
    this.tvPlaceName = tvPlaceName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTip = tvTip;
    this.tvTipHint = tvTipHint;
    this.tvTipLabel = tvTipLabel;
    this.tvTitle = tvTitle;
    this.viewPickUpBorder = viewPickUpBorder;
    this.viewTipBorder = viewTipBorder;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater builds no layout params
   * for the root, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityDeliveryBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it. The
   * parent is also handed to the inflater so that layout params match its type.
   */
  @NonNull
  public static ActivityDeliveryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the layout root. With true,
    // LayoutInflater.inflate would return parent instead, and bind would search for ids under the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_delivery_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBasketBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its value survives a break. Because every
    // lookup first assigns its id here, after a failed lookup id holds exactly the id that was
    // missing.
    int id;
    // Every break missingId skips the return at the end of this block and lands on the throw
    // below. Reaching that throw therefore means some lookup came back null.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches below rootView for the id. A null result means no such view
      // exists. A view of another type instead throws ClassCastException at this assignment.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAll;
      TextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.groupPickUp;
      Group groupPickUp = ViewBindings.findChildViewById(rootView, id);
      if (groupPickUp == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ivLineTitle;
      ImageView ivLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTitle == null) {
        break missingId;
      }

      id = R.id.layoutBtnPayment;
      ConstraintLayout layoutBtnPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPayment == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The id R.id.radioGroup is looked up as a ConstraintLayout. A plain RadioGroup with this id
      // would throw ClassCastException here.
      id = R.id.radioGroup;
      ConstraintLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgRadio;
      RadioGroup rgRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv19Hint;
      TextView tv19Hint = ViewBindings.findChildViewById(rootView, id);
      if (tv19Hint == null) {
        break missingId;
      }

      id = R.id.tvBtnPayment;
      CustomTextView tvBtnPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPayment == null) {
        break missingId;
      }

      id = R.id.tvBtnPaymentCount;
      TextView tvBtnPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPaymentCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvIncludeExtra;
      TextView tvIncludeExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeExtra == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvPickUpDiscount;
      TextView tvPickUpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDiscount == null) {
        break missingId;
      }

      id = R.id.tvPickUpHint;
      TextView tvPickUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpHint == null) {
        break missingId;
      }

      id = R.id.tvPickUpLabel;
      TextView tvPickUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpLabel == null) {
        break missingId;
      }

      // This lookup uses a separate id from R.id.tvPickUpDiscount above. The two differ only in
      // the case of the second "u".
      id = R.id.tvPickupDiscount;
      TextView tvPickupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDiscount == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipHint;
      TextView tvTipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHint == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPickUpBorder;
      View viewPickUpBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewPickUpBorder == null) {
        break missingId;
      }

      id = R.id.viewTipBorder;
      View viewTipBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTipBorder == null) {
        break missingId;
      }

      // All 36 lookups succeeded. The cast still throws ClassCastException if the root passed to
      // bind is not a ConstraintLayout.
      return new ActivityDeliveryBasketBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          btnDeleteAll, groupPickUp, groupTip, ivEmptyIcon, ivLineTitle, layoutBtnPayment,
          layoutEmpty, layoutFooter, layoutTitle, radioGroup, rbDelivery, rbPickup, recyclerView,
          rgRadio, scrollView, tv19Hint, tvBtnPayment, tvBtnPaymentCount, tvEmpty, tvIncludeExtra,
          tvMinPrice, tvPickUpDiscount, tvPickUpHint, tvPickUpLabel, tvPickupDiscount, tvPlaceName,
          tvPrice, tvPriceLabel, tvTip, tvTipHint, tvTipLabel, tvTitle, viewPickUpBorder,
          viewTipBorder);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. For example, if tvTip is absent, id equals R.id.tvTip and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException. The constructor is never
    // reached, so no half-filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
