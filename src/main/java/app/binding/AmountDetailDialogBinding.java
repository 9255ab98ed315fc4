/*
 * Wraps the view tree of the dialog_main_amount_detail layout in an object that holds a typed,
 * final reference to each required child, so callers reach those views through fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which can also be called directly on a
 * tree that already exists. bind resolves every child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Otherwise it passes all views,
 * in the same order, to the constructor. The binding keeps references to the live views, so any
 * change made through a field shows in the displayed dialog.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from for its whole life.
 */
public final class AmountDetailDialogBinding implements ViewBinding {
  /**
   * The layout's root, obtained in bind by casting the view it is given rather than by an id
   * lookup; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final ConstraintLayout clTooltip2;

  @NonNull
  public final ConstraintLayout clTooltip3;

  /**
   * depositGroup, like the three toolTipGroup fields, is a ConstraintLayout Group: setting its
   * visibility also sets the visibility of every view it references, so those views are shown or
   * hidden together.
   */
  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCardPrice;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTipArr;

  @NonNull
  public final ImageView ivTipArr2;

  @NonNull
  public final ImageView ivTipArr3;

  @NonNull
  public final ImageView ivUsedTotalPrice;

  @NonNull
  public final ConstraintLayout layoutCardAmount;

  @NonNull
  public final ConstraintLayout layoutCardBalance;

