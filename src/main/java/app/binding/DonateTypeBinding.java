/*
 * Inflates and binds the R.layout.activity_new_donate_type layout. Each required child view is
 * found by id once and kept in a final field, so callers read views directly instead of searching
 * the tree. Both inflate overloads end in bind, which looks up the views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. When every lookup succeeds,
 * bind passes the root, cast to ConstraintLayout, and the found views to the constructor, which
 * only stores them. The binding keeps no other state and changes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Many field names differ from the layout ids they hold, such as header for R.id.clHeader,
 * emptyIcon for R.id.ivEmpty and scrollLayout for R.id.layoutScroll. The mapping is fixed by the
 * lookups in bind, not by matching names.
 */
public final class DonateTypeBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; bind casts it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView canDonateInfoText;

  @NonNull
  public final ConstraintLayout cardRechargeLayout;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView cardCostText;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView maskingText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout layoutDonateType;

  @NonNull
  public final LinearLayout donateTypeListLayout;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyView;

  @NonNull
  public final ConstraintLayout layoutMasking;

  @NonNull
  public final ConstraintLayout layoutMaskingArea;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout layoutMainContent;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final ToggleButton tbtnMasking;

  @NonNull
  public final CustomTextView tvCardChange;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout availableListLayout;

  @NonNull
  public final ConstraintLayout cardSelectLayout;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final ConstraintLayout layoutAvailableCost;

  @NonNull
  public final LinearLayout costListLayout;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final CustomTextView tvCardName;

  @NonNull
  public final TextView tvDonateType;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tvEmptyCardRecharge;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final TextView tvCardRechargeTitle;

  @NonNull
  public final TextView tvCardEmpty;

  /**
   * Filled from R.id.clHeader. It is declared last here, but it is the first view bind looks up
   * and the second constructor argument.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Stores the given views unchanged and checks none of them; the non-null guarantee comes from
   * bind. Parameters follow bind's lookup order, not the field order. Most share a type such as
   * TextView or ConstraintLayout, so two swapped arguments still compile and silently put the
   * wrong view in a field.
   */
  public DonateTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ImageView ivCaution, @NonNull ImageView emptyIcon,
      @NonNull ImageView emptyViewIcon, @NonNull ImageView supportIcon,
      @NonNull ImageView ivToolTip, @NonNull ConstraintLayout layoutAvailableCost,
      @NonNull ConstraintLayout availableListLayout, @NonNull ConstraintLayout cardRechargeLayout,
      @NonNull ConstraintLayout cardSelectLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull LinearLayout costListLayout, @NonNull ConstraintLayout layoutDonateType,
      @NonNull LinearLayout donateTypeListLayout, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutEmptyView, @NonNull ConstraintLayout layoutMainContent,
      @NonNull ConstraintLayout layoutMasking, @NonNull ConstraintLayout layoutMaskingArea,
      @NonNull NestedScrollView scrollLayout, @NonNull ConstraintLayout layoutSupport,
      @NonNull ToggleButton tbtnMasking, @NonNull TextView canDonateInfoText,
      @NonNull CustomTextView tvCardChange, @NonNull TextView cardCostText,
      @NonNull TextView tvCardEmpty, @NonNull CustomTextView tvCardName,
      @NonNull CustomTextView tvCardNumber, @NonNull TextView tvCardRecharge,
      @NonNull TextView tvCardRechargeTitle, @NonNull TextView tvDonateType,
      @NonNull TextView emptyText, @NonNull TextView tvEmptyCardRecharge,
      @NonNull TextView emptyViewText, @NonNull TextView maskingText, @NonNull TextView tvOk,
      @NonNull TextView tvThanks, @NonNull TextView titleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.header = header;
    this.ivCaution = ivCaution;
    this.emptyIcon = emptyIcon;
    this.emptyViewIcon = emptyViewIcon;
    this.supportIcon = supportIcon;
    this.ivToolTip = ivToolTip;
    this.layoutAvailableCost = layoutAvailableCost;
    this.availableListLayout = availableListLayout;
    this.cardRechargeLayout = cardRechargeLayout;
    this.cardSelectLayout = cardSelectLayout;
    this.contentsLayout = contentsLayout;
    this.costListLayout = costListLayout;
    this.layoutDonateType = layoutDonateType;
    this.donateTypeListLayout = donateTypeListLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutMainContent = layoutMainContent;
    this.layoutMasking = layoutMasking;
    this.layoutMaskingArea = layoutMaskingArea;
    this.scrollLayout = scrollLayout;
    this.layoutSupport = layoutSupport;
    this.tbtnMasking = tbtnMasking;
    this.canDonateInfoText = canDonateInfoText;
    this.tvCardChange = tvCardChange;
    this.cardCostText = cardCostText;
    this.tvCardEmpty = tvCardEmpty;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardRecharge = tvCardRecharge;
    this.tvCardRechargeTitle = tvCardRechargeTitle;
    this.tvDonateType = tvDonateType;
    this.emptyText = emptyText;
    this.tvEmptyCardRecharge = tvEmptyCardRecharge;
    this.emptyViewText = emptyViewText;
    this.maskingText = maskingText;
    this.tvOk = tvOk;
    this.tvThanks = tvThanks;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding root type to ConstraintLayout so callers need no cast; every call
   * returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * root is left detached for the caller to place.
   */
  @NonNull
  public static DonateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView.
   */
  @NonNull
  public static DonateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // parameters here. With true, LayoutInflater would return parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_new_donate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any required view is absent; by then the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on the result of inflate. rootView must be a
   * ConstraintLayout, or the cast in the constructor call throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static DonateTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one id is ever reported, because the break skips every later lookup. If both
    // R.id.ivEmpty and R.id.tvOk were absent, the message would name only ivEmpty, which is
    // searched first.
    missingId: {
      // id is set before each lookup so the code after the block knows which view failed. Setting
      // it after its lookup would report the previous view's id instead.
      id = R.id.clHeader;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A non-group root therefore fails at this first lookup,
      // and the message names clHeader.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Every step follows this pattern. A new required view needs its own id assignment, lookup
      // and null check inside the block, plus a matching constructor parameter and argument.
      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.ivEmptyView;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.layoutAvailableCost;
      ConstraintLayout layoutAvailableCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableCost == null) {
        break missingId;
      }

      id = R.id.layoutAvailableList;
      ConstraintLayout availableListLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableListLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardRecharge;
      ConstraintLayout cardRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardSelect;
      ConstraintLayout cardSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLayout == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutCostList;
      LinearLayout costListLayout = ViewBindings.findChildViewById(rootView, id);
      if (costListLayout == null) {
        break missingId;
      }

      id = R.id.layoutDonateType;
      ConstraintLayout layoutDonateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateType == null) {
        break missingId;
      }

      id = R.id.layoutDonateTypeList;
      LinearLayout donateTypeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateTypeListLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      ConstraintLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layoutMainContent;
      ConstraintLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layoutMasking;
      ConstraintLayout layoutMasking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasking == null) {
        break missingId;
      }

      id = R.id.layoutMaskingArea;
      ConstraintLayout layoutMaskingArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaskingArea == null) {
        break missingId;
      }

      // The lookup result is assigned to a NestedScrollView. A view with this id of an unrelated
      // class throws ClassCastException here instead of producing the missing-view message.
      id = R.id.layoutScroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      ConstraintLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      // The view with R.id.tbtnMasking must be a ToggleButton or a subclass of it, or the
      // assignment fails the cast.
      id = R.id.tbtnMasking;
      ToggleButton tbtnMasking = ViewBindings.findChildViewById(rootView, id);
      if (tbtnMasking == null) {
        break missingId;
      }

      // In this run of text lookups, several fields drop the tv prefix and reorder the id:
      // cardCostText is R.id.tvCardCost, emptyText is R.id.tvEmpty, emptyViewText is
      // R.id.tvEmptyView, maskingText is R.id.tvMasking and titleText is R.id.tvTitle.
      id = R.id.tvCanDonateInfo;
      TextView canDonateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (canDonateInfoText == null) {
        break missingId;
      }

      id = R.id.tvCardChange;
      CustomTextView tvCardChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChange == null) {
        break missingId;
      }

      id = R.id.tvCardCost;
      TextView cardCostText = ViewBindings.findChildViewById(rootView, id);
      if (cardCostText == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView tvCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEmpty == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardRecharge;
      TextView tvCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tvCardRechargeTitle;
      TextView tvCardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvDonateType;
      TextView tvDonateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateType == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvEmptyCardRecharge;
      TextView tvEmptyCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCardRecharge == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.tvMasking;
      TextView maskingText = ViewBindings.findChildViewById(rootView, id);
      if (maskingText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every local is non-null, which matches
      // the @NonNull constructor parameters.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The root is the
      // only view passed here that no lookup produced.
      return new DonateTypeBinding((ConstraintLayout) rootView, header, ivCaution, emptyIcon,
          emptyViewIcon, supportIcon, ivToolTip, layoutAvailableCost, availableListLayout,
          cardRechargeLayout, cardSelectLayout, contentsLayout, costListLayout, layoutDonateType,
          donateTypeListLayout, layoutEmpty, layoutEmptyView, layoutMainContent, layoutMasking,
          layoutMaskingArea, scrollLayout, layoutSupport, tbtnMasking, canDonateInfoText,
          tvCardChange, cardCostText, tvCardEmpty, tvCardName, tvCardNumber,
          tvCardRecharge, tvCardRechargeTitle, tvDonateType, emptyText,
          tvEmptyCardRecharge, emptyViewText, maskingText, tvOk, tvThanks, titleText, viewLine);
    }
    // Reached only through a break, with id still holding the id set just before the failed
    // lookup. getResourceName gives its full resource name, so an absent R.id.tvOk yields a
    // message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the check runs in bind, an absent view fails as soon as the layout is bound, not
    // later when its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
