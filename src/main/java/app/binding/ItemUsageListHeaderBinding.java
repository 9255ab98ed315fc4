/*
 * Holds typed references to the views of the item_usage_list_header_single layout, plus a nested
 * MessageDialogBinding for the included iCashTip child. inflate creates the tree and passes it to
 * bind. bind resolves thirty required children in a fixed order and builds the nested binding from
 * the iCashTip view as soon as that view is found. It constructs the holder only when every lookup
 * succeeds; the first id not found ends the search with a NullPointerException naming it. Only the
 * three-argument inflate exists, so every caller states the parent and whether to attach.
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
import com.dorletec.konamoney.screen.usage.custom.CustomUsageMonthBarView;

/**
 * Implements ViewBinding so generic adapter or screen code can reach the header root through
 * getRoot.
 */
public final class ItemUsageListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnLayout;

  @NonNull
  public final ConstraintLayout clPointFilter;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed only as View, so bind just requires a view with this id to exist, whatever its class.
   */
  @NonNull
  public final View dummy;

  /**
   * ConstraintLayout Group helper: the visibility set on a group is applied to every view it
   * references during layout. Changing one referenced view directly can therefore be overridden by
   * the group; toggle these views through their group.
   */
  @NonNull
  public final Group groupCash;

  @NonNull
  public final Group groupCashTip;

  @NonNull
  public final Group groupExpire;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupLostCard;

  /**
   * A nested binding object, not a view. It is built by MessageDialogBinding.bind from the child
   * whose id is iCashTip, so its views are reached through this object rather than through
   * findViewById on this header.
   */
  @NonNull
  public final MessageDialogBinding iCashTip;

  @NonNull
  public final ImageView ivPaymentInfoIcon;

  @NonNull
  public final ImageView ivTipArr;

  @NonNull
  public final ConstraintLayout layoutTypeCard;

  /**
   * A custom view class; the view carrying this id in the layout must be a
   * CustomUsageMonthBarView, otherwise the assignment in bind fails.
   */
  @NonNull
  public final CustomUsageMonthBarView monthBarView;

  @NonNull
  public final TextView tvCardExpire;

  @NonNull
  public final TextView tvCardExpireTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumTitle;

  @NonNull
  public final TextView tvCashAmt;

  @NonNull
  public final TextView tvCashName;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPointFilter;

  @NonNull
  public final TextView tvUsingDay;

  @NonNull
  public final TextView tvUsingDayTitle;

  /**
   * Typed only as View, like dummy and vInfoUnderline, so only base View methods such as
   * setVisibility or setBackground apply without a cast.
   */
  @NonNull
  public final View vBackGround;

  @NonNull
  public final View vInfoUnderline;

  /**
   * Stores all thirty-one references as given, without checks. bind is the path that guarantees
   * each one is present, so a direct caller must pass real views and a MessageDialogBinding
   * already bound to the iCashTip child.
   */
  public ItemUsageListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnLayout, @NonNull ConstraintLayout clPointFilter,
      @NonNull ConstraintLayout clTop, @NonNull View dummy, @NonNull Group groupCash,
      @NonNull Group groupCashTip, @NonNull Group groupExpire, @NonNull Group groupInfo,
      @NonNull Group groupLostCard, @NonNull MessageDialogBinding iCashTip,
      @NonNull ImageView ivPaymentInfoIcon, @NonNull ImageView ivTipArr,
      @NonNull ConstraintLayout layoutTypeCard, @NonNull CustomUsageMonthBarView monthBarView,
      @NonNull TextView tvCardExpire, @NonNull TextView tvCardExpireTitle,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardNumTitle, @NonNull TextView tvCashAmt,
      @NonNull TextView tvCashName, @NonNull TextView tvCharge, @NonNull TextView tvChargeTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvPayment, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPointFilter, @NonNull TextView tvUsingDay,
      @NonNull TextView tvUsingDayTitle, @NonNull View vBackGround,
      @NonNull View vInfoUnderline) {
    this.rootView = rootView;
    this.clBtnLayout = clBtnLayout;
    this.clPointFilter = clPointFilter;
    this.clTop = clTop;
    this.dummy = dummy;
    this.groupCash = groupCash;
    this.groupCashTip = groupCashTip;
    this.groupExpire = groupExpire;
    this.groupInfo = groupInfo;
    this.groupLostCard = groupLostCard;
    this.iCashTip = iCashTip;
    this.ivPaymentInfoIcon = ivPaymentInfoIcon;
    this.ivTipArr = ivTipArr;
    this.layoutTypeCard = layoutTypeCard;
    this.monthBarView = monthBarView;
    this.tvCardExpire = tvCardExpire;
    this.tvCardExpireTitle = tvCardExpireTitle;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTitle = tvCardNumTitle;
    this.tvCashAmt = tvCashAmt;
    this.tvCashName = tvCashName;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvInfo = tvInfo;
    this.tvPayment = tvPayment;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPointFilter = tvPointFilter;
    this.tvUsingDay = tvUsingDay;
    this.tvUsingDayTitle = tvUsingDayTitle;
    this.vBackGround = vBackGround;
    this.vInfoUnderline = vInfoUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is also the view that inflate attaches to the
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static ItemUsageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is item_usage_list_header_single, so bind expects that layout's ids.
    // Inflating unattached makes the returned root the item itself, with the parent only supplying
    // layout parameters.
    View root = inflater.inflate(R.layout.item_usage_list_header_single, parent, false);
    // When attaching, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageListHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the labelled block knows which id was
    // being sought when the search stopped.
    int id;
    // Any break leaves this block without constructing the holder, so a partially found header is
    // never returned.
    missingId: {
      id = R.id.clBtnLayout;
      // findChildViewById casts its result to the declared type without checking it. A view with
      // the right id but the wrong class therefore fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      ConstraintLayout clBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBtnLayout == null) {
        break missingId;
      }

      id = R.id.clPointFilter;
      ConstraintLayout clPointFilter = ViewBindings.findChildViewById(rootView, id);
      if (clPointFilter == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.groupCash;
      // Group helpers are looked up like any other view, so a missing group fails the bind just as
      // a missing text view does.
      Group groupCash = ViewBindings.findChildViewById(rootView, id);
      if (groupCash == null) {
        break missingId;
      }

      id = R.id.groupCashTip;
      Group groupCashTip = ViewBindings.findChildViewById(rootView, id);
      if (groupCashTip == null) {
        break missingId;
      }

      id = R.id.groupExpire;
      Group groupExpire = ViewBindings.findChildViewById(rootView, id);
      if (groupExpire == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.groupLostCard;
      Group groupLostCard = ViewBindings.findChildViewById(rootView, id);
      if (groupLostCard == null) {
        break missingId;
      }

      id = R.id.iCashTip;
      // Looked up as a plain View because only its subtree matters here; the view with this id is
      // the root handed to the nested bind.
      View iCashTip = ViewBindings.findChildViewById(rootView, id);
      if (iCashTip == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything MessageDialogBinding.bind throws stops this
      // bind before ivPaymentInfoIcon and the later ids are checked.
      MessageDialogBinding binditCashTip = MessageDialogBinding.bind(iCashTip);

      id = R.id.ivPaymentInfoIcon;
      ImageView ivPaymentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivTipArr;
      ImageView ivTipArr = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr == null) {
        break missingId;
      }

      id = R.id.layoutTypeCard;
      ConstraintLayout layoutTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCard == null) {
        break missingId;
      }

      id = R.id.monthBarView;
      CustomUsageMonthBarView monthBarView = ViewBindings.findChildViewById(rootView, id);
      if (monthBarView == null) {
        break missingId;
      }

      id = R.id.tvCardExpire;
      TextView tvCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpire == null) {
        break missingId;
      }

      id = R.id.tvCardExpireTitle;
      TextView tvCardExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCardNumTitle;
      TextView tvCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTitle == null) {
        break missingId;
      }

      id = R.id.tvCashAmt;
      TextView tvCashAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmt == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPointFilter;
      TextView tvPointFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPointFilter == null) {
        break missingId;
      }

      id = R.id.tvUsingDay;
      TextView tvUsingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDay == null) {
        break missingId;
      }

      id = R.id.tvUsingDayTitle;
      TextView tvUsingDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDayTitle == null) {
        break missingId;
      }

      id = R.id.vBackGround;
      View vBackGround = ViewBindings.findChildViewById(rootView, id);
      if (vBackGround == null) {
        break missingId;
      }

      id = R.id.vInfoUnderline;
      View vInfoUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vInfoUnderline == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all lookups succeed, and passes the nested
      // binding rather than the raw iCashTip view.
      return new ItemUsageListHeaderBinding((ConstraintLayout) rootView, clBtnLayout, clPointFilter,
          clTop, dummy, groupCash, groupCashTip, groupExpire, groupInfo, groupLostCard,
          binditCashTip, ivPaymentInfoIcon, ivTipArr, layoutTypeCard, monthBarView, tvCardExpire,
          tvCardExpireTitle, tvCardNum, tvCardNumTitle, tvCashAmt, tvCashName, tvCharge,
          tvChargeTitle, tvInfo, tvPayment, tvPaymentTitle, tvPointFilter, tvUsingDay,
          tvUsingDayTitle, vBackGround, vInfoUnderline);
    }
    // Converts the last id tried into its resource name. For example, a tree that has every id up
    // to tvPaymentTitle but lacks tvPointFilter reports tvPointFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
