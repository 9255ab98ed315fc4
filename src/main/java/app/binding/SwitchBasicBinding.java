/*
 * Collects the views of the activity_switch_basic layout into one object of final fields, so
 * screen code can reach each child without repeated id lookups. inflate builds the view tree from
 * that layout and may attach it to a parent. It then hands the top view to bind, which finds every
 * required child by id. bind either passes the children to the constructor or throws, naming the
 * first one it could not find. Fields are set once and never change, and getRoot returns the top
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomHoldingAmountView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.movemoney.custom.CustAddBalanceSwitchTabView;

/**
 * bind checks every child for null before it calls the public constructor. The constructor itself
 * accepts whatever it is given, nulls included, so building an instance by hand skips that
 * guarantee.
 */
public final class SwitchBasicBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like btnSelectToBasic, btnSelectToCard and the view* fields, so only View
   * methods such as click listeners and visibility are available without a cast.
   */
  public final View btnDelete;

  public final View btnSelectToBasic;

  public final View btnSelectToCard;

  public final CustomTextView btnSwitch;

  public final CustomTextView contents;

  public final CustomAmtEditText etPrice;

  /**
   * A ConstraintLayout Group, like groupToCard; visibility set on it is applied by
   * ConstraintLayout to every view the group references in the layout XML.
   */
  public final Group groupToBasic;

  public final Group groupToCard;

  public final CustomHoldingAmountView holdingAmountView;

  public final ImageView ivBasic;

  public final ImageView ivCard;

  public final ImageView ivZalbeNix;

  public final ImageView ivDirection;

  public final ImageView ivSelectToBasic;

  public final ImageView ivSelectToCard;

  public final ConstraintLayout layoutBasic;

  public final ConstraintLayout layoutCard;

  public final ConstraintLayout layoutSelect;

  public final NestedScrollView nscContents;

  public final CustAddBalanceSwitchTabView tabAddBalance;

  public final CustomTextView tvBalanceTitle;

  public final CustomTextView tvBasicBalanceTitle;

  public final CustomTextView tvBasicName;

  public final CustomTextView tvBasicPrice;

  public final CustomTextView tvCardName;

  public final CustomTextView tvCardPrice;

  public final CustomInfoContentsView tvGuideContents1;

  public final CustomInfoContentsView tvGuideContents2;

  public final CustomInfoContentsView tvGuideContents3;

  public final CustomInfoContentsView tvGuideContents4;

  public final CustomTextView tvGuideTitle;

  public final CustomTextView tvSelectToBasic;

  public final CustomTextView tvSelectToCard;

  public final CustomTextView tvKonaCardContents;

  public final CustomTextView tvKonaMoneyContents;

  public final CustomTextView tvServiceName;

  public final View viewBottom;

  public final View viewContents;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewPrice;

  /**
   * Parameter order differs from field order: the last three CustomTextView parameters come after
   * viewPrice, while their fields are declared before viewBottom. Many parameters share a type, so
   * arguments passed in the wrong order still compile and silently bind the wrong views.
   */
  public SwitchBasicBinding(ConstraintLayout rootView, View btnDelete,
      View btnSelectToBasic, View btnSelectToCard,
      CustomTextView btnSwitch, CustomTextView contents,
      CustomAmtEditText etPrice, Group groupToBasic, Group groupToCard,
      CustomHoldingAmountView holdingAmountView, ImageView ivBasic,
      ImageView ivCard, ImageView ivZalbeNix, ImageView ivDirection,
      ImageView ivSelectToBasic, ImageView ivSelectToCard,
      ConstraintLayout layoutBasic, ConstraintLayout layoutCard,
      ConstraintLayout layoutSelect, NestedScrollView nscContents,
      CustAddBalanceSwitchTabView tabAddBalance, CustomTextView tvBalanceTitle,
      CustomTextView tvBasicBalanceTitle, CustomTextView tvBasicName,
      CustomTextView tvBasicPrice, CustomTextView tvCardName,
      CustomTextView tvCardPrice, CustomInfoContentsView tvGuideContents1,
      CustomInfoContentsView tvGuideContents2,
      CustomInfoContentsView tvGuideContents3,
      CustomInfoContentsView tvGuideContents4, CustomTextView tvGuideTitle,
      CustomTextView tvSelectToBasic, CustomTextView tvSelectToCard,
      View viewBottom, View viewContents, View viewLine1,
      View viewLine2, View viewPrice, CustomTextView tvKonaCardContents,
      CustomTextView tvKonaMoneyContents, CustomTextView tvServiceName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectToBasic = btnSelectToBasic;
    this.btnSelectToCard = btnSelectToCard;
    this.btnSwitch = btnSwitch;
    this.contents = contents;
    this.etPrice = etPrice;
    this.groupToBasic = groupToBasic;
    this.groupToCard = groupToCard;
    this.holdingAmountView = holdingAmountView;
    this.ivBasic = ivBasic;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivDirection = ivDirection;
    this.ivSelectToBasic = ivSelectToBasic;
    this.ivSelectToCard = ivSelectToCard;
    this.layoutBasic = layoutBasic;
    this.layoutCard = layoutCard;
    this.layoutSelect = layoutSelect;
    this.nscContents = nscContents;
    this.tabAddBalance = tabAddBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBasicBalanceTitle = tvBasicBalanceTitle;
    this.tvBasicName = tvBasicName;
    this.tvBasicPrice = tvBasicPrice;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvGuideContents1 = tvGuideContents1;
    this.tvGuideContents2 = tvGuideContents2;
    this.tvGuideContents3 = tvGuideContents3;
    this.tvGuideContents4 = tvGuideContents4;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSelectToBasic = tvSelectToBasic;
    this.tvSelectToCard = tvSelectToCard;
    this.viewBottom = viewBottom;
    this.viewContents = viewContents;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPrice = viewPrice;
    this.tvKonaCardContents = tvKonaCardContents;
    this.tvKonaMoneyContents = tvKonaMoneyContents;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get ConstraintLayout rather than View
   * without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML's top element have nothing to
   * build layout params from and are not applied until the view is added somewhere.
   */
  public static SwitchBasicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwitchBasicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // returns the parent instead of the new view, and bind needs the layout's own top view. The
    // parent is still passed so the new root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_switch_basic, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere; rootView must be this layout's top
   * ConstraintLayout. It returns a fully populated binding or throws, and never returns null.
   */
  public static SwitchBasicBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // In this labelled block each break skips the constructor call and lands on the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view carries the id. Its generic result is cast at this assignment, so a view of another
      // class under the same id throws ClassCastException here instead of reaching the null check.
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectToBasic;
      View btnSelectToBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectToBasic == null) {
        break missingId;
      }

      id = R.id.btnSelectToCard;
      View btnSelectToCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectToCard == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      CustomTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.contents;
      CustomTextView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.etPrice;
      CustomAmtEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.groupToBasic;
      // Found like any other child because Group is itself a View in the tree.
      Group groupToBasic = ViewBindings.findChildViewById(rootView, id);
      if (groupToBasic == null) {
        break missingId;
      }

      id = R.id.groupToCard;
      Group groupToCard = ViewBindings.findChildViewById(rootView, id);
      if (groupToCard == null) {
        break missingId;
      }

      id = R.id.holdingAmountView;
      CustomHoldingAmountView holdingAmountView = ViewBindings.findChildViewById(rootView, id);
      if (holdingAmountView == null) {
        break missingId;
      }

      id = R.id.ivBasic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivSelectToBasic;
      ImageView ivSelectToBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectToBasic == null) {
        break missingId;
      }

      id = R.id.ivSelectToCard;
      ImageView ivSelectToCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectToCard == null) {
        break missingId;
      }

      id = R.id.layoutBasic;
      ConstraintLayout layoutBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasic == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.nscContents;
      // Views nested inside this scroll container are still reachable by the same lookups, since
      // findViewById descends the whole subtree under each direct child of rootView.
      NestedScrollView nscContents = ViewBindings.findChildViewById(rootView, id);
      if (nscContents == null) {
        break missingId;
      }

      id = R.id.tabAddBalance;
      CustAddBalanceSwitchTabView tabAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (tabAddBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      CustomTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBasicBalanceTitle;
      CustomTextView tvBasicBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBasicName;
      CustomTextView tvBasicName = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicName == null) {
        break missingId;
      }

      id = R.id.tvBasicPrice;
      CustomTextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      CustomTextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvGuideContents1;
      CustomInfoContentsView tvGuideContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContents1 == null) {
        break missingId;
      }

      id = R.id.tvGuideContents2;
      CustomInfoContentsView tvGuideContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContents2 == null) {
        break missingId;
      }

      id = R.id.tvGuideContents3;
      CustomInfoContentsView tvGuideContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContents3 == null) {
        break missingId;
      }

      id = R.id.tvGuideContents4;
      CustomInfoContentsView tvGuideContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContents4 == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectToBasic;
      CustomTextView tvSelectToBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectToBasic == null) {
        break missingId;
      }

      id = R.id.tvSelectToCard;
      CustomTextView tvSelectToCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectToCard == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewContents;
      View viewContents = ViewBindings.findChildViewById(rootView, id);
      if (viewContents == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // These three lookups come after viewPrice, in constructor order rather than field order.
      // Reordering them changes only which missing view is reported when several are absent.
      id = R.id.tvKonaCardContents;
      CustomTextView tvKonaCardContents = ViewBindings.findChildViewById(rootView, id);
      if (tvKonaCardContents == null) {
        break missingId;
      }

      id = R.id.tvKonaMoneyContents;
      CustomTextView tvKonaMoneyContents = ViewBindings.findChildViewById(rootView, id);
      if (tvKonaMoneyContents == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      CustomTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // rootView is cast only here, after all 41 lookups succeed. A root of another type therefore
      // surfaces as a ClassCastException rather than the missing-view message.
      return new SwitchBasicBinding((ConstraintLayout) rootView, btnDelete, btnSelectToBasic,
          btnSelectToCard, btnSwitch, contents, etPrice, groupToBasic, groupToCard,
          holdingAmountView, ivBasic, ivCard, ivZalbeNix, ivDirection, ivSelectToBasic,
          ivSelectToCard, layoutBasic, layoutCard, layoutSelect, nscContents, tabAddBalance,
          tvBalanceTitle, tvBasicBalanceTitle, tvBasicName, tvBasicPrice, tvCardName, tvCardPrice,
          tvGuideContents1, tvGuideContents2, tvGuideContents3, tvGuideContents4, tvGuideTitle,
          tvSelectToBasic, tvSelectToCard, viewBottom, viewContents, viewLine1, viewLine2,
          viewPrice, tvKonaCardContents, tvKonaMoneyContents, tvServiceName);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name. If btnDelete and btnSelectToBasic resolve but btnSelectToCard does
    // not, id is R.id.btnSelectToCard and the message ends with id/btnSelectToCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any required view fails when it is bound, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
