/*
 * Holds typed references to the child views of the activity_taxi_easy_pay_card_manual_insert
 * layout, so callers can reach them without their own findViewById calls. Either inflate method
 * turns the layout resource into a view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and passes the results to the constructor. The first id
 * that yields no view stops the lookup, and bind throws a NullPointerException naming that
 * resource, so a binding returned by bind has every field set. The nf_num_view child is wrapped in
 * its own NfNumViewBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCustomSecuritySmallView;
import kr.co.norsano.custom.TaxiCustomTab;

/**
 * Every field is final and public, so the view references are fixed once the constructor runs and
 * callers read them directly. Each field must stay in step with a constructor parameter and with a
 * lookup in bind.
 */
public final class TaxiEasyPayCardManualInsertBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind obtains it by casting the view it was
   * given, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnCloseSupportCardInfoBox;

  @NonNull
  public final TextView btnRegister;

  /**
   * Declared with the custom TaxiCustomTab type, so the view carrying this id in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final TaxiCustomTab customTab;

  @NonNull
  public final View dummyView;

  @NonNull
  public final EditText etBizCode;

  @NonNull
  public final EditText etCardNumber1;

  @NonNull
  public final EditText etCardNumber2;

  /**
   * Unlike etCardNumber1 and etCardNumber2, which are EditText, this field and etCardNumber4,
   * etCvc and etPassword use TaxiCustomSecuritySmallView. Changing the view class in the layout
   * means changing this declared type, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final TaxiCustomSecuritySmallView etCardNumber3;

  @NonNull
  public final TaxiCustomSecuritySmallView etCardNumber4;

  @NonNull
  public final TaxiCustomSecuritySmallView etCvc;

  @NonNull
  public final EditText etExpireDayMonth;

  @NonNull
  public final EditText etExpireDayYear;

  @NonNull
  public final TaxiCustomSecuritySmallView etPassword;

  /**
   * A ConstraintLayout Guideline is a layout helper used by constraints, but it still needs its id
   * present or bind fails like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBottomNoticeIcon;

  @NonNull
  public final TextView ivBottomNoticeMessage;

  @NonNull
  public final TextView ivBottomNoticeTitle;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final RadioButton ivCorpIndividualCheck;

  @NonNull
  public final RadioButton ivCorpPublicCheck;

  @NonNull
  public final ImageView ivDash1;

  @NonNull
  public final ImageView ivDash2;

  @NonNull
  public final ImageView ivDash3;

  @NonNull
  public final TextView ivNoticeMessage;

  @NonNull
  public final TextView ivNoticeTitle;

  @NonNull
  public final ImageView ivPasswordNumber3;

  @NonNull
  public final ImageView ivPasswordNumber4;

  @NonNull
  public final ConstraintLayout layoutBizCode;

  @NonNull
  public final ConstraintLayout layoutBizCodeBg;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomEmpty;

  @NonNull
  public final ConstraintLayout layoutCardName;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutCorp;

  @NonNull
  public final ConstraintLayout layoutCorpIndividual;

  @NonNull
  public final ConstraintLayout layoutCorpPublic;

  @NonNull
  public final ConstraintLayout layoutCvc;

  @NonNull
  public final ConstraintLayout layoutExpireDay;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutSupportCardInfoBox;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Holds a nested binding object, not a View. bind builds it from the nf_num_view child, so the
   * fields of that included layout are reached through this object.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvBizCodeLabel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumberLabel;

  @NonNull
  public final TextView tvCorpIndividualLabel;

  @NonNull
  public final TextView tvCorpLabel;

  @NonNull
  public final TextView tvCorpPublicLabel;

  @NonNull
  public final TextView tvCvcLabel;

  @NonNull
  public final TextView tvExpireDayDash;

  @NonNull
  public final TextView tvExpireDayLabel;

  @NonNull
  public final TextView tvPasswordLabel;

  public TaxiEasyPayCardManualInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageButton btnCloseSupportCardInfoBox,
      @NonNull TextView btnRegister, @NonNull TaxiCustomTab customTab, @NonNull View dummyView,
      @NonNull EditText etBizCode, @NonNull EditText etCardNumber1, @NonNull EditText etCardNumber2,
      @NonNull TaxiCustomSecuritySmallView etCardNumber3,
      @NonNull TaxiCustomSecuritySmallView etCardNumber4,
      @NonNull TaxiCustomSecuritySmallView etCvc, @NonNull EditText etExpireDayMonth,
      @NonNull EditText etExpireDayYear, @NonNull TaxiCustomSecuritySmallView etPassword,
      @NonNull Guideline guideline, @NonNull ImageView ivBottomNoticeIcon,
      @NonNull TextView ivBottomNoticeMessage, @NonNull TextView ivBottomNoticeTitle,
      @NonNull ImageView ivCardImg, @NonNull RadioButton ivCorpIndividualCheck,
      @NonNull RadioButton ivCorpPublicCheck, @NonNull ImageView ivDash1, @NonNull ImageView ivDash2,
      @NonNull ImageView ivDash3, @NonNull TextView ivNoticeMessage, @NonNull TextView ivNoticeTitle,
      @NonNull ImageView ivPasswordNumber3, @NonNull ImageView ivPasswordNumber4,
      @NonNull ConstraintLayout layoutBizCode, @NonNull ConstraintLayout layoutBizCodeBg,
      @NonNull LinearLayout layoutBody, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottomEmpty, @NonNull ConstraintLayout layoutCardName,
      @NonNull ConstraintLayout layoutCardNumber, @NonNull ConstraintLayout layoutCorp,
      @NonNull ConstraintLayout layoutCorpIndividual, @NonNull ConstraintLayout layoutCorpPublic,
      @NonNull ConstraintLayout layoutCvc, @NonNull ConstraintLayout layoutExpireDay,
      @NonNull LinearLayout layoutMain, @NonNull ConstraintLayout layoutPassword,
      @NonNull ConstraintLayout layoutSupportCardInfoBox, @NonNull ConstraintLayout layoutTitle,
      @NonNull NfNumViewBinding nfNumView, @NonNull ScrollView scrollMain,
      @NonNull View spaceBottom, @NonNull TextView tvBizCodeLabel, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumberLabel, @NonNull TextView tvCorpIndividualLabel,
      @NonNull TextView tvCorpLabel, @NonNull TextView tvCorpPublicLabel,
      @NonNull TextView tvCvcLabel, @NonNull TextView tvExpireDayDash,
      @NonNull TextView tvExpireDayLabel, @NonNull TextView tvPasswordLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseSupportCardInfoBox = btnCloseSupportCardInfoBox;
    this.btnRegister = btnRegister;
    this.customTab = customTab;
    this.dummyView = dummyView;
    this.etBizCode = etBizCode;
    this.etCardNumber1 = etCardNumber1;
    this.etCardNumber2 = etCardNumber2;
    this.etCardNumber3 = etCardNumber3;
    this.etCardNumber4 = etCardNumber4;
    this.etCvc = etCvc;
    this.etExpireDayMonth = etExpireDayMonth;
    this.etExpireDayYear = etExpireDayYear;
    this.etPassword = etPassword;
    this.guideline = guideline;
    this.ivBottomNoticeIcon = ivBottomNoticeIcon;
    this.ivBottomNoticeMessage = ivBottomNoticeMessage;
    this.ivBottomNoticeTitle = ivBottomNoticeTitle;
    this.ivCardImg = ivCardImg;
    this.ivCorpIndividualCheck = ivCorpIndividualCheck;
    this.ivCorpPublicCheck = ivCorpPublicCheck;
    this.ivDash1 = ivDash1;
    this.ivDash2 = ivDash2;
    this.ivDash3 = ivDash3;
    this.ivNoticeMessage = ivNoticeMessage;
    this.ivNoticeTitle = ivNoticeTitle;
    this.ivPasswordNumber3 = ivPasswordNumber3;
    this.ivPasswordNumber4 = ivPasswordNumber4;
    this.layoutBizCode = layoutBizCode;
    this.layoutBizCodeBg = layoutBizCodeBg;
    this.layoutBody = layoutBody;
    this.layoutBottom = layoutBottom;
    this.layoutBottomEmpty = layoutBottomEmpty;
    this.layoutCardName = layoutCardName;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCorp = layoutCorp;
    this.layoutCorpIndividual = layoutCorpIndividual;
    this.layoutCorpPublic = layoutCorpPublic;
    this.layoutCvc = layoutCvc;
    this.layoutExpireDay = layoutExpireDay;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutSupportCardInfoBox = layoutSupportCardInfoBox;
    this.layoutTitle = layoutTitle;
    this.nfNumView = nfNumView;
    this.scrollMain = scrollMain;
    this.spaceBottom = spaceBottom;
    this.tvBizCodeLabel = tvBizCodeLabel;
    this.tvCardName = tvCardName;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvCorpIndividualLabel = tvCorpIndividualLabel;
    this.tvCorpLabel = tvCorpLabel;
    this.tvCorpPublicLabel = tvCorpPublicLabel;
    this.tvCvcLabel = tvCvcLabel;
    this.tvExpireDayDash = tvExpireDayDash;
    this.tvExpireDayLabel = tvExpireDayLabel;
    this.tvPasswordLabel = tvPasswordLabel;
  }

  /**
   * Returns the same rootView instance on every call. This is the view to hand to setContentView
   * or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater creates no
   * LayoutParams for the root, so its layout_width and layout_height attributes take no effect
   * until it is added somewhere.
   */
  @NonNull
  public static TaxiEasyPayCardManualInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used to build the root's LayoutParams even if attachToParent is
   * false.
   */
  @NonNull
  public static TaxiEasyPayCardManualInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_taxi_easy_pay_card_manual_insert, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException. The view is added before bind runs, so a later bind failure leaves
    // the view attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout's ids, for example one inflated by other
   * code. It does not inflate anything itself.
   */
  @NonNull
  public static TaxiEasyPayCardManualInsertBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if btnBack and btnCloseSupportCardInfoBox are found but btnRegister is not, the
      // message names btnRegister, and later ids are never checked.
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the subtrees of rootView's direct children and
      // returns null when rootView is not a ViewGroup. It casts without checking, so a view of the
      // wrong class under this id fails with ClassCastException at the assignment rather than
      // taking the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseSupportCardInfoBox;
      ImageButton btnCloseSupportCardInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSupportCardInfoBox == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.customTab;
      TaxiCustomTab customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.etBizCode;
      EditText etBizCode = ViewBindings.findChildViewById(rootView, id);
      if (etBizCode == null) {
        break missingId;
      }

      id = R.id.etCardNumber1;
      EditText etCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber1 == null) {
        break missingId;
      }

      id = R.id.etCardNumber2;
      EditText etCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber2 == null) {
        break missingId;
      }

      id = R.id.etCardNumber3;
      // If the view under this id in the layout is a plain EditText rather than
      // TaxiCustomSecuritySmallView, this line throws ClassCastException instead of reporting a
      // missing id.
      TaxiCustomSecuritySmallView etCardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber3 == null) {
        break missingId;
      }

      id = R.id.etCardNumber4;
      TaxiCustomSecuritySmallView etCardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber4 == null) {
        break missingId;
      }

      id = R.id.etCvc;
      TaxiCustomSecuritySmallView etCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCvc == null) {
        break missingId;
      }

      id = R.id.etExpireDayMonth;
      EditText etExpireDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDayMonth == null) {
        break missingId;
      }

      id = R.id.etExpireDayYear;
      EditText etExpireDayYear = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDayYear == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TaxiCustomSecuritySmallView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is looked up like the other views and gets no special handling.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBottomNoticeIcon;
      ImageView ivBottomNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomNoticeMessage;
      TextView ivBottomNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNoticeMessage == null) {
        break missingId;
      }

      id = R.id.ivBottomNoticeTitle;
      TextView ivBottomNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivCorpIndividualCheck;
      RadioButton ivCorpIndividualCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCorpIndividualCheck == null) {
        break missingId;
      }

      id = R.id.ivCorpPublicCheck;
      RadioButton ivCorpPublicCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCorpPublicCheck == null) {
        break missingId;
      }

      id = R.id.ivDash1;
      ImageView ivDash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash1 == null) {
        break missingId;
      }

      id = R.id.ivDash2;
      ImageView ivDash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash2 == null) {
        break missingId;
      }

      id = R.id.ivDash3;
      ImageView ivDash3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash3 == null) {
        break missingId;
      }

      id = R.id.ivNoticeMessage;
      TextView ivNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMessage == null) {
        break missingId;
      }

      id = R.id.ivNoticeTitle;
      TextView ivNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ivPasswordNumber3;
      ImageView ivPasswordNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNumber3 == null) {
        break missingId;
      }

      id = R.id.ivPasswordNumber4;
      ImageView ivPasswordNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNumber4 == null) {
        break missingId;
      }

      id = R.id.layoutBizCode;
      ConstraintLayout layoutBizCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizCode == null) {
        break missingId;
      }

      id = R.id.layoutBizCodeBg;
      ConstraintLayout layoutBizCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBizCodeBg == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomEmpty;
      ConstraintLayout layoutBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomEmpty == null) {
        break missingId;
      }

      id = R.id.layoutCardName;
      ConstraintLayout layoutCardName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardName == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutCorp;
      ConstraintLayout layoutCorp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorp == null) {
        break missingId;
      }

      id = R.id.layoutCorpIndividual;
      ConstraintLayout layoutCorpIndividual = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorpIndividual == null) {
        break missingId;
      }

      id = R.id.layoutCorpPublic;
      ConstraintLayout layoutCorpPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorpPublic == null) {
        break missingId;
      }

      id = R.id.layoutCvc;
      ConstraintLayout layoutCvc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvc == null) {
        break missingId;
      }

      id = R.id.layoutExpireDay;
      ConstraintLayout layoutExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireDay == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutSupportCardInfoBox;
      ConstraintLayout layoutSupportCardInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportCardInfoBox == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is named nfNumView. Only the outer view
      // is checked here; its own children are checked in the nested bind.
      id = R.id.nf_num_view;
      View nf_num_view = ViewBindings.findChildViewById(rootView, id);
      if (nf_num_view == null) {
        break missingId;
      }
      // The nested bind runs before scrollMain and the later ids are checked. If a view inside the
      // included layout is missing, that call throws its own NullPointerException naming the inner
      // id, and this block's id is not reported.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nf_num_view);

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvBizCodeLabel;
      TextView tvBizCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBizCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      TextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvCorpIndividualLabel;
      TextView tvCorpIndividualLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpIndividualLabel == null) {
        break missingId;
      }

      id = R.id.tvCorpLabel;
      TextView tvCorpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpLabel == null) {
        break missingId;
      }

      id = R.id.tvCorpPublicLabel;
      TextView tvCorpPublicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpPublicLabel == null) {
        break missingId;
      }

      id = R.id.tvCvcLabel;
      TextView tvCvcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCvcLabel == null) {
        break missingId;
      }

      id = R.id.tvExpireDayDash;
      TextView tvExpireDayDash = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDayDash == null) {
        break missingId;
      }

      id = R.id.tvExpireDayLabel;
      TextView tvExpireDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDayLabel == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      // tvPasswordLabel is the last lookup. Only when it succeeds does control reach the
      // constructor call, so a new lookup added after it must also be added to the call below.
      TextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, and it
      // happens only after all lookups have succeeded. The arguments must follow the constructor's
      // parameter order exactly.
      return new TaxiEasyPayCardManualInsertBinding((ConstraintLayout) rootView, btnBack,
          btnCloseSupportCardInfoBox, btnRegister, customTab, dummyView, etBizCode, etCardNumber1,
          etCardNumber2, etCardNumber3, etCardNumber4, etCvc, etExpireDayMonth, etExpireDayYear,
          etPassword, guideline, ivBottomNoticeIcon, ivBottomNoticeMessage, ivBottomNoticeTitle,
          ivCardImg, ivCorpIndividualCheck, ivCorpPublicCheck, ivDash1, ivDash2, ivDash3,
          ivNoticeMessage, ivNoticeTitle, ivPasswordNumber3, ivPasswordNumber4, layoutBizCode,
          layoutBizCodeBg, layoutBody, layoutBottom, layoutBottomEmpty, layoutCardName,
          layoutCardNumber, layoutCorp, layoutCorpIndividual, layoutCorpPublic, layoutCvc,
          layoutExpireDay, layoutMain, layoutPassword, layoutSupportCardInfoBox, layoutTitle,
          binding_nfNumView, scrollMain, spaceBottom, tvBizCodeLabel, tvCardName, tvCardNumberLabel,
          tvCorpIndividualLabel, tvCorpLabel, tvCorpPublicLabel, tvCvcLabel, tvExpireDayDash,
          tvExpireDayLabel, tvPasswordLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name for the message. It throws Resources.NotFoundException if the id
    // is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means every caller of bind or inflate gets either
    // a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
