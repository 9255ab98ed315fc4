/*
 * Binds item_delivery_history_detail_footer, a footer of text, group and layout children, to
 * nineteen typed fields plus the root. inflate builds the tree and passes it to bind. bind looks
 * each child up by id in a fixed order and, if all are present, passes them to the constructor.
 * Otherwise it throws a NullPointerException naming the first absent id. The groups among the
 * fields let callers show or hide several referenced views with one visibility change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Holds the root and the 19 required children of item_delivery_history_detail_footer. Every field is final and set only by the
 * constructor.
 */
public final class DeliveryHistoryDetailFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSafePhone;

  @NonNull
  public final TextView tvMemoCeo;

  @NonNull
  public final TextView tvMemoRider;

  /**
   * groupRider, groupTip, groupAddress and groupDiscount are ConstraintLayout Groups. Setting a
   * group's visibility applies to every view it references, so a section is hidden by changing its
   * group, not each text view.
   */
  @NonNull
  public final Group groupRider;

  @NonNull
  public final CustomTextView tvTipDetail;

  @NonNull
  public final CustomTextView btnCancelOrder;

  /**
   * layoutBottomPhone and llDiscountLayout are LinearLayouts, the only container views among the
   * fields besides the root.
   */
  @NonNull
  public final LinearLayout layoutBottomPhone;

  @NonNull
  public final CustomTextView tvBottomPhone;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final LinearLayout llDiscountLayout;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final TextView tvTipDetailBtn;

  /**
   * Many parameters share the type TextView, so passing two of them in swapped order still
   * compiles and silently binds the wrong views. bind passes them in field declaration order.
   */
  public DeliveryHistoryDetailFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipAmount, @NonNull TextView totalAmount, @NonNull TextView tvAddress, @NonNull TextView tvOldAddress, @NonNull TextView tvPhone, @NonNull TextView tvSafePhone, @NonNull TextView tvMemoCeo, @NonNull TextView tvMemoRider, @NonNull Group groupRider, @NonNull CustomTextView tvTipDetail, @NonNull CustomTextView btnCancelOrder, @NonNull LinearLayout layoutBottomPhone, @NonNull CustomTextView tvBottomPhone, @NonNull Group groupTip, @NonNull Group groupAddress, @NonNull LinearLayout llDiscountLayout, @NonNull TextView totalDiscountAmount, @NonNull Group groupDiscount, @NonNull TextView tvTipDetailBtn) {
    this.rootView = rootView;
    this.tvTipAmount = tvTipAmount;
    this.totalAmount = totalAmount;
    this.tvAddress = tvAddress;
    this.tvOldAddress = tvOldAddress;
    this.tvPhone = tvPhone;
    this.tvSafePhone = tvSafePhone;
    this.tvMemoCeo = tvMemoCeo;
    this.tvMemoRider = tvMemoRider;
    this.groupRider = groupRider;
    this.tvTipDetail = tvTipDetail;
    this.btnCancelOrder = btnCancelOrder;
    this.layoutBottomPhone = layoutBottomPhone;
    this.tvBottomPhone = tvBottomPhone;
    this.groupTip = groupTip;
    this.groupAddress = groupAddress;
    this.llDiscountLayout = llDiscountLayout;
    this.totalDiscountAmount = totalDiscountAmount;
    this.groupDiscount = groupDiscount;
    this.tvTipDetailBtn = tvTipDetailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate with attachToRoot false, so layout params come from it while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_delivery_history_detail_footer, parent, false);
    // Adding requires a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryHistoryDetailFooterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // All nineteen lookups must succeed in sequence, and each one sets id before searching, so
    // when a break leaves the block id is the one that was not found. For example, if tvPhone is
    // absent, the four earlier lookups have run, the fourteen later ones are skipped, and the
    // message ends with the resource name of R.id.tvPhone.
    missingId: {
      id = R.id.tvTipAmount;
      TextView tvTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOldAddress;
      TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSafePhone;
      TextView tvSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePhone == null) {
        break missingId;
      }

      id = R.id.tvMemoCeo;
      TextView tvMemoCeo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoCeo == null) {
        break missingId;
      }

      id = R.id.tvMemoRider;
      TextView tvMemoRider = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoRider == null) {
        break missingId;
      }

      id = R.id.groupRider;
      Group groupRider = ViewBindings.findChildViewById(rootView, id);
      if (groupRider == null) {
        break missingId;
      }

      id = R.id.tvTipDetail;
      // tvTipDetail is looked up as a CustomTextView while tvTipDetailBtn below is a plain
      // TextView. The local's declared type fixes what findChildViewById is asked to return, and a
      // view of another class under that id fails with ClassCastException.
      CustomTextView tvTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetail == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder;
      CustomTextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.layoutBottomPhone;
      LinearLayout layoutBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPhone == null) {
        break missingId;
      }

      id = R.id.tvBottomPhone;
      CustomTextView tvBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPhone == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.llDiscountLayout;
      LinearLayout llDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLayout == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.tvTipDetailBtn;
      TextView tvTipDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetailBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the argument order here must
      // match the constructor's parameter list exactly.
      return new DeliveryHistoryDetailFooterBinding((ConstraintLayout) rootView, tvTipAmount, totalAmount, tvAddress, tvOldAddress, tvPhone, tvSafePhone, tvMemoCeo, tvMemoRider, groupRider, tvTipDetail, btnCancelOrder, layoutBottomPhone, tvBottomPhone, groupTip, groupAddress, llDiscountLayout, totalDiscountAmount, groupDiscount, tvTipDetailBtn);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing id unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
