/*
 * Binds dialog_withdraw_request, a ConstraintLayout root with twenty-eight required children:
 * three constraint Groups, three image views, five ConstraintLayout sections and seventeen text
 * views. The one-argument inflate forwards with no parent and no attach. The three-argument
 * inflate inflates detached and optionally adds the root to parent. Both end in bind, which
 * resolves the twenty-eight ids in a fixed order and builds the binding only when all are present,
 * so every public field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Fields are final and set only by the constructor. They reference views of the live tree, so
 * changing a field's view changes what the dialog shows.
 */
public final class WithdrawRequestDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references.
   * Toggling groupAccount, groupDiscount or groupEmpty therefore shows or hides several views at
   * once without touching each one.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivVerticalLine;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutEmptyAccount;

  @NonNull
  public final ConstraintLayout layoutRequest;

  @NonNull
  public final ConstraintLayout layoutWithdrawInfo;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBankConnect;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContentsTitle;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestAmountTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * Assigns the twenty-nine arguments, root first, in the same order bind passes them. The
   * constructor itself performs no checks.
   */
  public WithdrawRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAccount, @NonNull Group groupDiscount, @NonNull Group groupEmpty,
      @NonNull ImageView ivDottedLine, @NonNull ImageView ivInfo, @NonNull ImageView ivVerticalLine,
      @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutEmptyAccount, @NonNull ConstraintLayout layoutRequest,
      @NonNull ConstraintLayout layoutWithdrawInfo, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvBankConnect, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber, @NonNull TextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvContentsTitle, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountAmountTitle, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvInfo, @NonNull TextView tvRequest,
      @NonNull TextView tvRequestAmount, @NonNull TextView tvRequestAmountTitle,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.groupAccount = groupAccount;
    this.groupDiscount = groupDiscount;
    this.groupEmpty = groupEmpty;
    this.ivDottedLine = ivDottedLine;
    this.ivInfo = ivInfo;
    this.ivVerticalLine = ivVerticalLine;
    this.layoutAccount = layoutAccount;
    this.layoutContents = layoutContents;
    this.layoutEmptyAccount = layoutEmptyAccount;
    this.layoutRequest = layoutRequest;
    this.layoutWithdrawInfo = layoutWithdrawInfo;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBankConnect = tvBankConnect;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvContentsTitle = tvContentsTitle;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountTitle = tvDiscountAmountTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvInfo = tvInfo;
    this.tvRequest = tvRequest;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestAmountTitle = tvRequestAmountTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container, such as a dialog's content view. null and false make the
   * inflater build the tree without parent layout params and skip the attach step.
   */
  @NonNull
  public static WithdrawRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach parent.addView and throw, so true
    // requires a real parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same tree either way; attaching does
    // not change which children are found.
    return bind(root);
  }

  /**
   * Walks the twenty-eight ids in the order of the constructor's parameters. Each step stores the
   * id first, then looks it up under rootView, then breaks out on null.
   */
  @NonNull
  public static WithdrawRequestDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value from the failed step can still be read after the
    // break.
    int id;
    missingId: {
      // Groups are looked up first. A Group is a View, so findChildViewById finds it like any
      // other child, and a view of a different class under this id throws ClassCastException at
      // the assignment.
      id = R.id.groupAccount;
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivVerticalLine;
      ImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutEmptyAccount;
      ConstraintLayout layoutEmptyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyAccount == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      ConstraintLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      // Example: if the first ten lookups succeed and layoutWithdrawInfo is absent, id holds
      // R.id.layoutWithdrawInfo and the seventeen text-view lookups after it are skipped. The
      // error then names layoutWithdrawInfo.
      id = R.id.layoutWithdrawInfo;
      ConstraintLayout layoutWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBankConnect;
      TextView tvBankConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBankConnect == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmountTitle;
      TextView tvDiscountAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      TextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tvRequestAmountTitle;
      TextView tvRequestAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Last of the twenty-eight checks; passing it means every lookup returned a view.
      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found. A root of
      // another type therefore causes ClassCastException only when every child id exists.
      return new WithdrawRequestDialogBinding((ConstraintLayout) rootView, groupAccount,
          groupDiscount, groupEmpty, ivDottedLine, ivInfo, ivVerticalLine, layoutAccount,
          layoutContents, layoutEmptyAccount, layoutRequest, layoutWithdrawInfo, tvAccountTitle,
          tvBankConnect, tvBankName, tvBankNumber, tvCancel, tvClose, tvContentsTitle,
          tvDiscountAmount, tvDiscountAmountTitle, tvFee, tvFeeTitle, tvInfo, tvRequest,
          tvRequestAmount, tvRequestAmountTitle, tvTotalAmount, tvTotalAmountTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // <package>:id/<entry> for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends construction, so no partly bound object is ever returned. The message
    // identifies the single view that stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
