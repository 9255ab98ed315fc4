/*
 * Turns an inflated charge screen layout into one object whose final fields point at its named
 * child views, so callers reach each view without looking it up again. Both inflate overloads
 * inflate the layout resource and end in bind, and callers holding an already inflated root call
 * bind directly. bind resolves each required id in a fixed order and calls the constructor only
 * after every lookup returned a view, so a built instance never holds a null field. The first id
 * that cannot be found aborts binding with a NullPointerException naming that id, and getRoot
 * returns the root passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Holds one final reference per bound view of activity_zalbenix_nfc_charge, filled once in bind.
 * Adding or renaming a view id in that layout needs a matching field, constructor parameter and
 * lookup here.
 */
public final class ZalbenixNfcChargeBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind, which casts it to ConstraintLayout; getRoot returns this
   * same reference, so callers attach or show this view rather than any child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView zalbenixLabel1;

  @NonNull
  public final TextView zalbenixLabel2;

  @NonNull
  public final ImageView zalbenixView;

  @NonNull
  public final TextView cardBalanceText;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final TextView zalbenix01ChargeKonacard;

  @NonNull
  public final TextView zalbenix01Guide01;

  @NonNull
  public final TextView zalbenix01Guide02;

  @NonNull
  public final ConstraintLayout zalbenixCheckBalance;

  @NonNull
  public final TextView zalbenixConfirmText;

  @NonNull
  public final ToggleButton zalbenixDisableMaskingButton;

  @NonNull
  public final ConstraintLayout zalbenixDisableMaskingLayout;

  @NonNull
  public final TextView zalbenixDisableMaskingText;

  @NonNull
  public final TextView zalbenixGuideText;

  @NonNull
  public final ConstraintLayout zalbenixRechargeLayout;

  @NonNull
  public final TextView changeFavoriteCardText;

  /**
   * Declared as the custom amount edit text, so the view under charge_money_et must be that class
   * or a subclass, or the lookup in bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CustomAmtEditText chargeMoneyEditText;

  @NonNull
  public final ConstraintLayout chargeMoneyLayout;

  /**
   * Each of the three caution info fields must be the custom info contents view type. bind checks
   * only for null, so a view of another type under the same id surfaces as a ClassCastException
   * during binding.
   */
  @NonNull
  public final CustomInfoContentsView cautionInfo00;

  @NonNull
  public final CustomInfoContentsView cautionInfo01;

  @NonNull
  public final CustomInfoContentsView cautionInfo02;

  @NonNull
  public final ConstraintLayout cautionLayout;

  /**
   * Despite the name, this field is typed as ConstraintLayout, so the element under delete_button
   * must be a ConstraintLayout or subclass; a Button there would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout deleteButton;

  @NonNull
  public final ImageView holdingAmountImage;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView zalbenixIcon;

  @NonNull
  public final ImageView cautionDividerImage;

  /**
   * Typed as plain View, so any widget class under line_v satisfies the lookup; only its absence
   * is reported.
   */
  @NonNull
  public final View lineVView;

  @NonNull
  public final ImageView mandatoryLineImage;

  @NonNull
  public final View marginVView;

  @NonNull
  public final TextView maxAmountGuideBalanceText;

  @NonNull
  public final TextView minAmountGuideBalanceText;

  /**
   * Held as a TextView, so the element under next_button may be a TextView or any subclass such as
   * Button, but not a layout container.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ConstraintLayout nfcChargeEmptyLayout;

  @NonNull
  public final ConstraintLayout nfcChargeLayout;

  /**
   * Although its id ends in linearLayout, the view must be a NestedScrollView or subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final NestedScrollView nfcChargeSupportScrollView;

  @NonNull
  public final ConstraintLayout noneCardLayout;

  @NonNull
  public final ImageView notSupportedHeaderImage;

  @NonNull
  public final TextView notSupportedHeaderText;

  @NonNull
  public final View notSupportedLineView;

  @NonNull
  public final TextView notSupportedMessageText;

  /**
   * The id ends in arrow_iv, yet the field and the local in bind are ConstraintLayout, so the
   * layout must keep a ConstraintLayout under that id; changing it to an ImageView needs this type
   * changed in both places.
   */
  @NonNull
  public final ConstraintLayout policyV1ArrowLayout;

  /**
   * The id ends in check_iv, but the view is read as a CheckBox; its checked state lives on the
   * widget, not on this binding.
   */
  @NonNull
  public final CheckBox policyV1CheckBox;

  @NonNull
  public final ImageView policyV1TitleImage;

  @NonNull
  public final ConstraintLayout policyV1TitleLayout;

  @NonNull
  public final TextView policyV1TitleText;

  /**
   * Same rule as the first policy arrow: the element under policy_v2_arrow_iv must be a
   * ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout policyV2ArrowLayout;

  @NonNull
  public final CheckBox policyV2CheckBox;

  @NonNull
  public final ImageView policyV2TitleImage;

  @NonNull
  public final ConstraintLayout policyV2TitleLayout;

  @NonNull
  public final TextView policyV2TitleText;

  @NonNull
  public final ConstraintLayout rechargeableMoneyLayout;

  @NonNull
  public final TextView selectCardBalanceTitle;

  @NonNull
  public final TextView selectCardNameTitle;

  @NonNull
  public final TextView selectCardNameText;

  @NonNull
  public final TextView selectCardNumberTitle;

  @NonNull
  public final TextView selectCardNumberText;

  @NonNull
  public final TextView sendLabelHeader;

  @NonNull
  public final ConstraintLayout sendLabelLayout;

  @NonNull
  public final TextView taggingGuideText1;

  /**
   * Custom text view type, so a plain TextView under tvCautionTitle would not satisfy the cast in
   * bind.
   */
  @NonNull
  public final CustomTextView cautionTitleText;

  /**
   * Plain View like the other line fields; only presence is checked, not widget class.
   */
  @NonNull
  public final View vLine1View;

  /**
   * Stores references only and checks nothing; the NonNull annotations are hints for tools and not
   * runtime checks. bind is the one place that guarantees every argument is non-null, so a direct
   * caller must keep that promise itself.
   */
  public ZalbenixNfcChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zalbenixLabel1,
      @NonNull TextView zalbenixLabel2, @NonNull ImageView zalbenixView,
      @NonNull TextView cardBalanceText, @NonNull ConstraintLayout cardInfoLayout,
      @NonNull TextView zalbenix01ChargeKonacard, @NonNull TextView zalbenix01Guide01,
      @NonNull TextView zalbenix01Guide02, @NonNull ConstraintLayout zalbenixCheckBalance,
      @NonNull TextView zalbenixConfirmText, @NonNull ToggleButton zalbenixDisableMaskingButton,
      @NonNull ConstraintLayout zalbenixDisableMaskingLayout,
      @NonNull TextView zalbenixDisableMaskingText, @NonNull TextView zalbenixGuideText,
      @NonNull ConstraintLayout zalbenixRechargeLayout, @NonNull TextView changeFavoriteCardText,
      @NonNull CustomAmtEditText chargeMoneyEditText,
      @NonNull ConstraintLayout chargeMoneyLayout, @NonNull CustomInfoContentsView cautionInfo00,
      @NonNull CustomInfoContentsView cautionInfo01,
      @NonNull CustomInfoContentsView cautionInfo02, @NonNull ConstraintLayout cautionLayout,
      @NonNull ConstraintLayout deleteButton, @NonNull ImageView holdingAmountImage,
      @NonNull ImageView alertIcon, @NonNull ImageView zalbenixIcon,
      @NonNull ImageView cautionDividerImage, @NonNull View lineVView,
      @NonNull ImageView mandatoryLineImage, @NonNull View marginVView,
      @NonNull TextView maxAmountGuideBalanceText,
      @NonNull TextView minAmountGuideBalanceText, @NonNull TextView nextButton,
      @NonNull ConstraintLayout nfcChargeEmptyLayout,
      @NonNull ConstraintLayout nfcChargeLayout,
      @NonNull NestedScrollView nfcChargeSupportScrollView,
      @NonNull ConstraintLayout noneCardLayout, @NonNull ImageView notSupportedHeaderImage,
      @NonNull TextView notSupportedHeaderText, @NonNull View notSupportedLineView,
      @NonNull TextView notSupportedMessageText,
      @NonNull ConstraintLayout policyV1ArrowLayout, @NonNull CheckBox policyV1CheckBox,
      @NonNull ImageView policyV1TitleImage, @NonNull ConstraintLayout policyV1TitleLayout,
      @NonNull TextView policyV1TitleText, @NonNull ConstraintLayout policyV2ArrowLayout,
      @NonNull CheckBox policyV2CheckBox, @NonNull ImageView policyV2TitleImage,
      @NonNull ConstraintLayout policyV2TitleLayout, @NonNull TextView policyV2TitleText,
      @NonNull ConstraintLayout rechargeableMoneyLayout,
      @NonNull TextView selectCardBalanceTitle, @NonNull TextView selectCardNameTitle,
      @NonNull TextView selectCardNameText, @NonNull TextView selectCardNumberTitle,
      @NonNull TextView selectCardNumberText, @NonNull TextView sendLabelHeader,
      @NonNull ConstraintLayout sendLabelLayout, @NonNull TextView taggingGuideText1,
      @NonNull CustomTextView cautionTitleText, @NonNull View vLine1View) {
    // Parameters and fields share names and order, so a swapped argument of the same type in bind
    // would compile and silently bind the wrong view; keep the argument list in bind aligned with
    // this order.
    this.rootView = rootView;
    this.zalbenixLabel1 = zalbenixLabel1;
    this.zalbenixLabel2 = zalbenixLabel2;
    this.zalbenixView = zalbenixView;
    this.cardBalanceText = cardBalanceText;
    this.cardInfoLayout = cardInfoLayout;
    this.zalbenix01ChargeKonacard = zalbenix01ChargeKonacard;
    this.zalbenix01Guide01 = zalbenix01Guide01;
    this.zalbenix01Guide02 = zalbenix01Guide02;
    this.zalbenixCheckBalance = zalbenixCheckBalance;
    this.zalbenixConfirmText = zalbenixConfirmText;
    this.zalbenixDisableMaskingButton = zalbenixDisableMaskingButton;
    this.zalbenixDisableMaskingLayout = zalbenixDisableMaskingLayout;
    this.zalbenixDisableMaskingText = zalbenixDisableMaskingText;
    this.zalbenixGuideText = zalbenixGuideText;
    this.zalbenixRechargeLayout = zalbenixRechargeLayout;
    this.changeFavoriteCardText = changeFavoriteCardText;
    this.chargeMoneyEditText = chargeMoneyEditText;
    this.chargeMoneyLayout = chargeMoneyLayout;
    this.cautionInfo00 = cautionInfo00;
    this.cautionInfo01 = cautionInfo01;
    this.cautionInfo02 = cautionInfo02;
    this.cautionLayout = cautionLayout;
    this.deleteButton = deleteButton;
    this.holdingAmountImage = holdingAmountImage;
    this.alertIcon = alertIcon;
    this.zalbenixIcon = zalbenixIcon;
    this.cautionDividerImage = cautionDividerImage;
    this.lineVView = lineVView;
    this.mandatoryLineImage = mandatoryLineImage;
    this.marginVView = marginVView;
    this.maxAmountGuideBalanceText = maxAmountGuideBalanceText;
    this.minAmountGuideBalanceText = minAmountGuideBalanceText;
    this.nextButton = nextButton;
    this.nfcChargeEmptyLayout = nfcChargeEmptyLayout;
    this.nfcChargeLayout = nfcChargeLayout;
    this.nfcChargeSupportScrollView = nfcChargeSupportScrollView;
    this.noneCardLayout = noneCardLayout;
    this.notSupportedHeaderImage = notSupportedHeaderImage;
    this.notSupportedHeaderText = notSupportedHeaderText;
    this.notSupportedLineView = notSupportedLineView;
    this.notSupportedMessageText = notSupportedMessageText;
    this.policyV1ArrowLayout = policyV1ArrowLayout;
    this.policyV1CheckBox = policyV1CheckBox;
    this.policyV1TitleImage = policyV1TitleImage;
    this.policyV1TitleLayout = policyV1TitleLayout;
    this.policyV1TitleText = policyV1TitleText;
    this.policyV2ArrowLayout = policyV2ArrowLayout;
    this.policyV2CheckBox = policyV2CheckBox;
    this.policyV2TitleImage = policyV2TitleImage;
    this.policyV2TitleLayout = policyV2TitleLayout;
    this.policyV2TitleText = policyV2TitleText;
    this.rechargeableMoneyLayout = rechargeableMoneyLayout;
    this.selectCardBalanceTitle = selectCardBalanceTitle;
    this.selectCardNameTitle = selectCardNameTitle;
    this.selectCardNameText = selectCardNameText;
    this.selectCardNumberTitle = selectCardNumberTitle;
    this.selectCardNumberText = selectCardNumberText;
    this.sendLabelHeader = sendLabelHeader;
    this.sendLabelLayout = sendLabelLayout;
    this.taggingGuideText1 = taggingGuideText1;
    this.cautionTitleText = cautionTitleText;
    this.vLine1View = vLine1View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without touching the view tree; it never returns null because bind
    // only builds an instance after the cast of a non-null root.
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; without a parent, the root's layout
   * parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ZalbenixNfcChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent from ever reaching addView in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ZalbenixNfcChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the layout root when attaching, and bind needs the layout root. Parent is still passed so
    // the root gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.activity_zalbenix_nfc_charge, parent, false);
    // Attachment happens here by hand so the returned view stays the layout root; with
    // attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView, builds the binding only when all were found, and
   * otherwise throws naming the first missing id. The order of lookups decides which id is
   * reported when several are absent: if both card_balance_tv and next_button were missing, only
   * card_balance_tv appears in the message.
   */
  @NonNull
  public static ZalbenixNfcChargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set, for the error message below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error at its end; normal completion always leaves through the return inside.
    missingId: {
      // id is written before each lookup so that, at a break, it still holds the id that failed;
      // reordering the assignment after the lookup would report the previous id instead.
      id = R.id.btn_zalbenix_label1;
      // findChildViewById returns null when no view with this id exists beneath rootView; that
      // null is the only case the check below handles.
      TextView zalbenixLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixLabel1 == null) {
        break missingId;
      }

      id = R.id.btn_zalbenix_label2;
      TextView zalbenixLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixLabel2 == null) {
        break missingId;
      }

      id = R.id.btn_zalbenix_view;
      ImageView zalbenixView = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixView == null) {
        break missingId;
      }

      id = R.id.card_balance_tv;
      TextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.card_info_layout;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.zalbenix_01_charge_konacard;
      TextView zalbenix01ChargeKonacard = ViewBindings.findChildViewById(rootView, id);
      if (zalbenix01ChargeKonacard == null) {
        break missingId;
      }

      id = R.id.zalbenix_01_guide_01;
      TextView zalbenix01Guide01 = ViewBindings.findChildViewById(rootView, id);
      if (zalbenix01Guide01 == null) {
        break missingId;
      }

      id = R.id.zalbenix_01_guide_02;
      TextView zalbenix01Guide02 = ViewBindings.findChildViewById(rootView, id);
      if (zalbenix01Guide02 == null) {
        break missingId;
      }

      id = R.id.zalbenix_check_balance;
      ConstraintLayout zalbenixCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixCheckBalance == null) {
        break missingId;
      }

      id = R.id.zalbenix_confirm_textview;
      TextView zalbenixConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixConfirmText == null) {
        break missingId;
      }

      id = R.id.zalbenix_disable_masking_btn;
      // The generic lookup result is cast to the declared local type on assignment, so a view of
      // the wrong class here fails with ClassCastException rather than a break.
      ToggleButton zalbenixDisableMaskingButton = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixDisableMaskingButton == null) {
        break missingId;
      }

      id = R.id.zalbenix_disable_masking_layout;
      ConstraintLayout zalbenixDisableMaskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixDisableMaskingLayout == null) {
        break missingId;
      }

      id = R.id.zalbenix_disable_masking_tv;
      TextView zalbenixDisableMaskingText = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixDisableMaskingText == null) {
        break missingId;
      }

      id = R.id.zalbenix_guide_textview;
      TextView zalbenixGuideText = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixGuideText == null) {
        break missingId;
      }

      id = R.id.zalbenix_recharge_layout;
      ConstraintLayout zalbenixRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixRechargeLayout == null) {
        break missingId;
      }

      id = R.id.change_favorite_card_tv;
      TextView changeFavoriteCardText = ViewBindings.findChildViewById(rootView, id);
      if (changeFavoriteCardText == null) {
        break missingId;
      }

      id = R.id.charge_money_et;
      // A custom widget class; if it fails to load or the layout uses a different class under
      // charge_money_et, binding fails here before later ids are checked.
      CustomAmtEditText chargeMoneyEditText = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoneyEditText == null) {
        break missingId;
      }

      id = R.id.charge_money_layout;
      ConstraintLayout chargeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.cicvCaution00;
      // Three caution info views are looked up one after another; when several are missing,
      // cicvCaution00 is reported first because it is checked first.
      CustomInfoContentsView cautionInfo00 = ViewBindings.findChildViewById(rootView, id);
      if (cautionInfo00 == null) {
        break missingId;
      }

      id = R.id.cicvCaution01;
      CustomInfoContentsView cautionInfo01 = ViewBindings.findChildViewById(rootView, id);
      if (cautionInfo01 == null) {
        break missingId;
      }

      id = R.id.cicvCaution02;
      CustomInfoContentsView cautionInfo02 = ViewBindings.findChildViewById(rootView, id);
      if (cautionInfo02 == null) {
        break missingId;
      }

      id = R.id.clCaution;
      ConstraintLayout cautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cautionLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ConstraintLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.holdingAmountView;
      ImageView holdingAmountImage = ViewBindings.findChildViewById(rootView, id);
      if (holdingAmountImage == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.iv_zalbenix_icon;
      ImageView zalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivCautionDivider;
      ImageView cautionDividerImage = ViewBindings.findChildViewById(rootView, id);
      if (cautionDividerImage == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Declared as View, so the cast cannot fail and only a missing line_v stops binding.
      View lineVView = ViewBindings.findChildViewById(rootView, id);
      if (lineVView == null) {
        break missingId;
      }

      id = R.id.mandatoryLneV;
      ImageView mandatoryLineImage = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryLineImage == null) {
        break missingId;
      }

      id = R.id.margin_v;
      View marginVView = ViewBindings.findChildViewById(rootView, id);
      if (marginVView == null) {
        break missingId;
      }

      id = R.id.max_amount_guide_balance_tv;
      TextView maxAmountGuideBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountGuideBalanceText == null) {
        break missingId;
      }

      id = R.id.min_amount_guide_balance_tv;
      TextView minAmountGuideBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (minAmountGuideBalanceText == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nfc_charge_empty_linearLayout;
      ConstraintLayout nfcChargeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcChargeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.nfc_charge_linearLayout;
      ConstraintLayout nfcChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcChargeLayout == null) {
        break missingId;
      }

      id = R.id.nfc_charge_support_linearLayout;
      NestedScrollView nfcChargeSupportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nfcChargeSupportScrollView == null) {
        break missingId;
      }

      id = R.id.none_card_layout;
      ConstraintLayout noneCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneCardLayout == null) {
        break missingId;
      }

      id = R.id.not_supported_header_iv;
      ImageView notSupportedHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedHeaderImage == null) {
        break missingId;
      }

      id = R.id.not_supported_header_tv;
      TextView notSupportedHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedHeaderText == null) {
        break missingId;
      }

      id = R.id.not_supported_line;
      View notSupportedLineView = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedLineView == null) {
        break missingId;
      }

      id = R.id.not_supported_message_tv;
      TextView notSupportedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedMessageText == null) {
        break missingId;
      }

      id = R.id.policy_v1_arrow_iv;
      // A ConstraintLayout under an id ending in arrow_iv; the cast here is what ties the layout's
      // element type to this binding's field type.
      ConstraintLayout policyV1ArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyV1ArrowLayout == null) {
        break missingId;
      }

      id = R.id.policy_v1_check_iv;
      // CheckBox cast; an ImageView under policy_v1_check_iv would fail here even though the id
      // suggests an image.
      CheckBox policyV1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyV1CheckBox == null) {
        break missingId;
      }

      id = R.id.policy_v1_title_iv;
      ImageView policyV1TitleImage = ViewBindings.findChildViewById(rootView, id);
      if (policyV1TitleImage == null) {
        break missingId;
      }

      id = R.id.policy_v1_title_layout;
      ConstraintLayout policyV1TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyV1TitleLayout == null) {
        break missingId;
      }

      id = R.id.policy_v1_title_tv;
      TextView policyV1TitleText = ViewBindings.findChildViewById(rootView, id);
      if (policyV1TitleText == null) {
        break missingId;
      }

      id = R.id.policy_v2_arrow_iv;
      ConstraintLayout policyV2ArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyV2ArrowLayout == null) {
        break missingId;
      }

      id = R.id.policy_v2_check_iv;
      CheckBox policyV2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyV2CheckBox == null) {
        break missingId;
      }

      id = R.id.policy_v2_title_iv;
      ImageView policyV2TitleImage = ViewBindings.findChildViewById(rootView, id);
      if (policyV2TitleImage == null) {
        break missingId;
      }

      id = R.id.policy_v2_title_layout;
      ConstraintLayout policyV2TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyV2TitleLayout == null) {
        break missingId;
      }

      id = R.id.policy_v2_title_tv;
      TextView policyV2TitleText = ViewBindings.findChildViewById(rootView, id);
      if (policyV2TitleText == null) {
        break missingId;
      }

      id = R.id.rechargeable_money_layout;
      ConstraintLayout rechargeableMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeableMoneyLayout == null) {
        break missingId;
      }

      id = R.id.select_card_balance_title;
      TextView selectCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCardBalanceTitle == null) {
        break missingId;
      }

      id = R.id.select_card_name_title;
      TextView selectCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCardNameTitle == null) {
        break missingId;
      }

      id = R.id.select_card_name_tv;
      TextView selectCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (selectCardNameText == null) {
        break missingId;
      }

      id = R.id.select_card_number_title;
      TextView selectCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.select_card_number_tv;
      TextView selectCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (selectCardNumberText == null) {
        break missingId;
      }

      id = R.id.send_label_header;
      TextView sendLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (sendLabelHeader == null) {
        break missingId;
      }

      id = R.id.send_label_layout;
      ConstraintLayout sendLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLabelLayout == null) {
        break missingId;
      }

      id = R.id.tagging_guide_tv1;
      TextView taggingGuideText1 = ViewBindings.findChildViewById(rootView, id);
      if (taggingGuideText1 == null) {
        break missingId;
      }

      id = R.id.tvCautionTitle;
      // Custom text view type; a plain TextView under tvCautionTitle passes the null check but
      // fails the cast.
      CustomTextView cautionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cautionTitleText == null) {
        break missingId;
      }

      id = R.id.vLine1;
      // Last lookup; reaching the line after this check means every required view was found.
      View vLine1View = ViewBindings.findChildViewById(rootView, id);
      if (vLine1View == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root itself is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException after all children were found. Argument
      // order must match the constructor's parameter order.
      return new ZalbenixNfcChargeBinding((ConstraintLayout) rootView, zalbenixLabel1, zalbenixLabel2,
          zalbenixView, cardBalanceText, cardInfoLayout, zalbenix01ChargeKonacard, zalbenix01Guide01,
          zalbenix01Guide02, zalbenixCheckBalance, zalbenixConfirmText, zalbenixDisableMaskingButton,
          zalbenixDisableMaskingLayout, zalbenixDisableMaskingText, zalbenixGuideText,
          zalbenixRechargeLayout, changeFavoriteCardText, chargeMoneyEditText, chargeMoneyLayout,
          cautionInfo00, cautionInfo01, cautionInfo02, cautionLayout, deleteButton,
          holdingAmountImage, alertIcon, zalbenixIcon, cautionDividerImage, lineVView,
          mandatoryLineImage, marginVView, maxAmountGuideBalanceText, minAmountGuideBalanceText,
          nextButton, nfcChargeEmptyLayout, nfcChargeLayout, nfcChargeSupportScrollView,
          noneCardLayout, notSupportedHeaderImage, notSupportedHeaderText, notSupportedLineView,
          notSupportedMessageText, policyV1ArrowLayout, policyV1CheckBox, policyV1TitleImage,
          policyV1TitleLayout, policyV1TitleText, policyV2ArrowLayout, policyV2CheckBox,
          policyV2TitleImage, policyV2TitleLayout, policyV2TitleText, rechargeableMoneyLayout,
          selectCardBalanceTitle, selectCardNameTitle, selectCardNameText, selectCardNumberTitle,
          selectCardNumberText, sendLabelHeader, sendLabelLayout, taggingGuideText1, cautionTitleText,
          vLine1View);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // integer into a readable resource name such as one ending in id/card_balance_tv, which reads
    // far better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown deliberately, so callers see a missing required view as a
    // null failure carrying the resource name; the message takes the fixed prefix followed by that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
