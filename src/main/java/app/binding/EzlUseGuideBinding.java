/*
 * Binds the guide screen R.layout.activity_ezl_use_guide. It exposes ten info-content views, a
 * caution group, a back button, three nested step bindings and six text views. inflate creates the
 * view tree, and bind walks it by id in a fixed order, returning a binding only if all twenty
 * children are found. Each of the three step sections is first found as a plain View, then handed
 * to StepBinding.bind, so its own children are reached through the nested binding rather than
 * through this class. The first missing id stops the walk and is reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public constructor accepts any set of views. bind is the path that checks each one against
 * the layout before constructing.
 */
public final class EzlUseGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomInfoContentsView cautionBenefit01;

  @NonNull
  public final CustomInfoContentsView cautionBenefit02;

  @NonNull
  public final CustomInfoContentsView cautionBenefit03;

  @NonNull
  public final CustomInfoContentsView cautionBenefit04;

  @NonNull
  public final CustomInfoContentsView cautionRecharge01;

  @NonNull
  public final CustomInfoContentsView cautionRecharge02;

  @NonNull
  public final CustomInfoContentsView cautionRecharge03;

  @NonNull
  public final CustomInfoContentsView cautionRefund01;

  @NonNull
  public final CustomInfoContentsView ezlCs;

  @NonNull
  public final CustomInfoContentsView ezlHomepage;

  @NonNull
  public final ConstraintLayout guideCautionLayout;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A nested binding, not a view. Its root is the view found under R.id.layoutGuideStep1, and its
   * inner views are reached through its own fields.
   */
  @NonNull
  public final StepBinding guideStep1;

  @NonNull
  public final StepBinding guideStep2;

  @NonNull
  public final StepBinding guideStep3;

  @NonNull
  public final AppCompatTextView benefitText;

  @NonNull
  public final AppCompatTextView rechargeText;

  @NonNull
  public final AppCompatTextView guideCautionTitle;

  @NonNull
  public final AppCompatTextView guideSubtitle;

  @NonNull
  public final AppCompatTextView guideTitle;

  @NonNull
  public final AppCompatTextView refundText;

  /**
   * The constructor arguments are positional, and bind passes them in exactly this order. Many
   * share the CustomInfoContentsView or AppCompatTextView type, so swapping two of them would
   * still compile but would wire the fields to the wrong views.
   */
  public EzlUseGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInfoContentsView cautionBenefit01,
      @NonNull CustomInfoContentsView cautionBenefit02,
      @NonNull CustomInfoContentsView cautionBenefit03,
      @NonNull CustomInfoContentsView cautionBenefit04,
      @NonNull CustomInfoContentsView cautionRecharge01,
      @NonNull CustomInfoContentsView cautionRecharge02,
      @NonNull CustomInfoContentsView cautionRecharge03,
      @NonNull CustomInfoContentsView cautionRefund01, @NonNull CustomInfoContentsView ezlCs,
      @NonNull CustomInfoContentsView ezlHomepage,
      @NonNull ConstraintLayout guideCautionLayout, @NonNull AppCompatImageView backButton,
      @NonNull StepBinding guideStep1, @NonNull StepBinding guideStep2,
      @NonNull StepBinding guideStep3, @NonNull AppCompatTextView benefitText,
      @NonNull AppCompatTextView rechargeText, @NonNull AppCompatTextView guideCautionTitle,
      @NonNull AppCompatTextView guideSubtitle, @NonNull AppCompatTextView guideTitle,
      @NonNull AppCompatTextView refundText) {
    this.rootView = rootView;
    this.cautionBenefit01 = cautionBenefit01;
    this.cautionBenefit02 = cautionBenefit02;
    this.cautionBenefit03 = cautionBenefit03;
    this.cautionBenefit04 = cautionBenefit04;
    this.cautionRecharge01 = cautionRecharge01;
    this.cautionRecharge02 = cautionRecharge02;
    this.cautionRecharge03 = cautionRecharge03;
    this.cautionRefund01 = cautionRefund01;
    this.ezlCs = ezlCs;
    this.ezlHomepage = ezlHomepage;
    this.guideCautionLayout = guideCautionLayout;
    this.backButton = backButton;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.guideStep3 = guideStep3;
    this.benefitText = benefitText;
    this.rechargeText = rechargeText;
    this.guideCautionTitle = guideCautionTitle;
    this.guideSubtitle = guideSubtitle;
    this.guideTitle = guideTitle;
    this.refundText = refundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzlUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent. This
    // suits a view that is set directly as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzlUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params without adding the
    // view. The explicit addView that follows then attaches it only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_ezl_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzlUseGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run from the ten info-content views through the step sections to the text views. A
      // layout missing several ids therefore reports only the earliest one in this sequence.
      id = R.id.cicvCautionBenefit01;
      CustomInfoContentsView cautionBenefit01 = ViewBindings.findChildViewById(rootView, id);
      if (cautionBenefit01 == null) {
        break missingId;
      }

      id = R.id.cicvCautionBenefit02;
      CustomInfoContentsView cautionBenefit02 = ViewBindings.findChildViewById(rootView, id);
      if (cautionBenefit02 == null) {
        break missingId;
      }

      id = R.id.cicvCautionBenefit03;
      CustomInfoContentsView cautionBenefit03 = ViewBindings.findChildViewById(rootView, id);
      if (cautionBenefit03 == null) {
        break missingId;
      }

      id = R.id.cicvCautionBenefit04;
      CustomInfoContentsView cautionBenefit04 = ViewBindings.findChildViewById(rootView, id);
      if (cautionBenefit04 == null) {
        break missingId;
      }

      id = R.id.cicvCautionRecharge01;
      CustomInfoContentsView cautionRecharge01 = ViewBindings.findChildViewById(rootView, id);
      if (cautionRecharge01 == null) {
        break missingId;
      }

      id = R.id.cicvCautionRecharge02;
      CustomInfoContentsView cautionRecharge02 = ViewBindings.findChildViewById(rootView, id);
      if (cautionRecharge02 == null) {
        break missingId;
      }

      id = R.id.cicvCautionRecharge03;
      CustomInfoContentsView cautionRecharge03 = ViewBindings.findChildViewById(rootView, id);
      if (cautionRecharge03 == null) {
        break missingId;
      }

      id = R.id.cicvCautionRefund01;
      CustomInfoContentsView cautionRefund01 = ViewBindings.findChildViewById(rootView, id);
      if (cautionRefund01 == null) {
        break missingId;
      }

      id = R.id.cicvEzlCs;
      CustomInfoContentsView ezlCs = ViewBindings.findChildViewById(rootView, id);
      if (ezlCs == null) {
        break missingId;
      }

      id = R.id.cicvEzlHomepage;
      CustomInfoContentsView ezlHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ezlHomepage == null) {
        break missingId;
      }

      id = R.id.clEzlCaution;
      ConstraintLayout guideCautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideCautionLayout == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutGuideStep1;
      // The step section is fetched as a plain View because its type is not needed here: only its
      // subtree matters to StepBinding.
      View layoutGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideStep1 == null) {
        break missingId;
      }
      // This call is reached only after the null check above, so StepBinding.bind never receives
      // null from here. Any failure inside it is not caught by the missingId block.
      StepBinding guideStep1 = StepBinding.bind(layoutGuideStep1);

      id = R.id.layoutGuideStep2;
      View layoutGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideStep2 == null) {
        break missingId;
      }
      StepBinding guideStep2 = StepBinding.bind(layoutGuideStep2);

      // The third step follows the same two-stage pattern. The id is set before the lookup, so a
      // missing layoutGuideStep3 is reported under its own name.
      id = R.id.layoutGuideStep3;
      View layoutGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideStep3 == null) {
        break missingId;
      }
      StepBinding guideStep3 = StepBinding.bind(layoutGuideStep3);

      id = R.id.tvCautionBenefit;
      AppCompatTextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      id = R.id.tvCautionRecharge;
      AppCompatTextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tvEzlGuideCautionTitle;
      AppCompatTextView guideCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideCautionTitle == null) {
        break missingId;
      }

      id = R.id.tvEzlGuideSubtitle;
      AppCompatTextView guideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guideSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEzlGuideTitle;
      AppCompatTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local used by the constructor
      // below holds a non-null view.
      id = R.id.tvRefund;
      AppCompatTextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      // The root is cast only at this point, so the lookups above run against any View type. A
      // root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new EzlUseGuideBinding((ConstraintLayout) rootView, cautionBenefit01, cautionBenefit02,
          cautionBenefit03, cautionBenefit04, cautionRecharge01, cautionRecharge02,
          cautionRecharge03, cautionRefund01, ezlCs, ezlHomepage, guideCautionLayout, backButton,
          guideStep1, guideStep2, guideStep3, benefitText, rechargeText, guideCautionTitle,
          guideSubtitle, guideTitle, refundText);
    }
    // id holds whichever id was assigned just before the failing break. For example, if tvRefund
    // alone is missing, the other nineteen lookups succeed, and the message names tvRefund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
