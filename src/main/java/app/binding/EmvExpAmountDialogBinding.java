/*
 * Binds the dialog_emv_exp_amt layout: it inflates or accepts a root view, looks up nineteen child
 * views by id, and exposes them as final fields typed to what the layout holds. Lookups run one
 * after another in bind, and the first absent id ends the block, so bind never builds a partial
 * binding. inflate is only a front for bind, and getRoot hands back the ConstraintLayout that
 * anchors all the fields.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmvExpAmountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutRequest;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountHeader;

  @NonNull
  public final TextView tvExpAmt;

  /**
   * Held as an ImageView despite its tv prefix; bind assigns the lookup to that type, so a layout
   * giving this id to a TextView would fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvExpAmtDepth;

  @NonNull
  public final TextView tvExpAmtHeader;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentHeader;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvProductAmount;

  /**
   * Also an ImageView, like tvExpAmtDepth.
   */
  @NonNull
  public final ImageView tvProductDepth;

  @NonNull
  public final TextView tvProductHeader;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameter order follows the field order, root first then the nineteen views; callers must keep
   * positions aligned because many neighbours share the TextView type and a swap would still
   * compile.
   */
  public EmvExpAmountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull ConstraintLayout layoutRequest, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountHeader, @NonNull TextView tvExpAmt,
      @NonNull ImageView tvExpAmtDepth, @NonNull TextView tvExpAmtHeader,
      @NonNull TextView tvNegative, @NonNull TextView tvNotice, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentHeader, @NonNull TextView tvPositive,
      @NonNull TextView tvProductAmount, @NonNull ImageView tvProductDepth,
      @NonNull TextView tvProductHeader, @NonNull TextView tvRequestAmount,
      @NonNull TextView tvRequestHeader, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.layoutRequest = layoutRequest;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountHeader = tvDiscountHeader;
    this.tvExpAmt = tvExpAmt;
    this.tvExpAmtDepth = tvExpAmtDepth;
    this.tvExpAmtHeader = tvExpAmtHeader;
    this.tvNegative = tvNegative;
    this.tvNotice = tvNotice;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvPositive = tvPositive;
    this.tvProductAmount = tvProductAmount;
    this.tvProductDepth = tvProductDepth;
    this.tvProductHeader = tvProductHeader;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestHeader = tvRequestHeader;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmvExpAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the root detached for a
    // dialog or other holder to take.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmvExpAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over for layout params only; attaching is always false here and done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_emv_exp_amt, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout without one of the ids fails at inflate
    // time rather than later on field use.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout; the ids are sought among the views beneath
   * it, in the same order as the fields.
   */
  @NonNull
  public static EmvExpAmountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivLine;
      // Null here means no descendant carries the id; the break jumps past the return straight to
      // the throw.
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      ConstraintLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountHeader;
      TextView tvDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHeader == null) {
        break missingId;
      }

      id = R.id.tvExpAmt;
      TextView tvExpAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmt == null) {
        break missingId;
      }

      id = R.id.tvExpAmtDepth;
      ImageView tvExpAmtDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmtDepth == null) {
        break missingId;
      }

      id = R.id.tvExpAmtHeader;
      TextView tvExpAmtHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmtHeader == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      // Example: if the eight views above are all found but tvNotice is not, the block ends here
      // with id equal to R.id.tvNotice and the remaining ten lookups never run.
      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentHeader;
      TextView tvPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvProductAmount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tvProductDepth;
      ImageView tvProductDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDepth == null) {
        break missingId;
      }

      id = R.id.tvProductHeader;
      TextView tvProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHeader == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      TextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tvRequestHeader;
      TextView tvRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups pass; the cast throws ClassCastException if
      // rootView is some other view type.
      return new EmvExpAmountDialogBinding((ConstraintLayout) rootView, ivLine, layoutRequest,
          tvDiscountAmount, tvDiscountHeader, tvExpAmt, tvExpAmtDepth, tvExpAmtHeader, tvNegative,
          tvNotice, tvPaymentAmount, tvPaymentHeader, tvPositive, tvProductAmount, tvProductDepth,
          tvProductHeader, tvRequestAmount, tvRequestHeader, tvTitle, tvTitle2);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and the local
    // reuses the label's name, which Java allows since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException with that name appended, so the @NonNull fields hold real
    // views whenever an instance comes from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
