/*
 * Holds final, typed references to the thirty-one id'd views of one car-selection list item plus
 * its ConstraintLayout root, so the item can be filled without searching its tree each time.
 * Instances come from inflate, which builds the item and hands its root to bind, from bind called
 * on an item view that already exists, or from the public constructor when the caller already
 * holds every view. bind checks all thirty-one ids in field order and stops at the first one it
 * cannot find, so a returned binding always has every field set. Each bind call repeats thirty-one
 * tree searches, so keeping the binding beside its view and reusing it avoids that cost on every
 * update.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

// Binding class for R.layout.item_taxi_car_select_list.
public final class ItemTaxiCarSelectListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it, and it is the view a caller adds
   * to a list or container.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The five image views; the binding only hands them out, so which one is shown, hidden or
   * swapped is left to the code that fills the item.
   */
  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPointBubble;

  @NonNull
  public final ImageView ivSelectedLine;

  /**
   * Ten containers follow; changing the visibility of one also hides or shows every view inside
   * it, which is simpler than toggling each child.
   */
  @NonNull
  public final ConstraintLayout layoutCarInfo;

  @NonNull
  public final ConstraintLayout layoutCarNotice;

  /**
   * The one LinearLayout among the containers, so views added to it need
   * LinearLayout.LayoutParams, not the ConstraintLayout kind used by its siblings.
   */
  @NonNull
  public final LinearLayout layoutCardPoint;

  @NonNull
  public final ConstraintLayout layoutCouponBubble;

  @NonNull
  public final ConstraintLayout layoutExpectOperateFee;

  @NonNull
  public final ConstraintLayout layoutExpectPaymentAmount;

  @NonNull
  public final ConstraintLayout layoutExpectPaymentAmountFee;

  @NonNull
  public final ConstraintLayout layoutFeeInfo;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutSurgePrice;

  /**
   * Sixteen text fields follow, all typed as TextView, so only the TextView API is reachable
   * through them.
   */
  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCarDescription;

  @NonNull
  public final TextView tvCarNoticeDetail;

  @NonNull
  public final TextView tvCarNoticeText;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvExpectDiscountedFee;

  @NonNull
  public final TextView tvExpectOperateFee;

  @NonNull
  public final TextView tvExpectOperateFeeLabel;

  @NonNull
  public final TextView tvExpectPaymentAmountLabel;

  @NonNull
  public final TextView tvExpectTotalFee;

  @NonNull
  public final TextView tvHighLight;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvSurgePriceFee;

  @NonNull
  public final TextView tvSurgePriceLabel;

  @NonNull
  public final TextView tvTotalFee;

  public ItemTaxiCarSelectListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivError, @NonNull ImageView ivLine,
      @NonNull ImageView ivPointBubble, @NonNull ImageView ivSelectedLine,
      @NonNull ConstraintLayout layoutCarInfo, @NonNull ConstraintLayout layoutCarNotice,
      @NonNull LinearLayout layoutCardPoint, @NonNull ConstraintLayout layoutCouponBubble,
      @NonNull ConstraintLayout layoutExpectOperateFee,
      @NonNull ConstraintLayout layoutExpectPaymentAmount,
      @NonNull ConstraintLayout layoutExpectPaymentAmountFee,
      @NonNull ConstraintLayout layoutFeeInfo, @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull ConstraintLayout layoutSurgePrice, @NonNull TextView tvBubble,
      @NonNull TextView tvCarDescription, @NonNull TextView tvCarNoticeDetail,
      @NonNull TextView tvCarNoticeText, @NonNull TextView tvCarType,
      @NonNull TextView tvExpectDiscountedFee, @NonNull TextView tvExpectOperateFee,
      @NonNull TextView tvExpectOperateFeeLabel, @NonNull TextView tvExpectPaymentAmountLabel,
      @NonNull TextView tvExpectTotalFee, @NonNull TextView tvHighLight,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentLabel,
      @NonNull TextView tvSurgePriceFee, @NonNull TextView tvSurgePriceLabel,
      @NonNull TextView tvTotalFee) {
    // Argument order must match field order exactly, because many parameters share a type and a
    // swapped pair would still compile.
    this.rootLayout = rootLayout;
    this.ivCarIcon = ivCarIcon;
    this.ivError = ivError;
    this.ivLine = ivLine;
    this.ivPointBubble = ivPointBubble;
    this.ivSelectedLine = ivSelectedLine;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutCarNotice = layoutCarNotice;
    this.layoutCardPoint = layoutCardPoint;
    this.layoutCouponBubble = layoutCouponBubble;
    this.layoutExpectOperateFee = layoutExpectOperateFee;
    this.layoutExpectPaymentAmount = layoutExpectPaymentAmount;
    this.layoutExpectPaymentAmountFee = layoutExpectPaymentAmountFee;
    this.layoutFeeInfo = layoutFeeInfo;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutSurgePrice = layoutSurgePrice;
    this.tvBubble = tvBubble;
    this.tvCarDescription = tvCarDescription;
    this.tvCarNoticeDetail = tvCarNoticeDetail;
    this.tvCarNoticeText = tvCarNoticeText;
    this.tvCarType = tvCarType;
    this.tvExpectDiscountedFee = tvExpectDiscountedFee;
    this.tvExpectOperateFee = tvExpectOperateFee;
    this.tvExpectOperateFeeLabel = tvExpectOperateFeeLabel;
    this.tvExpectPaymentAmountLabel = tvExpectPaymentAmountLabel;
    this.tvExpectTotalFee = tvExpectTotalFee;
    this.tvHighLight = tvHighLight;
    this.tvPayment = tvPayment;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvSurgePriceFee = tvSurgePriceFee;
    this.tvSurgePriceLabel = tvSurgePriceLabel;
    this.tvTotalFee = tvTotalFee;
  }

  /**
   * Returns the root passed to bind, never a new view, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Only this three-argument form exists here, so callers always pass a parent argument, which may
   * be null when attachToParent is false.
   */
  @NonNull
  public static ItemTaxiCarSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself; a non-null
    // parent only supplies layout params, keeping the item's XML sizing for when it is added
    // later.
    View root = inflater.inflate(R.layout.item_taxi_car_select_list, parent, false);
    // When true, parent must be non-null, because addView is called on it directly; a root added
    // here cannot be added again elsewhere, since a view may have only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiCarSelectListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path below can name the view that was
    // missing.
    int id;
    // A break from any check leaves this labeled block, skips the constructor and reaches the
    // throw; there is no partial binding.
    missingId: {
      id = R.id.ivCarIcon;
      // findChildViewById looks only below rootView and returns null if rootView is not a
      // ViewGroup or holds no view with this id.
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivPointBubble;
      ImageView ivPointBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBubble == null) {
        break missingId;
      }

      id = R.id.ivSelectedLine;
      ImageView ivSelectedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLine == null) {
        break missingId;
      }

      id = R.id.layoutCarInfo;
      ConstraintLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.layoutCarNotice;
      ConstraintLayout layoutCarNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarNotice == null) {
        break missingId;
      }

      id = R.id.layoutCardPoint;
      // The lookup's generic result is cast to the variable's type, so a view of another class
      // under this id makes the assignment throw ClassCastException instead of breaking out.
      LinearLayout layoutCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPoint == null) {
        break missingId;
      }

      id = R.id.layoutCouponBubble;
      ConstraintLayout layoutCouponBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponBubble == null) {
        break missingId;
      }

      id = R.id.layoutExpectOperateFee;
      ConstraintLayout layoutExpectOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectOperateFee == null) {
        break missingId;
      }

      id = R.id.layoutExpectPaymentAmount;
      ConstraintLayout layoutExpectPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectPaymentAmount == null) {
        break missingId;
      }

      id = R.id.layoutExpectPaymentAmountFee;
      ConstraintLayout layoutExpectPaymentAmountFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectPaymentAmountFee == null) {
        break missingId;
      }

      id = R.id.layoutFeeInfo;
      ConstraintLayout layoutFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeInfo == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutSurgePrice;
      ConstraintLayout layoutSurgePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurgePrice == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvCarDescription;
      TextView tvCarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDescription == null) {
        break missingId;
      }

      id = R.id.tvCarNoticeDetail;
      TextView tvCarNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tvCarNoticeText;
      TextView tvCarNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNoticeText == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvExpectDiscountedFee;
      TextView tvExpectDiscountedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectDiscountedFee == null) {
        break missingId;
      }

      id = R.id.tvExpectOperateFee;
      TextView tvExpectOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectOperateFee == null) {
        break missingId;
      }

      id = R.id.tvExpectOperateFeeLabel;
      TextView tvExpectOperateFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectOperateFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvExpectPaymentAmountLabel;
      TextView tvExpectPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvExpectTotalFee;
      TextView tvExpectTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTotalFee == null) {
        break missingId;
      }

      id = R.id.tvHighLight;
      TextView tvHighLight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLight == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvSurgePriceFee;
      TextView tvSurgePriceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgePriceFee == null) {
        break missingId;
      }

      id = R.id.tvSurgePriceLabel;
      TextView tvSurgePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgePriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalFee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; it is never searched by id, so
      // its own id does not matter.
      return new ItemTaxiCarSelectListBinding((ConstraintLayout) rootView, ivCarIcon, ivError,
          ivLine, ivPointBubble, ivSelectedLine, layoutCarInfo, layoutCarNotice, layoutCardPoint,
          layoutCouponBubble, layoutExpectOperateFee, layoutExpectPaymentAmount,
          layoutExpectPaymentAmountFee, layoutFeeInfo, layoutPaymentMethod, layoutSurgePrice,
          tvBubble, tvCarDescription, tvCarNoticeDetail, tvCarNoticeText, tvCarType,
          tvExpectDiscountedFee, tvExpectOperateFee, tvExpectOperateFeeLabel,
          tvExpectPaymentAmountLabel, tvExpectTotalFee, tvHighLight, tvPayment, tvPaymentLabel,
          tvSurgePriceFee, tvSurgePriceLabel, tvTotalFee);
    }
    // Example: a layout lacking only tvTotalFee passes the thirty earlier lookups, leaves the
    // block with id equal to R.id.tvTotalFee, and getResourceName turns it into
    // package:id/tvTotalFee.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only that first gap, since ids after it are never checked. The exception type is
    // NullPointerException even though nothing was dereferenced, so callers catching by type must
    // use that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
