/*
 * Binds every view of the inquiry detail layout to a final field: layout sections, icons, a Lottie
 * animation view, a scroll view, a divider view and many text views. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind looks up the 27
 * children by id in a fixed order. It then casts the root to ConstraintLayout and either
 * constructs the binding or throws a NullPointerException naming the first id that was not found.
 * The constructor only stores what bind hands it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class InquiryDetailBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout; no second field holds the root here.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from id clAnswerType1. ConstraintLayout fields drop the cl prefix and append Layout, so
   * clSatisfyNo becomes satisfyNoLayout.
   */
  @NonNull
  public final ConstraintLayout answerType1Layout;

  @NonNull
  public final ConstraintLayout answerType2Layout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout completeAndHelpLayout;

  @NonNull
  public final ConstraintLayout satisfyNoLayout;

  @NonNull
  public final ConstraintLayout satisfyYesLayout;

  @NonNull
  public final ConstraintLayout standByLayout;

  @NonNull
  public final ConstraintLayout stateWaitLayout;

  /**
   * Bound from id ivAlarm; ImageView fields rename ivX to xIcon, as ivNo to noIcon.
   */
  @NonNull
  public final ImageView alarmIcon;

  /**
   * A LottieAnimationView from the Lottie library, bound from id ivLottieIcon. The layout element
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final ImageView noIcon;

  @NonNull
  public final ImageView yesIcon;

  /**
   * Bound from id slContents.
   */
  @NonNull
  public final ScrollView contentsScroll;

  /**
   * Plain View bound from id topViewLine; any view class with that id binds.
   */
  @NonNull
  public final View topViewLine;

  /**
   * Bound from id tvAlarmSetting; TextView fields rename tvX to xText, as tvApplyWithUrl to
   * applyWithUrlText.
   */
  @NonNull
  public final TextView alarmSettingText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerDateText;

  @NonNull
  public final TextView answerSatisfyText;

  @NonNull
  public final TextView answerStandbyInfoText;

  @NonNull
  public final TextView applyWithUrlText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView questionCategoryText;

  @NonNull
  public final TextView questionContentsText;

  @NonNull
  public final TextView questionDateText;

  @NonNull
  public final TextView yesText;

  /**
   * Argument order must match the call at the end of bind. Of the 28 parameters, 13 are TextViews
   * and 9 are ConstraintLayouts, so a swap within either group compiles and binds the wrong view.
   * Values are stored as given.
   */
  public InquiryDetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout answerType1Layout,
      @NonNull ConstraintLayout answerType2Layout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout completeAndHelpLayout, @NonNull ConstraintLayout satisfyNoLayout,
      @NonNull ConstraintLayout satisfyYesLayout, @NonNull ConstraintLayout standByLayout,
      @NonNull ConstraintLayout stateWaitLayout, @NonNull ImageView alarmIcon,
      @NonNull LottieAnimationView lottieIcon, @NonNull ImageView noIcon, @NonNull ImageView yesIcon,
      @NonNull ScrollView contentsScroll, @NonNull View topViewLine, @NonNull TextView alarmSettingText,
      @NonNull TextView answerText, @NonNull TextView answerDateText, @NonNull TextView answerSatisfyText,
      @NonNull TextView answerStandbyInfoText, @NonNull TextView applyWithUrlText,
      @NonNull TextView deleteText, @NonNull TextView modifyText, @NonNull TextView noText,
      @NonNull TextView questionCategoryText, @NonNull TextView questionContentsText,
      @NonNull TextView questionDateText, @NonNull TextView yesText) {
    this.root = root;
    this.answerType1Layout = answerType1Layout;
    this.answerType2Layout = answerType2Layout;
    this.bottomLayout = bottomLayout;
    this.completeAndHelpLayout = completeAndHelpLayout;
    this.satisfyNoLayout = satisfyNoLayout;
    this.satisfyYesLayout = satisfyYesLayout;
    this.standByLayout = standByLayout;
    this.stateWaitLayout = stateWaitLayout;
    this.alarmIcon = alarmIcon;
    this.lottieIcon = lottieIcon;
    this.noIcon = noIcon;
    this.yesIcon = yesIcon;
    this.contentsScroll = contentsScroll;
    this.topViewLine = topViewLine;
    this.alarmSettingText = alarmSettingText;
    this.answerText = answerText;
    this.answerDateText = answerDateText;
    this.answerSatisfyText = answerSatisfyText;
    this.answerStandbyInfoText = answerStandbyInfoText;
    this.applyWithUrlText = applyWithUrlText;
    this.deleteText = deleteText;
    this.modifyText = modifyText;
    this.noText = noText;
    this.questionCategoryText = questionCategoryText;
    this.questionContentsText = questionContentsText;
    this.questionDateText = questionDateText;
    this.yesText = yesText;
  }

  /**
   * Returns the inflated top-level ConstraintLayout required by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes produce no layout params until
   * the view is added somewhere.
   */
  @NonNull
  public static InquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attach stays false here so the inflater returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
    // Manual attach. attachToParent true with a null parent throws NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all children before touching the root's class. The final cast throws
   * ClassCastException for a root that is not a ConstraintLayout, but only when every lookup has
   * already succeeded. Example: with clBottom and tvYes both absent, the message names clBottom,
   * since clBottom is searched earlier.
   */
  @NonNull
  public static InquiryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clAnswerType1;
      ConstraintLayout answerType1Layout = ViewBindings.findChildViewById(rootView, id);
      if (answerType1Layout == null) {
        break missingId;
      }

      id = R.id.clAnswerType2;
      ConstraintLayout answerType2Layout = ViewBindings.findChildViewById(rootView, id);
      if (answerType2Layout == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clCompleteAndHelp;
      ConstraintLayout completeAndHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeAndHelpLayout == null) {
        break missingId;
      }

      id = R.id.clSatisfyNo;
      ConstraintLayout satisfyNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfyNoLayout == null) {
        break missingId;
      }

      id = R.id.clSatisfyYes;
      ConstraintLayout satisfyYesLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfyYesLayout == null) {
        break missingId;
      }

      id = R.id.clStandBy;
      ConstraintLayout standByLayout = ViewBindings.findChildViewById(rootView, id);
      if (standByLayout == null) {
        break missingId;
      }

      id = R.id.clStateWait;
      ConstraintLayout stateWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateWaitLayout == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.ivLottieIcon;
      // The generic lookup casts to the variable's type, so a view with this id of another class
      // throws ClassCastException here, not the missing-view error.
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView noIcon = ViewBindings.findChildViewById(rootView, id);
      if (noIcon == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      id = R.id.slContents;
      ScrollView contentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentsScroll == null) {
        break missingId;
      }

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tvAlarmSetting;
      TextView alarmSettingText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingText == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tvAnswerDate;
      TextView answerDateText = ViewBindings.findChildViewById(rootView, id);
      if (answerDateText == null) {
        break missingId;
      }

      id = R.id.tvAnswerSatisfy;
      TextView answerSatisfyText = ViewBindings.findChildViewById(rootView, id);
      if (answerSatisfyText == null) {
        break missingId;
      }

      id = R.id.tvAnswerStandbyInfo;
      TextView answerStandbyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (answerStandbyInfoText == null) {
        break missingId;
      }

      id = R.id.tvApplyWithUrl;
      TextView applyWithUrlText = ViewBindings.findChildViewById(rootView, id);
      if (applyWithUrlText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tvQuestionCategory;
      TextView questionCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryText == null) {
        break missingId;
      }

      id = R.id.tvQuestionContents;
      TextView questionContentsText = ViewBindings.findChildViewById(rootView, id);
      if (questionContentsText == null) {
        break missingId;
      }

      id = R.id.tvQuestionDate;
      TextView questionDateText = ViewBindings.findChildViewById(rootView, id);
      if (questionDateText == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Reached only if all 27 lookups returned non-null; the root is cast here and nowhere
      // earlier.
      return new InquiryDetailBinding((ConstraintLayout) rootView, answerType1Layout,
          answerType2Layout, bottomLayout, completeAndHelpLayout, satisfyNoLayout, satisfyYesLayout,
          standByLayout, stateWaitLayout, alarmIcon, lottieIcon, noIcon, yesIcon, contentsScroll,
          topViewLine, alarmSettingText, answerText, answerDateText, answerSatisfyText,
          answerStandbyInfoText, applyWithUrlText, deleteText, modifyText, noText,
          questionCategoryText, questionContentsText, questionDateText, yesText);
    }
    // Reached only through a break, so id is the first missing one; getResourceName yields
    // package:id/entry, for example package:id/clAnswerType1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required view fail at bind time rather than at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
