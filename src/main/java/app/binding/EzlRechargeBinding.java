/*
 * Holds typed references to the views of the activity_ezl_recharge layout so screen code can reach
 * them without repeated ID lookups. A caller gets an instance through inflate, which builds the
 * view tree and passes it to bind, or by calling bind directly on a tree that already exists. bind
 * looks up every required child by resource ID in a fixed order and, only when all are found,
 * hands them to the constructor, which stores each one in a final field. The first absent view
 * stops the process with an exception that names its ID, so no partially filled binding is ever
 * returned. Fields never change after construction, so each instance stays tied to the one tree it
 * was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Each public field refers to one view inside the tree whose top is rootView. Every field is final
 * and set only by the constructor, so one binding never mixes views from two different inflations.
 */
public final class EzlRechargeBinding implements ViewBinding {
  /**
   * This is the top of the tree and is returned by getRoot. bind gets it by casting the view it
   * was given, so that view has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three caution entries use the project's CustomInfoContentsView type. bind resolves them
   * first, in the order 00, 01, 02.
   */
  @NonNull
  public final CustomInfoContentsView cautionInfo00;

  @NonNull
  public final CustomInfoContentsView cautionInfo01;

  @NonNull
  public final CustomInfoContentsView cautionInfo02;

  /**
   * The ConstraintLayout fields from here through topLayout are containers found by IDs that begin
   * with cl. They are declared in the same order that bind looks them up.
   */
  @NonNull
  public final ConstraintLayout backBtnLayout;

  @NonNull
  public final ConstraintLayout cardBalanceLayout;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final ConstraintLayout cautionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout deleteBtnLayout;

  @NonNull
  public final ConstraintLayout inputAmtLayout;

  @NonNull
  public final ConstraintLayout inputAmtAreaLayout;

  @NonNull
  public final ConstraintLayout inputAreaLayout;

  @NonNull
  public final ConstraintLayout nfcCautionLayout;

  @NonNull
  public final ConstraintLayout notSupportLayout;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The two CardView fields are found by the cvEmptyCard and cvGoCheckBalance IDs. Callers can use
   * CardView members on them without a cast.
   */
  @NonNull
  public final CardView emptyCardView;

  @NonNull
  public final CardView goCheckBalanceView;

  /**
   * This field is typed as the project's CustomAmtEditText, so callers can use its own members
   * directly. The view under etInputAmt has to be of that class for bind to assign it.
   */
  @NonNull
  public final CustomAmtEditText inputAmtEditText;

  /**
   * A ConstraintLayout Group refers to other views by ID. Setting visibility on the Group applies
   * that visibility to every view it refers to, so one call here can show or hide a set of views
   * together.
   */
  @NonNull
  public final Group existCardGroup;

  @NonNull
  public final Group nfcSupportGroup;

  /**
   * The AppCompatImageView fields from here through nfcNotSupportImage come from IDs that begin
   * with iv. They are stored in the order bind resolves them.
   */
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatImageView cardInfoDividerImage;

  /**
   * This field is bound from R.id.ivZalbeNix and is handled exactly like the other image fields.
   */
  @NonNull
  public final AppCompatImageView zalbeNixImage;

  @NonNull
  public final AppCompatImageView cautionDividerImage;

  @NonNull
  public final AppCompatImageView emptyCardImage;

  @NonNull
  public final AppCompatImageView goCheckBalanceImage;

  @NonNull
  public final AppCompatImageView goCheckBalanceArrowImage;

  @NonNull
  public final AppCompatImageView nfcCautionImage;

  @NonNull
  public final AppCompatImageView nfcNotSupportImage;

  @NonNull
  public final NestedScrollView supportScrollView;

  /**
   * Only the RecyclerView itself is held here. This class attaches no adapter to it, so rows
   * appear only once the caller supplies one.
   */
  @NonNull
  public final RecyclerView cardCashRecyclerView;

  /**
   * The AppCompatTextView fields from here through useGuideText come from IDs that begin with tv.
   * That is the largest block of lookups in bind.
   */
  @NonNull
  public final AppCompatTextView balanceGuideText;

