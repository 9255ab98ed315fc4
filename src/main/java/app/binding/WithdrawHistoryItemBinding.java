/*
 * Wraps the dialog_withdraw_history_item layout as a root ConstraintLayout plus thirty-three
 * non-null children: five ImageViews, nine ConstraintLayouts and nineteen TextViews. Both inflate
 * overloads end in bind. bind resolves the children in a fixed order: ImageViews, then
 * ConstraintLayouts, then TextViews, alphabetical within each group. It then hands them to the
 * constructor in that same order. The binding keeps no state beyond these final references, so
 * callers update the item's content by writing to the views through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class WithdrawHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The five ImageView fields come first, matching both the constructor's parameter order and the
   * lookup order in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDottedLine1;

  @NonNull
  public final ImageView ivDottedLine2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The nine ConstraintLayout fields follow. The views with these ids must be ConstraintLayouts,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutBasicCard;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutFee;

  @NonNull
  public final ConstraintLayout layoutRequestAmount;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final ConstraintLayout layoutTransactionMode;

  @NonNull
  public final ConstraintLayout layoutTransactionType;

  /**
   * The remaining nineteen fields are TextViews and close out both the parameter list and the
   * lookup sequence.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvBasicCardName;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestAmountTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTransactionMode;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Takes thirty-four views positionally. Most parameters share a type with their neighbours, so
   * swapping two TextViews or two ConstraintLayouts still compiles and silently mislabels fields.
   * Any edit here must be mirrored in bind's call.
   */
  public WithdrawHistoryItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivDottedLine1, @NonNull ImageView ivDottedLine2, @NonNull ImageView ivLine,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout layoutBasicCard,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutDiscount,
      @NonNull ConstraintLayout layoutFee, @NonNull ConstraintLayout layoutRequestAmount,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutTotal,
      @NonNull ConstraintLayout layoutTransactionMode,
      @NonNull ConstraintLayout layoutTransactionType, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvBasicCardName,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvModeTitle,
      @NonNull TextView tvRequestAmount, @NonNull TextView tvRequestAmountTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTransactionMode, @NonNull TextView tvTransactionType,
      @NonNull TextView tvTypeTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivDottedLine1 = ivDottedLine1;
    this.ivDottedLine2 = ivDottedLine2;
    this.ivLine = ivLine;
    this.ivStatus = ivStatus;
    this.layoutBasicCard = layoutBasicCard;
    this.layoutDate = layoutDate;
    this.layoutDiscount = layoutDiscount;
    this.layoutFee = layoutFee;
    this.layoutRequestAmount = layoutRequestAmount;
    this.layoutTitle = layoutTitle;
    this.layoutTotal = layoutTotal;
    this.layoutTransactionMode = layoutTransactionMode;
    this.layoutTransactionType = layoutTransactionType;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBasicCardName = tvBasicCardName;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestAmountTitle = tvRequestAmountTitle;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTransactionMode = tvTransactionMode;
    this.tvTransactionType = tvTransactionType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView. Adding it to a container
    // therefore shows every view held in the fields.
    return root;
  }

  @NonNull
  public static WithdrawHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container. With
    // attachToParent false, nothing is added anywhere, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // that parent without attaching. The addView below attaches, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here. A layout that lacks any of the thirty-three ids therefore
    // fails at inflate time rather than on a later field access.
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // With thirty-three sequential lookups, only the first absent id is reported. If tvFee is
    // missing, the five ImageView, nine layout and first eight TextView lookups succeed, control
    // leaves with id set to tvFee's id, and the last ten TextViews are never checked.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById looks for a view with this id among rootView's descendants and returns
      // null when there is none; null is the case that breaks out of the block.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDottedLine1;
      ImageView ivDottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine1 == null) {
        break missingId;
      }

      id = R.id.ivDottedLine2;
      ImageView ivDottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine2 == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // From here the targets are ConstraintLayouts. A view of another class under one of these
      // ids throws ClassCastException at the assignment instead of reaching the missing-view
      // message.
      id = R.id.layoutBasicCard;
      ConstraintLayout layoutBasicCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCard == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutFee;
      ConstraintLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layoutRequestAmount;
      ConstraintLayout layoutRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestAmount == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layoutTransactionMode;
      ConstraintLayout layoutTransactionMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMode == null) {
        break missingId;
      }

      id = R.id.layoutTransactionType;
      ConstraintLayout layoutTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionType == null) {
        break missingId;
      }

      // TextView lookups start here. Any TextView subclass, such as a Button, still assigns to
      // these variables.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvBasicCardName;
      TextView tvBasicCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardName == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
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

      id = R.id.tvModeTitle;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionMode;
      TextView tvTransactionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionMode == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // This is the last lookup, so passing this check means all thirty-three children were found.
      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. The argument order has to stay
      // aligned with the constructor's parameters.
      return new WithdrawHistoryItemBinding((ConstraintLayout) rootView, ivBack, ivDottedLine1,
          ivDottedLine2, ivLine, ivStatus, layoutBasicCard, layoutDate, layoutDiscount, layoutFee,
          layoutRequestAmount, layoutTitle, layoutTotal, layoutTransactionMode,
          layoutTransactionType, tvAmount, tvAmountUnit, tvBasicCardName, tvCardTitle, tvDate,
          tvDateTitle, tvDiscount, tvDiscountTitle, tvFee, tvFeeTitle, tvModeTitle, tvRequestAmount,
          tvRequestAmountTitle, tvStatus, tvTotal, tvTotalTitle, tvTransactionMode,
          tvTransactionType, tvTypeTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form. A missing tvTypeTitle,
    // for example, produces a message ending in id/tvTypeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
