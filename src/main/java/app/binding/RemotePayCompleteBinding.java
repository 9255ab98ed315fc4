/*
 * Holds typed references to the required views of the activity_remote_pay_complete layout: a
 * Lottie animation, text views, two ConstraintLayout Groups, plain dot views and the layouts that
 * contain them. inflate builds the tree from that layout and passes its root to bind. bind finds
 * each view by id in field order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException that names the first missing id. Fields are final and set once,
 * so the binding always points at the tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot hands out the top ConstraintLayout to code that only knows
 * the interface.
 */
public final class RemotePayCompleteBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, which throws
   * ClassCastException if the layout's outer element is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references at once.
   */
  @NonNull
  public final Group groupDiscount;

  /**
   * Like groupDiscount, this Group sets the visibility of its referenced views together, so it can
   * override visibility set on those views one by one.
   */
  @NonNull
  public final Group groupMemo;

  /**
   * Typed as LottieAnimationView, so the view carrying this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  /**
   * Typed as plain View, so any view class under this id is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View ivLineDot1;

  @NonNull
  public final View ivLineDot2;

  @NonNull
  public final View ivLineDot3;

  @NonNull
  public final View ivLineDot4;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountInfo;

  @NonNull
  public final LinearLayout layoutTotalInfo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvMemoLabel;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvPaymentLabel;

  @NonNull
  public final AppCompatTextView tvRequestAmount;

  @NonNull
  public final AppCompatTextView tvRequestAmountLabel;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountLabel;

  @NonNull
  public final AppCompatTextView tvTotalAmountWon;

  @NonNull
  public final AppCompatTextView tvTotalDiscountAmount;

  @NonNull
  public final AppCompatTextView tvTotalDiscountAmountLabel;

  /**
   * Stores each argument unchecked; the order must match the fields, since most share
   * AppCompatTextView and a swapped pair would still compile.
   */
  public RemotePayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull LinearLayout btnLayout,
      @NonNull Group groupDiscount, @NonNull Group groupMemo,
      @NonNull LottieAnimationView ivIcon, @NonNull View ivLineDot1, @NonNull View ivLineDot2,
      @NonNull View ivLineDot3, @NonNull View ivLineDot4, @NonNull ConstraintLayout layoutDiscount,
      @NonNull LinearLayout layoutDiscountInfo, @NonNull LinearLayout layoutTotalInfo,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvMemo, @NonNull AppCompatTextView tvMemoLabel,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvPaymentLabel,
      @NonNull AppCompatTextView tvRequestAmount, @NonNull AppCompatTextView tvRequestAmountLabel,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountLabel,
      @NonNull AppCompatTextView tvTotalAmountWon,
      @NonNull AppCompatTextView tvTotalDiscountAmount,
      @NonNull AppCompatTextView tvTotalDiscountAmountLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.groupDiscount = groupDiscount;
    this.groupMemo = groupMemo;
    this.ivIcon = ivIcon;
    this.ivLineDot1 = ivLineDot1;
    this.ivLineDot2 = ivLineDot2;
    this.ivLineDot3 = ivLineDot3;
    this.ivLineDot4 = ivLineDot4;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountInfo = layoutDiscountInfo;
    this.layoutTotalInfo = layoutTotalInfo;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvMemo = tvMemo;
    this.tvMemoLabel = tvMemoLabel;
    this.tvMerchantName = tvMerchantName;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestAmountLabel = tvRequestAmountLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalAmountWon = tvTotalAmountWon;
    this.tvTotalDiscountAmount = tvTotalDiscountAmount;
    this.tvTotalDiscountAmountLabel = tvTotalDiscountAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotePayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself; a true attachToParent needs a non-null
    // parent, and if bind throws afterward the root has already been added.
    View root = inflater.inflate(R.layout.activity_remote_pay_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds these ids, finding each in field order and stopping at the
   * first that is missing.
   */
  @NonNull
  public static RemotePayCompleteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the failed id for the
    // message below.
    int id;
    // A null lookup breaks out past the return. Example: with groupMemo and tvMemo both absent, id
    // is R.id.groupMemo at the break and only groupMemo is reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches beneath rootView; a found view of a class other than the
      // variable's throws ClassCastException instead of breaking out.
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupMemo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLineDot1;
      View ivLineDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDot1 == null) {
        break missingId;
      }

      id = R.id.ivLineDot2;
      View ivLineDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDot2 == null) {
        break missingId;
      }

      id = R.id.ivLineDot3;
      View ivLineDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDot3 == null) {
        break missingId;
      }

      id = R.id.ivLineDot4;
      View ivLineDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDot4 == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutDiscountInfo;
      LinearLayout layoutDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountInfo == null) {
        break missingId;
      }

      id = R.id.layoutTotalInfo;
      LinearLayout layoutTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalInfo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      AppCompatTextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvMemoLabel;
      AppCompatTextView tvMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoLabel == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      AppCompatTextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      AppCompatTextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tvRequestAmountLabel;
      AppCompatTextView tvRequestAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      AppCompatTextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountWon;
      AppCompatTextView tvTotalAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountWon == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountAmount;
      AppCompatTextView tvTotalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscountAmountLabel;
      AppCompatTextView tvTotalDiscountAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountAmountLabel == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root's cast to ConstraintLayout is checked
      // here, after the children.
      return new RemotePayCompleteBinding((ConstraintLayout) rootView, btnConfirm, btnLayout,
          groupDiscount, groupMemo, ivIcon, ivLineDot1, ivLineDot2, ivLineDot3, ivLineDot4,
          layoutDiscount, layoutDiscountInfo, layoutTotalInfo, tvAmount, tvDateTime, tvMemo,
          tvMemoLabel, tvMerchantName, tvPaymentLabel, tvRequestAmount, tvRequestAmountLabel,
          tvTotalAmount, tvTotalAmountLabel, tvTotalAmountWon, tvTotalDiscountAmount,
          tvTotalDiscountAmountLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, e.g. ending in id/btnConfirm
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