  @NonNull
  public final AppCompatTextView cardBalanceText;

  @NonNull
  public final AppCompatTextView cardBalanceTitleText;

  @NonNull
  public final AppCompatTextView cardNameText;

  @NonNull
  public final AppCompatTextView cardNumText;

  @NonNull
  public final AppCompatTextView cautionTitleText;

  @NonNull
  public final AppCompatTextView changeCardText;

  @NonNull
  public final AppCompatTextView contentSubTitleText;

  @NonNull
  public final AppCompatTextView contentTitleText;

  @NonNull
  public final AppCompatTextView emptyCardText;

  @NonNull
  public final AppCompatTextView goCheckBalanceSubTitleText;

  @NonNull
  public final AppCompatTextView goCheckBalanceTitleText;

  @NonNull
  public final AppCompatTextView inputAmtText;

  @NonNull
  public final AppCompatTextView maxAmtText;

  @NonNull
  public final AppCompatTextView minAmtText;

  @NonNull
  public final AppCompatTextView nfcNotSupportSubTitleText;

  @NonNull
  public final AppCompatTextView nfcNotSupportTitleText;

  @NonNull
  public final AppCompatTextView payTypeText;

  @NonNull
  public final AppCompatTextView rechargeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView toolbarTitleText;

  @NonNull
  public final AppCompatTextView useGuideText;

  /**
   * This is the only child field typed as plain View, so callers get only View members from it
   * without a cast.
   */
  @NonNull
  public final View divider;

