/*
 * Gives typed, final references to the views of the R.layout.activity_donate_detail layout, so
 * callers can reach each view without their own findViewById calls. Both inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up each child by its resource
 * id and hands the results to the constructor, which only stores them. If any required child is
 * absent, no binding is built: bind throws a NullPointerException naming the missing id. The
 * fields are set once in the constructor and never reassigned, so an instance stays tied to the
 * one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDonateTextSeekbar;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements the androidx ViewBinding interface, whose single contract is getRoot; every other
 * member is a plain field or a static factory, so one instance should be kept per inflated tree
 * and dropped with it.
 */
public final class DonateDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, the object handed to bind; getRoot returns it, and rootLayoutAlias
   * refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRight;

  /**
   * Unlike checkP002 and checkP003, which are declared as ImageView, this one is a real CheckBox,
   * so only it carries a checked state of its own; code treating the three alike must respect the
   * declared types.
   */
  @NonNull
  public final CheckBox checkP001;

  @NonNull
  public final ImageView checkP002;

  @NonNull
  public final ImageView checkP003;

  @NonNull
  public final CheckBox checkReceipt;

  /**
   * The only EditText bound here, so it is the one field whose text the user can change directly.
   */
  @NonNull
  public final EditText etSocialNumber2;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling this
   * field hides or shows several views at once rather than a single one.
   */
  @NonNull
  public final Group groupP001;

  @NonNull
  public final Group groupP002;

  @NonNull
  public final Group groupP003;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivNoP001;

  @NonNull
  public final ImageView ivP002;

  @NonNull
  public final ImageView ivP003;

  @NonNull
  public final ImageView ivSocialLine;

  @NonNull
  public final ImageView ivSocialNoticeIcon;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutDetailContents;

  @NonNull
  public final ConstraintLayout layoutDonateEndDate;

  @NonNull
  public final ConstraintLayout layoutGoal;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutP001;

  @NonNull
  public final ConstraintLayout layoutP001No;

  @NonNull
  public final ConstraintLayout layoutP001Yes;

  @NonNull
  public final ConstraintLayout layoutP002;

  @NonNull
  public final ConstraintLayout layoutP003;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyReceipt;

  @NonNull
  public final ConstraintLayout layoutPolicySocialNumber;

  /**
   * Filled in bind by casting rootView itself, not by an id lookup, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayoutAlias;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutSettingCard;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSocialNumber;

  @NonNull
  public final ConstraintLayout layoutSocialNumber2;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Typed as the app's own CustomDonateTextSeekbar; bind fails with a ClassCastException if the
   * view under that id is of another class.
   */
  @NonNull
  public final CustomDonateTextSeekbar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvCountTitle;

  @NonNull
  public final TextView tvDonateEnd;

  @NonNull
  public final TextView tvDonateEndDate;

  @NonNull
  public final TextView tvDonateIng;

  @NonNull
  public final TextView tvDonationCount;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalTitle;

  @NonNull
  public final CustomTextView tvJoinTitle;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final TextView tvNoP001;

  /**
   * CustomInfoContentsView and CustomTextView are app classes, and any methods beyond the View API
   * that callers use come from them, not from this binding.
   */
  @NonNull
  public final CustomInfoContentsView tvNotice1;

  @NonNull
  public final CustomInfoContentsView tvNotice2;

  @NonNull
  public final TextView tvP001;

  @NonNull
  public final TextView tvP002;

  @NonNull
  public final TextView tvP003;

  @NonNull
  public final CustomTextView tvRaiseMoney;

  @NonNull
  public final CustomTextView tvRaiseMoneyPercent;

  @NonNull
  public final CustomInfoContentsView tvSettingAmount;

  @NonNull
  public final TextView tvSettingAmountValue;

  @NonNull
  public final CustomInfoContentsView tvSettingCard;

  @NonNull
  public final TextView tvSettingCardName;

  @NonNull
  public final TextView tvSettingCardNum;

  @NonNull
  public final CustomInfoContentsView tvSettingMethod;

  @NonNull
  public final TextView tvSettingMethodValue;

  @NonNull
  public final CustomInfoContentsView tvSettingPeriodicDate;

  @NonNull
  public final TextView tvSettingPeriodicDateValue;

  @NonNull
  public final CustomTextView tvSettingRate;

  @NonNull
  public final CustomInfoContentsView tvSettingStartDate;

  @NonNull
  public final TextView tvSettingStartDateValue;

  @NonNull
  public final CustomTextView tvSettingTitle;

  @NonNull
  public final CustomInfoContentsView tvSettingType;

  @NonNull
  public final TextView tvSettingTypeSub;

  @NonNull
  public final TextView tvSettingTypeValue;

  @NonNull
  public final TextView tvSocialNotice;

  @NonNull
  public final TextView tvSocialNumber;

  @NonNull
  public final TextView tvSocialNumber1;

  @NonNull
  public final TextView tvSocialNumber2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CustomTextView tvStateTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final TextView tvUsersCount;

  @NonNull
  public final View viewDotted;

  @NonNull
  public final View viewDotted1;

  @NonNull
  public final View viewDotted2;

  @NonNull
  public final View viewDotted3;

  @NonNull
  public final View viewDotted4;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Declared as ImageView, unlike viewLine and viewLine2, which are plain View; bind's lookup for
   * it must find an ImageView or the assignment fails.
   */
  @NonNull
  public final ImageView viewLine3;

  public DonateDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRight,
      @NonNull CheckBox checkP001, @NonNull ImageView checkP002, @NonNull ImageView checkP003,
      @NonNull CheckBox checkReceipt, @NonNull EditText etSocialNumber2, @NonNull Group groupP001,
      @NonNull Group groupP002, @NonNull Group groupP003, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMainImage, @NonNull ImageView ivNoP001, @NonNull ImageView ivP002,
      @NonNull ImageView ivP003, @NonNull ImageView ivSocialLine,
      @NonNull ImageView ivSocialNoticeIcon, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutCount, @NonNull ConstraintLayout layoutDetailContents,
      @NonNull ConstraintLayout layoutDonateEndDate, @NonNull ConstraintLayout layoutGoal,
      @NonNull ConstraintLayout layoutJoin, @NonNull ConstraintLayout layoutNotice,
      @NonNull ConstraintLayout layoutP001, @NonNull ConstraintLayout layoutP001No,
      @NonNull ConstraintLayout layoutP001Yes, @NonNull ConstraintLayout layoutP002,
      @NonNull ConstraintLayout layoutP003, @NonNull ConstraintLayout layoutPolicy,
      @NonNull ConstraintLayout layoutPolicyReceipt,
      @NonNull ConstraintLayout layoutPolicySocialNumber,
      @NonNull ConstraintLayout rootLayoutAlias, @NonNull ConstraintLayout layoutSetting,
      @NonNull ConstraintLayout layoutSettingCard, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutSocialNumber, @NonNull ConstraintLayout layoutSocialNumber2,
      @NonNull ConstraintLayout layoutState, @NonNull ConstraintLayout layoutTop,
      @NonNull CustomDonateTextSeekbar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvCountTitle,
      @NonNull TextView tvDonateEnd, @NonNull TextView tvDonateEndDate,
      @NonNull TextView tvDonateIng, @NonNull TextView tvDonationCount,
      @NonNull CustomTextView tvGoal, @NonNull CustomTextView tvGoalTitle,
      @NonNull CustomTextView tvJoinTitle, @NonNull CustomTextView tvLocation,
      @NonNull TextView tvNoP001, @NonNull CustomInfoContentsView tvNotice1,
      @NonNull CustomInfoContentsView tvNotice2, @NonNull TextView tvP001, @NonNull TextView tvP002,
      @NonNull TextView tvP003, @NonNull CustomTextView tvRaiseMoney,
      @NonNull CustomTextView tvRaiseMoneyPercent,
      @NonNull CustomInfoContentsView tvSettingAmount, @NonNull TextView tvSettingAmountValue,
      @NonNull CustomInfoContentsView tvSettingCard, @NonNull TextView tvSettingCardName,
      @NonNull TextView tvSettingCardNum, @NonNull CustomInfoContentsView tvSettingMethod,
      @NonNull TextView tvSettingMethodValue,
      @NonNull CustomInfoContentsView tvSettingPeriodicDate,
      @NonNull TextView tvSettingPeriodicDateValue, @NonNull CustomTextView tvSettingRate,
      @NonNull CustomInfoContentsView tvSettingStartDate,
      @NonNull TextView tvSettingStartDateValue, @NonNull CustomTextView tvSettingTitle,
      @NonNull CustomInfoContentsView tvSettingType, @NonNull TextView tvSettingTypeSub,
      @NonNull TextView tvSettingTypeValue, @NonNull TextView tvSocialNotice,
      @NonNull TextView tvSocialNumber, @NonNull TextView tvSocialNumber1,
      @NonNull TextView tvSocialNumber2, @NonNull TextView tvState,
      @NonNull CustomTextView tvStateTitle, @NonNull CustomTextView tvTitle,
      @NonNull TextView tvUsersCount, @NonNull View viewDotted, @NonNull View viewDotted1,
      @NonNull View viewDotted2, @NonNull View viewDotted3, @NonNull View viewDotted4,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull ImageView viewLine3) {
    // Plain field assignments with no copying or validation, so each field points at the live view
    // that was passed in.
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.checkP001 = checkP001;
    this.checkP002 = checkP002;
    this.checkP003 = checkP003;
    this.checkReceipt = checkReceipt;
    this.etSocialNumber2 = etSocialNumber2;
    this.groupP001 = groupP001;
    this.groupP002 = groupP002;
    this.groupP003 = groupP003;
    this.ivLeft = ivLeft;
    this.ivMainImage = ivMainImage;
    this.ivNoP001 = ivNoP001;
    this.ivP002 = ivP002;
    this.ivP003 = ivP003;
    this.ivSocialLine = ivSocialLine;
    this.ivSocialNoticeIcon = ivSocialNoticeIcon;
    this.ivTime = ivTime;
    this.layoutBtn = layoutBtn;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutDetailContents = layoutDetailContents;
    this.layoutDonateEndDate = layoutDonateEndDate;
    this.layoutGoal = layoutGoal;
    this.layoutJoin = layoutJoin;
    this.layoutNotice = layoutNotice;
    this.layoutP001 = layoutP001;
    this.layoutP001No = layoutP001No;
    this.layoutP001Yes = layoutP001Yes;
    this.layoutP002 = layoutP002;
    this.layoutP003 = layoutP003;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyReceipt = layoutPolicyReceipt;
    this.layoutPolicySocialNumber = layoutPolicySocialNumber;
    this.rootLayoutAlias = rootLayoutAlias;
    this.layoutSetting = layoutSetting;
    this.layoutSettingCard = layoutSettingCard;
    this.layoutShare = layoutShare;
    this.layoutSocialNumber = layoutSocialNumber;
    this.layoutSocialNumber2 = layoutSocialNumber2;
    this.layoutState = layoutState;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCountTitle = tvCountTitle;
    this.tvDonateEnd = tvDonateEnd;
    this.tvDonateEndDate = tvDonateEndDate;
    this.tvDonateIng = tvDonateIng;
    this.tvDonationCount = tvDonationCount;
    this.tvGoal = tvGoal;
    this.tvGoalTitle = tvGoalTitle;
    this.tvJoinTitle = tvJoinTitle;
    this.tvLocation = tvLocation;
    this.tvNoP001 = tvNoP001;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvP001 = tvP001;
    this.tvP002 = tvP002;
    this.tvP003 = tvP003;
    this.tvRaiseMoney = tvRaiseMoney;
    this.tvRaiseMoneyPercent = tvRaiseMoneyPercent;
    this.tvSettingAmount = tvSettingAmount;
    this.tvSettingAmountValue = tvSettingAmountValue;
    this.tvSettingCard = tvSettingCard;
    this.tvSettingCardName = tvSettingCardName;
    this.tvSettingCardNum = tvSettingCardNum;
    this.tvSettingMethod = tvSettingMethod;
    this.tvSettingMethodValue = tvSettingMethodValue;
    this.tvSettingPeriodicDate = tvSettingPeriodicDate;
    this.tvSettingPeriodicDateValue = tvSettingPeriodicDateValue;
    this.tvSettingRate = tvSettingRate;
    this.tvSettingStartDate = tvSettingStartDate;
    this.tvSettingStartDateValue = tvSettingStartDateValue;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSettingType = tvSettingType;
    this.tvSettingTypeSub = tvSettingTypeSub;
    this.tvSettingTypeValue = tvSettingTypeValue;
    this.tvSocialNotice = tvSocialNotice;
    this.tvSocialNumber = tvSocialNumber;
    this.tvSocialNumber1 = tvSocialNumber1;
    this.tvSocialNumber2 = tvSocialNumber2;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTitle = tvTitle;
    this.tvUsersCount = tvUsersCount;
    this.viewDotted = viewDotted;
    this.viewDotted1 = viewDotted1;
    this.viewDotted2 = viewDotted2;
    this.viewDotted3 = viewDotted3;
    this.viewDotted4 = viewDotted4;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Fulfils ViewBinding.getRoot with the covariant type ConstraintLayout, so callers such as
   * setContentView receive the tree's top view without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, the same object passed to bind, so repeated calls give the
    // identical view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument overload; with
   * no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_*
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false keeps the attachToParent branch in the overload from
    // running, so no parent is ever dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and returns the bound result. attachToParent chooses
   * whether the new root is added to that parent here or left for the caller, for example a
   * RecyclerView adapter or fragment, to add later.
   */
  @NonNull
  public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent, which it returns when attaching. Passing parent still lets the
    // root's layout params be generated from the parent's type.
    View root = inflater.inflate(R.layout.activity_donate_detail, parent, false);
    // Attaches by hand after inflation so that root stays the layout's root whichever way the flag
    // is set; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child raises the bind exception even
    // though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, for example one inflated elsewhere or restored
   * by a framework. rootView must be a ConstraintLayout containing every id below, with each view
   * of the declared class.
   */
  @NonNull
  public static DonateDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the search
    // and its id is reported in the exception below.
    int id;
    // The labelled block gives a single exit for all failed lookups: each break jumps past the
    // return to the exception code after the block, so falling out of the block only happens on
    // failure and success only through the return inside it.
    missingId: {
      // id is assigned before each lookup and not touched again until the next one, so when a
      // break fires it still holds the id that was not found. Example: if btnRight and checkP001
      // are found but checkP002 is not, id equals R.id.checkP002 at the break, and the message
      // names that resource.
      id = R.id.btnRight;
      // findChildViewById searches rootView's descendants and returns the first match or null; its
      // generic result is cast to the declared local type, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkP001;
      CheckBox checkP001 = ViewBindings.findChildViewById(rootView, id);
      if (checkP001 == null) {
        break missingId;
      }

      id = R.id.checkP002;
      ImageView checkP002 = ViewBindings.findChildViewById(rootView, id);
      if (checkP002 == null) {
        break missingId;
      }

      id = R.id.checkP003;
      ImageView checkP003 = ViewBindings.findChildViewById(rootView, id);
      if (checkP003 == null) {
        break missingId;
      }

      id = R.id.checkReceipt;
      CheckBox checkReceipt = ViewBindings.findChildViewById(rootView, id);
      if (checkReceipt == null) {
        break missingId;
      }

      id = R.id.etSocialNumber2;
      EditText etSocialNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etSocialNumber2 == null) {
        break missingId;
      }

      id = R.id.groupP001;
      // A Group is found by id like any other child, because ConstraintLayout keeps it in the view
      // tree even though it draws nothing.
      Group groupP001 = ViewBindings.findChildViewById(rootView, id);
      if (groupP001 == null) {
        break missingId;
      }

      id = R.id.groupP002;
      Group groupP002 = ViewBindings.findChildViewById(rootView, id);
      if (groupP002 == null) {
        break missingId;
      }

      id = R.id.groupP003;
      Group groupP003 = ViewBindings.findChildViewById(rootView, id);
      if (groupP003 == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivNoP001;
      ImageView ivNoP001 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoP001 == null) {
        break missingId;
      }

      id = R.id.ivP002;
      ImageView ivP002 = ViewBindings.findChildViewById(rootView, id);
      if (ivP002 == null) {
        break missingId;
      }

      id = R.id.ivP003;
      ImageView ivP003 = ViewBindings.findChildViewById(rootView, id);
      if (ivP003 == null) {
        break missingId;
      }

      id = R.id.ivSocialLine;
      ImageView ivSocialLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialLine == null) {
        break missingId;
      }

      id = R.id.ivSocialNoticeIcon;
      ImageView ivSocialNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // Container layouts are looked up the same way as leaf views; finding one does not bind its
      // children, each of which is looked up separately from rootView.
      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutDetailContents;
      ConstraintLayout layoutDetailContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContents == null) {
        break missingId;
      }

      id = R.id.layoutDonateEndDate;
      ConstraintLayout layoutDonateEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateEndDate == null) {
        break missingId;
      }

      id = R.id.layoutGoal;
      ConstraintLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutP001;
      ConstraintLayout layoutP001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP001 == null) {
        break missingId;
      }

      id = R.id.layoutP001No;
      ConstraintLayout layoutP001No = ViewBindings.findChildViewById(rootView, id);
      if (layoutP001No == null) {
        break missingId;
      }

      id = R.id.layoutP001Yes;
      ConstraintLayout layoutP001Yes = ViewBindings.findChildViewById(rootView, id);
      if (layoutP001Yes == null) {
        break missingId;
      }

      id = R.id.layoutP002;
      ConstraintLayout layoutP002 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP002 == null) {
        break missingId;
      }

      id = R.id.layoutP003;
      ConstraintLayout layoutP003 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP003 == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyReceipt;
      ConstraintLayout layoutPolicyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyReceipt == null) {
        break missingId;
      }

      id = R.id.layoutPolicySocialNumber;
      ConstraintLayout layoutPolicySocialNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicySocialNumber == null) {
        break missingId;
      }

      // No lookup is made here, so id keeps the previous value and no break can fire. If rootView
      // is a ViewGroup of another class whose children all matched so far, this cast throws
      // ClassCastException rather than the NullPointerException below.
      ConstraintLayout rootLayoutAlias = (ConstraintLayout) rootView;

      id = R.id.layoutSetting;
      ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutSettingCard;
      ConstraintLayout layoutSettingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingCard == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSocialNumber;
      ConstraintLayout layoutSocialNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialNumber == null) {
        break missingId;
      }

      id = R.id.layoutSocialNumber2;
      ConstraintLayout layoutSocialNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialNumber2 == null) {
        break missingId;
      }

      id = R.id.layoutState;
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Lookups run in field order, so on a tree missing several ids only the first missing one in
      // this sequence is ever reported; fixing it can expose the next.
      CustomDonateTextSeekbar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container is treated as a plain child and found by id like the rest, so views
      // nested inside it are still reached directly from rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      CustomTextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvDonateEnd;
      TextView tvDonateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateEnd == null) {
        break missingId;
      }

      id = R.id.tvDonateEndDate;
      TextView tvDonateEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateEndDate == null) {
        break missingId;
      }

      id = R.id.tvDonateIng;
      TextView tvDonateIng = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateIng == null) {
        break missingId;
      }

      id = R.id.tvDonationCount;
      TextView tvDonationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationCount == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvGoalTitle;
      CustomTextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      CustomTextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoP001;
      TextView tvNoP001 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoP001 == null) {
        break missingId;
      }

      id = R.id.tvNotice1;
      // Each CustomInfoContentsView lookup fails the same way as the framework types if its id is
      // absent; the custom class imposes no extra check here.
      CustomInfoContentsView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tvNotice2;
      CustomInfoContentsView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tvP001;
      TextView tvP001 = ViewBindings.findChildViewById(rootView, id);
      if (tvP001 == null) {
        break missingId;
      }

      id = R.id.tvP002;
      TextView tvP002 = ViewBindings.findChildViewById(rootView, id);
      if (tvP002 == null) {
        break missingId;
      }

      id = R.id.tvP003;
      TextView tvP003 = ViewBindings.findChildViewById(rootView, id);
      if (tvP003 == null) {
        break missingId;
      }

      id = R.id.tvRaiseMoney;
      CustomTextView tvRaiseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoney == null) {
        break missingId;
      }

      id = R.id.tvRaiseMoneyPercent;
      CustomTextView tvRaiseMoneyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoneyPercent == null) {
        break missingId;
      }

      id = R.id.tvSettingAmount;
      // The tvSetting* lookups come in pairs of a CustomInfoContentsView and a TextView with a
      // Value, Name or Num suffix, and each member of a pair is required on its own; either one
      // missing ends binding.
      CustomInfoContentsView tvSettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAmount == null) {
        break missingId;
      }

      id = R.id.tvSettingAmountValue;
      TextView tvSettingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAmountValue == null) {
        break missingId;
      }

      id = R.id.tvSettingCard;
      CustomInfoContentsView tvSettingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCard == null) {
        break missingId;
      }

      id = R.id.tvSettingCardName;
      TextView tvSettingCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCardName == null) {
        break missingId;
      }

      id = R.id.tvSettingCardNum;
      TextView tvSettingCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCardNum == null) {
        break missingId;
      }

      id = R.id.tvSettingMethod;
      CustomInfoContentsView tvSettingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMethod == null) {
        break missingId;
      }

      id = R.id.tvSettingMethodValue;
      TextView tvSettingMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMethodValue == null) {
        break missingId;
      }

      id = R.id.tvSettingPeriodicDate;
      CustomInfoContentsView tvSettingPeriodicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPeriodicDate == null) {
        break missingId;
      }

      id = R.id.tvSettingPeriodicDateValue;
      TextView tvSettingPeriodicDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPeriodicDateValue == null) {
        break missingId;
      }

      id = R.id.tvSettingRate;
      CustomTextView tvSettingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRate == null) {
        break missingId;
      }

      id = R.id.tvSettingStartDate;
      CustomInfoContentsView tvSettingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingStartDate == null) {
        break missingId;
      }

      id = R.id.tvSettingStartDateValue;
      TextView tvSettingStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      CustomTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingType;
      CustomInfoContentsView tvSettingType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingType == null) {
        break missingId;
      }

      id = R.id.tvSettingTypeSub;
      TextView tvSettingTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTypeSub == null) {
        break missingId;
      }

      id = R.id.tvSettingTypeValue;
      TextView tvSettingTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTypeValue == null) {
        break missingId;
      }

      id = R.id.tvSocialNotice;
      TextView tvSocialNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNotice == null) {
        break missingId;
      }

      id = R.id.tvSocialNumber;
      // The three social-number TextViews and the EditText looked up earlier are separate ids,
      // each required; a layout that hides one must still keep it in the tree for bind to succeed.
      TextView tvSocialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNumber == null) {
        break missingId;
      }

      id = R.id.tvSocialNumber1;
      TextView tvSocialNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSocialNumber2;
      TextView tvSocialNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNumber2 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      CustomTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsersCount;
      TextView tvUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      id = R.id.viewDotted;
      // View lookups accept any class, so these can never fail by cast, only by an absent id.
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      id = R.id.viewDotted1;
      View viewDotted1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted1 == null) {
        break missingId;
      }

      id = R.id.viewDotted2;
      View viewDotted2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted2 == null) {
        break missingId;
      }

      id = R.id.viewDotted3;
      View viewDotted3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted3 == null) {
        break missingId;
      }

      id = R.id.viewDotted4;
      View viewDotted4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted4 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      // Last required lookup; reaching the line after it means every id was found with a matching
      // type.
      ImageView viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Only success path out of bind. rootView is cast to ConstraintLayout again and
      // rootLayoutAlias, the same object, is passed separately; the argument order must match the
      // constructor's parameter list exactly, because adjacent parameters of one type would be
      // swapped silently if reordered.
      return new DonateDetailBinding((ConstraintLayout) rootView, btnRight, checkP001, checkP002,
          checkP003, checkReceipt, etSocialNumber2, groupP001, groupP002, groupP003, ivLeft,
          ivMainImage, ivNoP001, ivP002, ivP003, ivSocialLine, ivSocialNoticeIcon, ivTime,
          layoutBtn, layoutContents, layoutCount, layoutDetailContents, layoutDonateEndDate,
          layoutGoal, layoutJoin, layoutNotice, layoutP001, layoutP001No, layoutP001Yes, layoutP002,
          layoutP003, layoutPolicy, layoutPolicyReceipt, layoutPolicySocialNumber, rootLayoutAlias,
          layoutSetting, layoutSettingCard, layoutShare, layoutSocialNumber, layoutSocialNumber2,
          layoutState, layoutTop, progressBar, recyclerView, scrollView, tvCountTitle, tvDonateEnd,
          tvDonateEndDate, tvDonateIng, tvDonationCount, tvGoal, tvGoalTitle, tvJoinTitle,
          tvLocation, tvNoP001, tvNotice1, tvNotice2, tvP001, tvP002, tvP003, tvRaiseMoney,
          tvRaiseMoneyPercent, tvSettingAmount, tvSettingAmountValue, tvSettingCard,
          tvSettingCardName, tvSettingCardNum, tvSettingMethod, tvSettingMethodValue,
          tvSettingPeriodicDate, tvSettingPeriodicDateValue, tvSettingRate, tvSettingStartDate,
          tvSettingStartDateValue, tvSettingTitle, tvSettingType, tvSettingTypeSub,
          tvSettingTypeValue, tvSocialNotice, tvSocialNumber, tvSocialNumber1, tvSocialNumber2,
          tvState, tvStateTitle, tvTitle, tvUsersCount, viewDotted, viewDotted1, viewDotted2,
          viewDotted3, viewDotted4, viewLine, viewLine2, viewLine3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for a readable message, and throws Resources.NotFoundException
    // instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException type signals that a required view reference would otherwise have
    // been null; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
