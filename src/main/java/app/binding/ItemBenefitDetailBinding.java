/*
 * Gives typed access to the views of the item_benefit_detail layout, so code that fills a benefit
 * row reads fields instead of searching by ID. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and always finishes by calling bind on the new tree. bind
 * looks up each of the twenty-one required children below the root, then passes all of them, with
 * the root cast to ConstraintLayout, to the constructor. If any child is absent, no object is
 * built and a NullPointerException names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemBenefitDetailBinding implements ViewBinding {
  /**
   * Top-level view of the item. It is the same view bind received, cast to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badgeNewImageView;

  @NonNull
  public final ImageView badgeTypeImageView;

  @NonNull
  public final CustomInfoContentsView benefitAvailableStoreTextView;

  @NonNull
  public final LinearLayout benefitConditionLayout;

  @NonNull
  public final CustomTextView benefitConditionTextView;

  @NonNull
  public final CustomInfoContentsView benefitGuideTextView;

  @NonNull
  public final CustomInfoContentsView benefitNoticeTextView;

  @NonNull
  public final CustomInfoContentsView benefitPeriodTextView;

  @NonNull
  public final ImageView continueImageView;

  @NonNull
  public final CustomTextView discountTextView;

  /**
   * Declared only as View, so any widget class under the dotted_line ID passes the lookup in bind.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final CustomTextView explainMerchantTextView;

  @NonNull
  public final ImageView logoBackgroundImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CustomTextView minAmountTextView;

  @NonNull
  public final CustomTextView oneTimeTextView;

  @NonNull
  public final ImageView roundBackgroundImageView;

  @NonNull
  public final CustomTextView titleTextView;

  @NonNull
  public final CustomTextView tvEndContents;

  @NonNull
  public final LinearLayout whiteLayout;

  /**
   * Stores each view as given, with no checks. Many neighbouring parameters share a type
   * (ImageView, CustomTextView, CustomInfoContentsView), so an argument order that differs from
   * bind's call would still compile and silently put views in the wrong fields.
   */
  public ItemBenefitDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView badgeNewImageView, @NonNull ImageView badgeTypeImageView,
      @NonNull CustomInfoContentsView benefitAvailableStoreTextView,
      @NonNull LinearLayout benefitConditionLayout,
      @NonNull CustomTextView benefitConditionTextView,
      @NonNull CustomInfoContentsView benefitGuideTextView,
      @NonNull CustomInfoContentsView benefitNoticeTextView,
      @NonNull CustomInfoContentsView benefitPeriodTextView, @NonNull ImageView continueImageView,
      @NonNull CustomTextView discountTextView, @NonNull View dottedLine,
      @NonNull LinearLayout endLayout, @NonNull CustomTextView explainMerchantTextView,
      @NonNull ImageView logoBackgroundImageView, @NonNull ImageView logoImageView,
      @NonNull CustomTextView minAmountTextView, @NonNull CustomTextView oneTimeTextView,
      @NonNull ImageView roundBackgroundImageView, @NonNull CustomTextView titleTextView,
      @NonNull CustomTextView tvEndContents, @NonNull LinearLayout whiteLayout) {
    this.root = root;
    this.badgeNewImageView = badgeNewImageView;
    this.badgeTypeImageView = badgeTypeImageView;
    this.benefitAvailableStoreTextView = benefitAvailableStoreTextView;
    this.benefitConditionLayout = benefitConditionLayout;
    this.benefitConditionTextView = benefitConditionTextView;
    this.benefitGuideTextView = benefitGuideTextView;
    this.benefitNoticeTextView = benefitNoticeTextView;
    this.benefitPeriodTextView = benefitPeriodTextView;
    this.continueImageView = continueImageView;
    this.discountTextView = discountTextView;
    this.dottedLine = dottedLine;
    this.endLayout = endLayout;
    this.explainMerchantTextView = explainMerchantTextView;
    this.logoBackgroundImageView = logoBackgroundImageView;
    this.logoImageView = logoImageView;
    this.minAmountTextView = minAmountTextView;
    this.oneTimeTextView = oneTimeTextView;
    this.roundBackgroundImageView = roundBackgroundImageView;
    this.titleTextView = titleTextView;
    this.tvEndContents = tvEndContents;
    this.whiteLayout = whiteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * parent goes to the inflater with attachToRoot false, so the root gets layout parameters suited
   * to that parent without being added yet. When attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ItemBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing, the exception is thrown
      // after the view is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing view tree, not only one from inflate. The child search looks only below
   * rootView; if rootView is not a ViewGroup, nothing is found and the first ID,
   * badge_new_imageView, is reported.
   */
  @NonNull
  public static ItemBenefitDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break jumps over the return to the error code after this block, with id still set to the
    // ID whose lookup just failed. Falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.badge_new_imageView;
      // The lookup returns a generic type, so if the view under this ID is not an ImageView, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      ImageView badgeNewImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeNewImageView == null) {
        break missingId;
      }

      id = R.id.badge_type_imageView;
      ImageView badgeTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTypeImageView == null) {
        break missingId;
      }

      id = R.id.benefitavailablestore_textview;
      CustomInfoContentsView benefitAvailableStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitAvailableStoreTextView == null) {
        break missingId;
      }

      id = R.id.benefitcondition_linearLayout;
      LinearLayout benefitConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitConditionLayout == null) {
        break missingId;
      }

      id = R.id.benefitcondition_textview;
      CustomTextView benefitConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitConditionTextView == null) {
        break missingId;
      }

      id = R.id.benefitguide_textview;
      CustomInfoContentsView benefitGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitGuideTextView == null) {
        break missingId;
      }

      id = R.id.benefitnotice_textview;
      CustomInfoContentsView benefitNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitNoticeTextView == null) {
        break missingId;
      }

      id = R.id.benefitperiod_textview;
      CustomInfoContentsView benefitPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitPeriodTextView == null) {
        break missingId;
      }

      id = R.id.continue_imageView;
      ImageView continueImageView = ViewBindings.findChildViewById(rootView, id);
      if (continueImageView == null) {
        break missingId;
      }

      id = R.id.discount_customTextView;
      CustomTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.explain_merchant_customTextView;
      CustomTextView explainMerchantTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainMerchantTextView == null) {
        break missingId;
      }

      id = R.id.logo_background_imageView;
      ImageView logoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.minamount_textview;
      CustomTextView minAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTextView == null) {
        break missingId;
      }

      id = R.id.onetime_textview;
      CustomTextView oneTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeTextView == null) {
        break missingId;
      }

      id = R.id.round_background_imageView;
      ImageView roundBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.title_customTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvEndContents;
      CustomTextView tvEndContents = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContents == null) {
        break missingId;
      }

      id = R.id.white_layout;
      LinearLayout whiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteLayout == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one children are found, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ItemBenefitDetailBinding((ConstraintLayout) rootView, badgeNewImageView,
          badgeTypeImageView, benefitAvailableStoreTextView, benefitConditionLayout,
          benefitConditionTextView, benefitGuideTextView, benefitNoticeTextView,
          benefitPeriodTextView, continueImageView, discountTextView, dottedLine, endLayout,
          explainMerchantTextView, logoBackgroundImageView, logoImageView, minAmountTextView,
          oneTimeTextView, roundBackgroundImageView, titleTextView, tvEndContents, whiteLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in :id/white_layout when the last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind and inflate keep their @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