  public EzlRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInfoContentsView cautionInfo00, @NonNull CustomInfoContentsView cautionInfo01,
      @NonNull CustomInfoContentsView cautionInfo02, @NonNull ConstraintLayout backBtnLayout,
      @NonNull ConstraintLayout cardBalanceLayout, @NonNull ConstraintLayout cardInfoLayout,
      @NonNull ConstraintLayout cautionLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout deleteBtnLayout, @NonNull ConstraintLayout inputAmtLayout,
      @NonNull ConstraintLayout inputAmtAreaLayout, @NonNull ConstraintLayout inputAreaLayout,
      @NonNull ConstraintLayout nfcCautionLayout, @NonNull ConstraintLayout notSupportLayout,
      @NonNull ConstraintLayout payTypeLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ConstraintLayout topLayout, @NonNull CardView emptyCardView,
      @NonNull CardView goCheckBalanceView, @NonNull CustomAmtEditText inputAmtEditText,
      @NonNull Group existCardGroup, @NonNull Group nfcSupportGroup,
      @NonNull AppCompatImageView cardImage, @NonNull AppCompatImageView cardInfoDividerImage,
      @NonNull AppCompatImageView zalbeNixImage, @NonNull AppCompatImageView cautionDividerImage,
      @NonNull AppCompatImageView emptyCardImage, @NonNull AppCompatImageView goCheckBalanceImage,
      @NonNull AppCompatImageView goCheckBalanceArrowImage,
      @NonNull AppCompatImageView nfcCautionImage, @NonNull AppCompatImageView nfcNotSupportImage,
      @NonNull NestedScrollView supportScrollView, @NonNull RecyclerView cardCashRecyclerView,
      @NonNull AppCompatTextView balanceGuideText, @NonNull AppCompatTextView cardBalanceText,
      @NonNull AppCompatTextView cardBalanceTitleText, @NonNull AppCompatTextView cardNameText,
      @NonNull AppCompatTextView cardNumText, @NonNull AppCompatTextView cautionTitleText,
      @NonNull AppCompatTextView changeCardText, @NonNull AppCompatTextView contentSubTitleText,
      @NonNull AppCompatTextView contentTitleText, @NonNull AppCompatTextView emptyCardText,
      @NonNull AppCompatTextView goCheckBalanceSubTitleText,
      @NonNull AppCompatTextView goCheckBalanceTitleText, @NonNull AppCompatTextView inputAmtText,
      @NonNull AppCompatTextView maxAmtText, @NonNull AppCompatTextView minAmtText,
      @NonNull AppCompatTextView nfcNotSupportSubTitleText,
      @NonNull AppCompatTextView nfcNotSupportTitleText, @NonNull AppCompatTextView payTypeText,
      @NonNull AppCompatTextView rechargeText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView toolbarTitleText, @NonNull AppCompatTextView useGuideText,
      @NonNull View divider) {
    // Every field is final, so each one must be assigned exactly once in this constructor or the
    // class will not compile.
    this.rootView = rootView;
    this.cautionInfo00 = cautionInfo00;
    this.cautionInfo01 = cautionInfo01;
    this.cautionInfo02 = cautionInfo02;
    this.backBtnLayout = backBtnLayout;
    this.cardBalanceLayout = cardBalanceLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.cautionLayout = cautionLayout;
    this.contentLayout = contentLayout;
    this.deleteBtnLayout = deleteBtnLayout;
    this.inputAmtLayout = inputAmtLayout;
    this.inputAmtAreaLayout = inputAmtAreaLayout;
    this.inputAreaLayout = inputAreaLayout;
    this.nfcCautionLayout = nfcCautionLayout;
    this.notSupportLayout = notSupportLayout;
    this.payTypeLayout = payTypeLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.emptyCardView = emptyCardView;
    this.goCheckBalanceView = goCheckBalanceView;
    this.inputAmtEditText = inputAmtEditText;
    this.existCardGroup = existCardGroup;
    this.nfcSupportGroup = nfcSupportGroup;
    this.cardImage = cardImage;
    this.cardInfoDividerImage = cardInfoDividerImage;
    this.zalbeNixImage = zalbeNixImage;
    this.cautionDividerImage = cautionDividerImage;
    this.emptyCardImage = emptyCardImage;
    this.goCheckBalanceImage = goCheckBalanceImage;
    this.goCheckBalanceArrowImage = goCheckBalanceArrowImage;
    this.nfcCautionImage = nfcCautionImage;
    this.nfcNotSupportImage = nfcNotSupportImage;
    this.supportScrollView = supportScrollView;
    this.cardCashRecyclerView = cardCashRecyclerView;
    this.balanceGuideText = balanceGuideText;
    this.cardBalanceText = cardBalanceText;
    this.cardBalanceTitleText = cardBalanceTitleText;
    this.cardNameText = cardNameText;
    this.cardNumText = cardNumText;
    this.cautionTitleText = cautionTitleText;
    this.changeCardText = changeCardText;
    this.contentSubTitleText = contentSubTitleText;
    this.contentTitleText = contentTitleText;
    this.emptyCardText = emptyCardText;
    this.goCheckBalanceSubTitleText = goCheckBalanceSubTitleText;
    this.goCheckBalanceTitleText = goCheckBalanceTitleText;
    this.inputAmtText = inputAmtText;
    this.maxAmtText = maxAmtText;
    this.minAmtText = minAmtText;
    this.nfcNotSupportSubTitleText = nfcNotSupportSubTitleText;
    this.nfcNotSupportTitleText = nfcNotSupportTitleText;
    this.payTypeText = payTypeText;
    this.rechargeText = rechargeText;
    this.titleText = titleText;
    this.toolbarTitleText = toolbarTitleText;
    this.useGuideText = useGuideText;
    // This is the last assignment. After it, no field of the binding changes for the life of the
    // instance.
    this.divider = divider;
  }

  /**
   * This overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so
   * callers that need the layout type need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, namely the one bind cast from its argument.
    return rootView;
  }

  /**
   * This is a shortcut for inflating with no parent and no attachment. Without a parent, the
   * inflater builds no LayoutParams from the root's layout attributes, and the caller must place
   * the root itself.
   */
  @NonNull
  public static EzlRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is safe here only because attachToParent is false, so the addView branch
    // below is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static EzlRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing parent still lets the inflater build
    // LayoutParams from the root's layout attributes. Attaching separately in the next step means
    // the returned root is the inflated layout itself and not parent.
    View root = inflater.inflate(R.layout.activity_ezl_recharge, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps the LayoutParams built above. addView with no index
      // places the root after parent's existing children.
      parent.addView(root);
    }
    // bind runs the same checks on the children whether or not the root was just attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top is a ConstraintLayout that contains every
   * required ID. findChildViewById searches through the root's children with findViewById, so a
   * required view can sit at any depth below the root.
   */
  @NonNull
  public static EzlRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is the single exit for failures. Each break jumps past the return to the
    // code after the block, and id still holds the ID whose lookup just failed. For example, if
    // tvCardNum is absent, every lookup before it succeeds, id is left as R.id.tvCardNum, and the
    // break lands on the name lookup below.
    missingId: {
      // id is reassigned before each lookup instead of passing the constant directly. That way its
      // value at any break is always the ID that failed.
      id = R.id.cicvCaution00;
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

      id = R.id.clBackBtn;
      ConstraintLayout backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }

      id = R.id.clCardBalance;
      ConstraintLayout cardBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLayout == null) {
        break missingId;
      }

      id = R.id.clCardInfo;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.clCaution;
      ConstraintLayout cautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cautionLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clDeleteBtn;
      ConstraintLayout deleteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnLayout == null) {
        break missingId;
      }

      id = R.id.clInputAmt;
      ConstraintLayout inputAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputAmtLayout == null) {
        break missingId;
      }

      id = R.id.clInputAmtArea;
      ConstraintLayout inputAmtAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputAmtAreaLayout == null) {
        break missingId;
      }

      id = R.id.clInputArea;
      ConstraintLayout inputAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaLayout == null) {
        break missingId;
      }

      id = R.id.clNfcCaution;
      ConstraintLayout nfcCautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcCautionLayout == null) {
        break missingId;
      }

      id = R.id.clNotSupport;
      ConstraintLayout notSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSupportLayout == null) {
        break missingId;
      }

      id = R.id.clPayType;
      ConstraintLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A null result here, as with every lookup, means no view with this ID exists under
      // rootView. The remaining lookups are then skipped entirely.
      id = R.id.cvEmptyCard;
      CardView emptyCardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardView == null) {
        break missingId;
      }

      id = R.id.cvGoCheckBalance;
      CardView goCheckBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (goCheckBalanceView == null) {
        break missingId;
      }

      // The result is assigned to a CustomAmtEditText variable. A view with this ID but a
      // different class fails with ClassCastException at this assignment and does not take the
      // null path.
      id = R.id.etInputAmt;
      CustomAmtEditText inputAmtEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputAmtEditText == null) {
        break missingId;
      }

      // Group helpers are looked up like any other child. Only the presence of the ID in the tree
      // is checked, not which views the group refers to.
      id = R.id.grExistCard;
      Group existCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (existCardGroup == null) {
        break missingId;
      }

      id = R.id.grNfcSupport;
      Group nfcSupportGroup = ViewBindings.findChildViewById(rootView, id);
      if (nfcSupportGroup == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivCardInfoDivider;
      AppCompatImageView cardInfoDividerImage = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDividerImage == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      AppCompatImageView zalbeNixImage = ViewBindings.findChildViewById(rootView, id);
      if (zalbeNixImage == null) {
        break missingId;
      }

      id = R.id.ivCautionDivider;
      AppCompatImageView cautionDividerImage = ViewBindings.findChildViewById(rootView, id);
      if (cautionDividerImage == null) {
        break missingId;
      }

      id = R.id.ivEmptyCard;
      AppCompatImageView emptyCardImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardImage == null) {
        break missingId;
      }

      id = R.id.ivGoCheckBalance;
      AppCompatImageView goCheckBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (goCheckBalanceImage == null) {
        break missingId;
      }

      id = R.id.ivGoCheckBalanceArrow;
      AppCompatImageView goCheckBalanceArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (goCheckBalanceArrowImage == null) {
        break missingId;
      }

      id = R.id.ivNfcCaution;
      AppCompatImageView nfcCautionImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcCautionImage == null) {
        break missingId;
      }

      id = R.id.ivNfcNotSupport;
      AppCompatImageView nfcNotSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcNotSupportImage == null) {
        break missingId;
      }

      id = R.id.nsvSupport;
      NestedScrollView supportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (supportScrollView == null) {
        break missingId;
      }

      // Finding the RecyclerView does not depend on it having an adapter or any items yet.
      id = R.id.rvCardCash;
      RecyclerView cardCashRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCashRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalanceGuide;
      AppCompatTextView balanceGuideText = ViewBindings.findChildViewById(rootView, id);
      if (balanceGuideText == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      AppCompatTextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceTitle;
      AppCompatTextView cardBalanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      AppCompatTextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.tvCautionTitle;
      AppCompatTextView cautionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cautionTitleText == null) {
        break missingId;
      }

      id = R.id.tvChangeCard;
      AppCompatTextView changeCardText = ViewBindings.findChildViewById(rootView, id);
      if (changeCardText == null) {
        break missingId;
      }

      id = R.id.tvContentSubTitle;
      AppCompatTextView contentSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentSubTitleText == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      AppCompatTextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.tvEmptyCard;
      AppCompatTextView emptyCardText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardText == null) {
        break missingId;
      }

      id = R.id.tvGoCheckBalanceSubTitle;
      AppCompatTextView goCheckBalanceSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goCheckBalanceSubTitleText == null) {
        break missingId;
      }

      id = R.id.tvGoCheckBalanceTitle;
      AppCompatTextView goCheckBalanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goCheckBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.tvInputAmt;
      AppCompatTextView inputAmtText = ViewBindings.findChildViewById(rootView, id);
      if (inputAmtText == null) {
        break missingId;
      }

      id = R.id.tvMaxAmt;
      AppCompatTextView maxAmtText = ViewBindings.findChildViewById(rootView, id);
      if (maxAmtText == null) {
        break missingId;
      }

      id = R.id.tvMinAmt;
      AppCompatTextView minAmtText = ViewBindings.findChildViewById(rootView, id);
      if (minAmtText == null) {
        break missingId;
      }

      id = R.id.tvNfcNotSupportSubTitle;
      AppCompatTextView nfcNotSupportSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nfcNotSupportSubTitleText == null) {
        break missingId;
      }

      id = R.id.tvNfcNotSupportTitle;
      AppCompatTextView nfcNotSupportTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nfcNotSupportTitleText == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      AppCompatTextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      AppCompatTextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.tvUseGuide;
      AppCompatTextView useGuideText = ViewBindings.findChildViewById(rootView, id);
      if (useGuideText == null) {
        break missingId;
      }

      // This is the final lookup. Getting past it means every required view exists, so the return
      // below always gets non-null arguments.
      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all lookups succeed. A root of another class
      // throws ClassCastException here even when every child was found.
      return new EzlRechargeBinding((ConstraintLayout) rootView, cautionInfo00, cautionInfo01,
          cautionInfo02, backBtnLayout, cardBalanceLayout, cardInfoLayout, cautionLayout,
          contentLayout, deleteBtnLayout, inputAmtLayout, inputAmtAreaLayout, inputAreaLayout,
          nfcCautionLayout, notSupportLayout, payTypeLayout, toolbarLayout, topLayout, emptyCardView,
          goCheckBalanceView, inputAmtEditText, existCardGroup, nfcSupportGroup, cardImage,
          cardInfoDividerImage, zalbeNixImage, cautionDividerImage, emptyCardImage,
          goCheckBalanceImage, goCheckBalanceArrowImage, nfcCautionImage, nfcNotSupportImage,
          supportScrollView, cardCashRecyclerView, balanceGuideText, cardBalanceText,
          cardBalanceTitleText, cardNameText, cardNumText, cautionTitleText, changeCardText,
          contentSubTitleText, contentTitleText, emptyCardText, goCheckBalanceSubTitleText,
          goCheckBalanceTitleText, inputAmtText, maxAmtText, minAmtText, nfcNotSupportSubTitleText,
          nfcNotSupportTitleText, payTypeText, rechargeText, titleText, toolbarTitleText,
          useGuideText, divider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message can be
    // read. It throws Resources.NotFoundException if the ID has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resolved name. The
    // caller receives no binding at all, not one with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