  /**
   * Typed LinearLayout, unlike most containers here, so the view with this id must be a
   * LinearLayout or a subclass; any other class makes the typed lookup in bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutCardCash;

  @NonNull
  public final LinearLayout layoutCardCashTag;

  @NonNull
  public final ConstraintLayout layoutCardPoint;

  @NonNull
  public final ConstraintLayout layoutCardPrice;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDepositAmount;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ConstraintLayout layoutUsedTotalPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Group toolTipGroup;

  @NonNull
  public final Group toolTipGroup2;

  @NonNull
  public final Group toolTipGroup3;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardTotalBalance;

  @NonNull
  public final TextView tvCardTotalPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositBalance;

  /**
   * The one custom-typed view in this binding: the layout's view with this id must be a
   * CustomTextView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvUsedTotalBalance;

  @NonNull
  public final TextView tvUsedTotalPrice;

  /**
   * Stores the views exactly as passed, with no null checks of its own, because bind calls it only
   * after every lookup has succeeded. Many parameters share a type (ConstraintLayout, ImageView,
   * TextView), so the compiler cannot catch two of them swapped in bind's positional call. When
   * adding or removing a view, keep this parameter order and bind's argument order in step.
   */
  public AmountDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTooltip, @NonNull ConstraintLayout clTooltip2,
      @NonNull ConstraintLayout clTooltip3, @NonNull Group depositGroup,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivCardPrice,
      @NonNull ImageView ivCash, @NonNull ImageView ivDeposit, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivLine, @NonNull ImageView ivTipArr, @NonNull ImageView ivTipArr2,
      @NonNull ImageView ivTipArr3, @NonNull ImageView ivUsedTotalPrice,
      @NonNull ConstraintLayout layoutCardAmount, @NonNull ConstraintLayout layoutCardBalance,
      @NonNull LinearLayout layoutCardCash, @NonNull LinearLayout layoutCardCashTag,
      @NonNull ConstraintLayout layoutCardPoint, @NonNull ConstraintLayout layoutCardPrice,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutDepositAmount,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutUsedTotalPrice,
      @NonNull NestedScrollView scrollView, @NonNull Group toolTipGroup, @NonNull Group toolTipGroup2,
      @NonNull Group toolTipGroup3, @NonNull TextView tvCardBalance, @NonNull TextView tvCardPrice,
      @NonNull TextView tvCardTotalBalance, @NonNull TextView tvCardTotalPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositBalance, @NonNull CustomTextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvMsg3, @NonNull TextView tvUsedTotalBalance,
      @NonNull TextView tvUsedTotalPrice) {
    this.rootView = rootView;
    this.clTooltip = clTooltip;
    this.clTooltip2 = clTooltip2;
    this.clTooltip3 = clTooltip3;
    this.depositGroup = depositGroup;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivCardPrice = ivCardPrice;
    this.ivCash = ivCash;
    this.ivDeposit = ivDeposit;
    this.ivDottedLine = ivDottedLine;
    this.ivLine = ivLine;
    this.ivTipArr = ivTipArr;
    this.ivTipArr2 = ivTipArr2;
    this.ivTipArr3 = ivTipArr3;
    this.ivUsedTotalPrice = ivUsedTotalPrice;
    this.layoutCardAmount = layoutCardAmount;
    this.layoutCardBalance = layoutCardBalance;
    this.layoutCardCash = layoutCardCash;
    this.layoutCardCashTag = layoutCardCashTag;
    this.layoutCardPoint = layoutCardPoint;
    this.layoutCardPrice = layoutCardPrice;
    this.layoutContent = layoutContent;
    this.layoutDepositAmount = layoutDepositAmount;
    this.layoutDialog = layoutDialog;
    this.layoutUsedTotalPrice = layoutUsedTotalPrice;
    this.scrollView = scrollView;
    this.toolTipGroup = toolTipGroup;
    this.toolTipGroup2 = toolTipGroup2;
    this.toolTipGroup3 = toolTipGroup3;
    this.tvCardBalance = tvCardBalance;
    this.tvCardPrice = tvCardPrice;
    this.tvCardTotalBalance = tvCardTotalBalance;
    this.tvCardTotalPrice = tvCardTotalPrice;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositBalance = tvDepositBalance;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvUsedTotalBalance = tvUsedTotalBalance;
    this.tvUsedTotalPrice = tvUsedTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached. With no parent,
   * the inflater also builds no layout parameters for the root from its layout attributes.
   */
  @NonNull
  public static AmountDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated from it, but attachToRoot
    // is always false. Inflating with true would return the parent rather than the inflated root,
    // and bind needs the root itself, so attaching is done by hand right after.
    View root = inflater.inflate(R.layout.dialog_main_amount_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws only once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static AmountDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the constructor call
    // while id still holds the id that failed. Example: if clTooltip and clTooltip2 are found but
    // clTooltip3 is not, the break happens with id set to clTooltip3's id. None of the later views
    // are looked up, and the message names clTooltip3.
    missingId: {
      id = R.id.clTooltip;
      // The lookup is generic in its result type, so the declared variable type selects the cast.
      // This holds for every lookup below: a view with the right id but another class fails with
      // ClassCastException here, not with the missing-view message.
      ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip == null) {
        break missingId;
      }

      id = R.id.clTooltip2;
      ConstraintLayout clTooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip2 == null) {
        break missingId;
      }

      id = R.id.clTooltip3;
      ConstraintLayout clTooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip3 == null) {
        break missingId;
      }

      id = R.id.depositGroup;
      Group depositGroup = ViewBindings.findChildViewById(rootView, id);
      if (depositGroup == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivCardPrice;
      ImageView ivCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPrice == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivDeposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTipArr;
      ImageView ivTipArr = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr == null) {
        break missingId;
      }

      id = R.id.ivTipArr2;
      ImageView ivTipArr2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr2 == null) {
        break missingId;
      }

      id = R.id.ivTipArr3;
      ImageView ivTipArr3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr3 == null) {
        break missingId;
      }

      id = R.id.ivUsedTotalPrice;
      ImageView ivUsedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutCardAmount;
      ConstraintLayout layoutCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardAmount == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      ConstraintLayout layoutCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBalance == null) {
        break missingId;
      }

      id = R.id.layoutCardCash;
      LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCash == null) {
        break missingId;
      }

      id = R.id.layoutCardCashTag;
      LinearLayout layoutCardCashTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCashTag == null) {
        break missingId;
      }

      id = R.id.layoutCardPoint;
      ConstraintLayout layoutCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPoint == null) {
        break missingId;
      }

      id = R.id.layoutCardPrice;
      ConstraintLayout layoutCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPrice == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDepositAmount;
      ConstraintLayout layoutDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositAmount == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutUsedTotalPrice;
      ConstraintLayout layoutUsedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedTotalPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolTipGroup;
      Group toolTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolTipGroup == null) {
        break missingId;
      }

      id = R.id.toolTipGroup2;
      Group toolTipGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (toolTipGroup2 == null) {
        break missingId;
      }

      id = R.id.toolTipGroup3;
      Group toolTipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (toolTipGroup3 == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvCardTotalBalance;
      TextView tvCardTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvCardTotalPrice;
      TextView tvCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositBalance;
      TextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBalance == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tvUsedTotalBalance;
      TextView tvUsedTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvUsedTotalPrice;
      TextView tvUsedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast requires
      // the layout root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new AmountDetailDialogBinding((ConstraintLayout) rootView, clTooltip, clTooltip2,
          clTooltip3, depositGroup, ivArrow, ivArrow2, ivCardPrice, ivCash, ivDeposit, ivDottedLine,
          ivLine, ivTipArr, ivTipArr2, ivTipArr3, ivUsedTotalPrice, layoutCardAmount,
          layoutCardBalance, layoutCardCash, layoutCardCashTag, layoutCardPoint, layoutCardPrice,
          layoutContent, layoutDepositAmount, layoutDialog, layoutUsedTotalPrice, scrollView,
          toolTipGroup, toolTipGroup2, toolTipGroup3, tvCardBalance, tvCardPrice, tvCardTotalBalance,
          tvCardTotalPrice, tvConfirm, tvContent, tvDepositAmount, tvDepositBalance, tvMsg, tvMsg2,
          tvMsg3, tvUsedTotalBalance, tvUsedTotalPrice);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/clTooltip3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an absent field; callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
