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
 * Holds the views of R.layout.activity_new_donate_type, each looked up once in bind. bind throws
 * before calling the constructor if any required id is absent, so every field is non-null once an
 * instance exists.
 */
public final class DonateTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView canDonateInfoText;

  @NonNull
  public final ConstraintLayout cardRechargeLayout;

  @NonNull
  public final TextView cardRechargeText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView cardCostText;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView maskingText;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout donateTypeLayout;

  @NonNull
  public final LinearLayout donateTypeListLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final ConstraintLayout maskingLayout;

  @NonNull
  public final ConstraintLayout maskingAreaLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final ToggleButton maskingToggle;

  @NonNull
  public final CustomTextView cardChangeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout availableListLayout;

  @NonNull
  public final ConstraintLayout cardSelectLayout;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final ImageView toolTipIcon;

  @NonNull
  public final ConstraintLayout availableCostLayout;

  @NonNull
  public final LinearLayout costListLayout;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final CustomTextView cardNumberText;

  @NonNull
  public final CustomTextView cardNameText;

  @NonNull
  public final TextView donateTypeText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyCardRechargeText;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ImageView cautionIcon;

  @NonNull
  public final TextView cardRechargeTitleText;

  @NonNull
  public final TextView cardEmptyText;

  @NonNull
  public final ConstraintLayout header;

  /**
   * The parameter order differs from the field declaration order, and many parameters share a
   * type. A swapped argument in bind would still compile, so keep bind's argument list matched to
   * this signature name by name.
   */
  public DonateTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ImageView cautionIcon, @NonNull ImageView emptyIcon,
      @NonNull ImageView emptyViewIcon, @NonNull ImageView supportIcon,
      @NonNull ImageView toolTipIcon, @NonNull ConstraintLayout availableCostLayout,
      @NonNull ConstraintLayout availableListLayout, @NonNull ConstraintLayout cardRechargeLayout,
      @NonNull ConstraintLayout cardSelectLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull LinearLayout costListLayout, @NonNull ConstraintLayout donateTypeLayout,
      @NonNull LinearLayout donateTypeListLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout emptyViewLayout, @NonNull ConstraintLayout mainContentLayout,
      @NonNull ConstraintLayout maskingLayout, @NonNull ConstraintLayout maskingAreaLayout,
      @NonNull NestedScrollView scrollLayout, @NonNull ConstraintLayout supportLayout,
      @NonNull ToggleButton maskingToggle, @NonNull TextView canDonateInfoText,
      @NonNull CustomTextView cardChangeText, @NonNull TextView cardCostText,
      @NonNull TextView cardEmptyText, @NonNull CustomTextView cardNameText,
      @NonNull CustomTextView cardNumberText, @NonNull TextView cardRechargeText,
      @NonNull TextView cardRechargeTitleText, @NonNull TextView donateTypeText,
      @NonNull TextView emptyText, @NonNull TextView emptyCardRechargeText,
      @NonNull TextView emptyViewText, @NonNull TextView maskingText, @NonNull TextView okText,
      @NonNull TextView thanksText, @NonNull TextView titleText, @NonNull View line) {
    this.rootView = rootView;
    this.header = header;
    this.cautionIcon = cautionIcon;
    this.emptyIcon = emptyIcon;
    this.emptyViewIcon = emptyViewIcon;
    this.supportIcon = supportIcon;
    this.toolTipIcon = toolTipIcon;
    this.availableCostLayout = availableCostLayout;
    this.availableListLayout = availableListLayout;
    this.cardRechargeLayout = cardRechargeLayout;
    this.cardSelectLayout = cardSelectLayout;
    this.contentsLayout = contentsLayout;
    this.costListLayout = costListLayout;
    this.donateTypeLayout = donateTypeLayout;
    this.donateTypeListLayout = donateTypeListLayout;
    this.emptyLayout = emptyLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.mainContentLayout = mainContentLayout;
    this.maskingLayout = maskingLayout;
    this.maskingAreaLayout = maskingAreaLayout;
    this.scrollLayout = scrollLayout;
    this.supportLayout = supportLayout;
    this.maskingToggle = maskingToggle;
    this.canDonateInfoText = canDonateInfoText;
    this.cardChangeText = cardChangeText;
    this.cardCostText = cardCostText;
    this.cardEmptyText = cardEmptyText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cardRechargeText = cardRechargeText;
    this.cardRechargeTitleText = cardRechargeTitleText;
    this.donateTypeText = donateTypeText;
    this.emptyText = emptyText;
    this.emptyCardRechargeText = emptyCardRechargeText;
    this.emptyViewText = emptyViewText;
    this.maskingText = maskingText;
    this.okText = okText;
    this.thanksText = thanksText;
    this.titleText = titleText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, not a wrapper.
    return rootView;
  }

  @NonNull
  public static DonateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The layout_
    // attributes on the XML root are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would search from the wrong view. parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_new_donate_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path that finds all views returns inside this block, so reaching the code after it
    // means a break, and id then holds the id that failed. When adding a view, set id before its
    // lookup so the error names the right view.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCaution;
      ImageView cautionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cautionIcon == null) {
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
      ImageView toolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolTipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAvailableCost;
      ConstraintLayout availableCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableCostLayout == null) {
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
      ConstraintLayout donateTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateTypeLayout == null) {
        break missingId;
      }

      id = R.id.layoutDonateTypeList;
      LinearLayout donateTypeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateTypeListLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      ConstraintLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.layoutMainContent;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.layoutMasking;
      ConstraintLayout maskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingLayout == null) {
        break missingId;
      }

      id = R.id.layoutMaskingArea;
      ConstraintLayout maskingAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingAreaLayout == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      ConstraintLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.tbtnMasking;
      ToggleButton maskingToggle = ViewBindings.findChildViewById(rootView, id);
      if (maskingToggle == null) {
        break missingId;
      }

      id = R.id.tvCanDonateInfo;
      TextView canDonateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (canDonateInfoText == null) {
        break missingId;
      }

      id = R.id.tvCardChange;
      CustomTextView cardChangeText = ViewBindings.findChildViewById(rootView, id);
      if (cardChangeText == null) {
        break missingId;
      }

      id = R.id.tvCardCost;
      TextView cardCostText = ViewBindings.findChildViewById(rootView, id);
      if (cardCostText == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView cardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tvCardRecharge;
      TextView cardRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeText == null) {
        break missingId;
      }

      id = R.id.tvCardRechargeTitle;
      TextView cardRechargeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeTitleText == null) {
        break missingId;
      }

      id = R.id.tvDonateType;
      TextView donateTypeText = ViewBindings.findChildViewById(rootView, id);
      if (donateTypeText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvEmptyCardRecharge;
      TextView emptyCardRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardRechargeText == null) {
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
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. rootView must be a
      // ConstraintLayout, or this cast throws ClassCastException after all the lookups have
      // already succeeded.
      return new DonateTypeBinding((ConstraintLayout) rootView, header, cautionIcon, emptyIcon,
          emptyViewIcon, supportIcon, toolTipIcon, availableCostLayout, availableListLayout,
          cardRechargeLayout, cardSelectLayout, contentsLayout, costListLayout, donateTypeLayout,
          donateTypeListLayout, emptyLayout, emptyViewLayout, mainContentLayout, maskingLayout,
          maskingAreaLayout, scrollLayout, supportLayout, maskingToggle, canDonateInfoText,
          cardChangeText, cardCostText, cardEmptyText, cardNameText, cardNumberText,
          cardRechargeText, cardRechargeTitleText, donateTypeText, emptyText,
          emptyCardRechargeText, emptyViewText, maskingText, okText, thanksText, titleText, line);
    }
    // getResourceName returns the full package:type/entry form. If the header is absent, for
    // example, the message ends in :id/clHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
