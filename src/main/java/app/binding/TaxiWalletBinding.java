/*
 * Gives typed access to the views of the activity_taxi_wallet layout. inflate builds that layout
 * and passes its root to bind. bind looks up every required child by id in a fixed order and stops
 * at the first one not found, reporting its resource name. Otherwise it hands all the views, with
 * the root cast to ConstraintLayout, to the constructor. The constructor only stores them in final
 * fields, so a binding always refers to the tree it came from. No listeners, adapters or text are
 * set here; all behaviour stays with the code that holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletCouponView;
import kr.co.norsano.screen.taxi.wallet.custom.CustomWalletUserCashView;

public final class TaxiWalletBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout only
   * after every child has been found, so a wrong root class fails with ClassCastException at that
   * point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView, so a layout view of any TextView subclass, Button included, passes the
   * lookup; any other class fails with ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBalanceInfo;

  /**
   * ivCardCheck and ivOnsiteCheck are bound as RadioButton. The binding keeps them as two separate
   * references and does nothing to tie their checked states together.
   */
  @NonNull
  public final RadioButton ivCardCheck;

  @NonNull
  public final RadioButton ivOnsiteCheck;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutBalanceInfo;

  @NonNull
  public final ConstraintLayout layoutBottomNotice;

  /**
   * layoutBottomNotice00 and layoutBottomNotice01, and the tvBottomNoticeContents00 to 02 fields,
   * each have their own id and are looked up one by one.
   */
  @NonNull
  public final ConstraintLayout layoutBottomNotice00;

  @NonNull
  public final ConstraintLayout layoutBottomNotice01;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardCnt;

  @NonNull
  public final ConstraintLayout layoutCardDetail;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  /**
   * The only LinearLayout among the layout fields. Changing its class in the layout makes bind
   * fail on the cast.
   */
  @NonNull
  public final LinearLayout layoutCardPoint;

  @NonNull
  public final ConstraintLayout layoutCardTag;

  /**
   * Typed as the custom CustomWalletCouponView class rather than a plain container, so the layout
   * must declare that class or a subclass of it under R.id.layoutCoupon.
   */
  @NonNull
  public final CustomWalletCouponView layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutDeposit;

  @NonNull
  public final ConstraintLayout layoutOnSite;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Like layoutCoupon, this needs the layout to declare CustomWalletUserCashView or a subclass
   * under its id.
   */
  @NonNull
  public final CustomWalletUserCashView layoutUserCash;

  /**
   * Only the reference is kept; nothing here scrolls it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBottomNoticeContents00;

  @NonNull
  public final TextView tvBottomNoticeContents01;

  @NonNull
  public final TextView tvBottomNoticeContents02;

  @NonNull
  public final TextView tvBottomNoticeTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvOnSite;

  @NonNull
  public final TextView tvOnSiteDescription;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSlash;

  /**
   * A plain TextView found by id like the others; this class neither shows nor hides it.
   */
  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final TextView tvTagAutoRecharge;

  @NonNull
  public final TextView tvTagExpired;

  @NonNull
  public final TextView tvTagMobile;

  @NonNull
  public final TextView tvTagNoCashbag;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * A ViewPager2 shows no pages until an adapter is set, and this class sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public TaxiWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull ImageView ivBalanceInfo,
      @NonNull RadioButton ivCardCheck, @NonNull RadioButton ivOnsiteCheck,
      @NonNull ConstraintLayout layoutAll, @NonNull ConstraintLayout layoutBalance,
      @NonNull ConstraintLayout layoutBalanceInfo, @NonNull ConstraintLayout layoutBottomNotice,
      @NonNull ConstraintLayout layoutBottomNotice00,
      @NonNull ConstraintLayout layoutBottomNotice01, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardCnt,
      @NonNull ConstraintLayout layoutCardDetail, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull LinearLayout layoutCardPoint, @NonNull ConstraintLayout layoutCardTag,
      @NonNull CustomWalletCouponView layoutCoupon, @NonNull ConstraintLayout layoutDeposit,
      @NonNull ConstraintLayout layoutOnSite, @NonNull ConstraintLayout layoutPayment,
      @NonNull ConstraintLayout layoutTitle, @NonNull CustomWalletUserCashView layoutUserCash,
      @NonNull ScrollView scrollView, @NonNull TextView tvAddCard, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBottomNoticeContents00,
      @NonNull TextView tvBottomNoticeContents01, @NonNull TextView tvBottomNoticeContents02,
      @NonNull TextView tvBottomNoticeTitle, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCurrent,
      @NonNull TextView tvDepositAmount, @NonNull TextView tvOnSite,
      @NonNull TextView tvOnSiteDescription, @NonNull TextView tvPayment, @NonNull TextView tvSlash,
      @NonNull TextView tvSnackbar, @NonNull TextView tvTagAutoRecharge,
      @NonNull TextView tvTagExpired, @NonNull TextView tvTagMobile,
      @NonNull TextView tvTagNoCashbag, @NonNull TextView tvTotalCount,
      @NonNull ViewPager2 viewPager) {
    // Each assignment copies a reference only. The views themselves remain part of the tree under
    // rootView.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ivBalanceInfo = ivBalanceInfo;
    this.ivCardCheck = ivCardCheck;
    this.ivOnsiteCheck = ivOnsiteCheck;
    this.layoutAll = layoutAll;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceInfo = layoutBalanceInfo;
    this.layoutBottomNotice = layoutBottomNotice;
    this.layoutBottomNotice00 = layoutBottomNotice00;
    this.layoutBottomNotice01 = layoutBottomNotice01;
    this.layoutButton = layoutButton;
    this.layoutCard = layoutCard;
    this.layoutCardCnt = layoutCardCnt;
    this.layoutCardDetail = layoutCardDetail;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardPoint = layoutCardPoint;
    this.layoutCardTag = layoutCardTag;
    this.layoutCoupon = layoutCoupon;
    this.layoutDeposit = layoutDeposit;
    this.layoutOnSite = layoutOnSite;
    this.layoutPayment = layoutPayment;
    this.layoutTitle = layoutTitle;
    this.layoutUserCash = layoutUserCash;
    this.scrollView = scrollView;
    this.tvAddCard = tvAddCard;
    this.tvBalance = tvBalance;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBottomNoticeContents00 = tvBottomNoticeContents00;
    this.tvBottomNoticeContents01 = tvBottomNoticeContents01;
    this.tvBottomNoticeContents02 = tvBottomNoticeContents02;
    this.tvBottomNoticeTitle = tvBottomNoticeTitle;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCurrent = tvCurrent;
    this.tvDepositAmount = tvDepositAmount;
    this.tvOnSite = tvOnSite;
    this.tvOnSiteDescription = tvOnSiteDescription;
    this.tvPayment = tvPayment;
    this.tvSlash = tvSlash;
    this.tvSnackbar = tvSnackbar;
    this.tvTagAutoRecharge = tvTagAutoRecharge;
    this.tvTagExpired = tvTagExpired;
    this.tvTagMobile = tvTagMobile;
    this.tvTagNoCashbag = tvTagNoCashbag;
    this.tvTotalCount = tvTotalCount;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View type that ViewBinding declares for getRoot to ConstraintLayout, which is the
   * type the stored root already has.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters from the
   * XML are not applied until it is added to a container.
   */
  @NonNull
  public static TaxiWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for layout parameters, always with attachToRoot false. An
   * attaching inflate would return parent instead of the layout root that bind must receive.
   * Attaching is done afterwards with addView, which needs a non-null parent. For example,
   * inflate(inflater, container, true) adds the new root as the last child of container and
   * returns its binding.
   */
  @NonNull
  public static TaxiWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ids looked up in bind must all exist in this layout; renaming one there without changing
    // bind makes every bind throw.
    View root = inflater.inflate(R.layout.activity_taxi_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since children are found by id under it and it is
   * itself cast to ConstraintLayout.
   */
  @NonNull
  public static TaxiWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block with its id.
    int id;
    // Each step first writes id, then looks up the view and breaks out if it is null, so after the
    // block id names the failing view. With a layout that lacks tvTotalCount, the 45 lookups
    // before it succeed. The break then leaves id as R.id.tvTotalCount, and the viewPager lookup
    // is never tried.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBalanceInfo;
      ImageView ivBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceInfo == null) {
        break missingId;
      }

      id = R.id.ivCardCheck;
      // findChildViewById returns the type the assignment asks for. A view under this id that is
      // not a RadioButton therefore fails here with ClassCastException, not with the missing-view
      // exception below.
      RadioButton ivCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCheck == null) {
        break missingId;
      }

      id = R.id.ivOnsiteCheck;
      RadioButton ivOnsiteCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOnsiteCheck == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutBalanceInfo;
      ConstraintLayout layoutBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceInfo == null) {
        break missingId;
      }

      id = R.id.layoutBottomNotice;
      ConstraintLayout layoutBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNotice == null) {
        break missingId;
      }

      id = R.id.layoutBottomNotice00;
      ConstraintLayout layoutBottomNotice00 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNotice00 == null) {
        break missingId;
      }

      id = R.id.layoutBottomNotice01;
      ConstraintLayout layoutBottomNotice01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNotice01 == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardCnt;
      ConstraintLayout layoutCardCnt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCnt == null) {
        break missingId;
      }

      id = R.id.layoutCardDetail;
      ConstraintLayout layoutCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDetail == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardPoint;
      LinearLayout layoutCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPoint == null) {
        break missingId;
      }

      id = R.id.layoutCardTag;
      ConstraintLayout layoutCardTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTag == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      // This assignment casts to the custom class, so the layout's declared class decides whether
      // it passes.
      CustomWalletCouponView layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDeposit;
      ConstraintLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layoutOnSite;
      ConstraintLayout layoutOnSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnSite == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUserCash;
      CustomWalletUserCashView layoutUserCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCash == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBottomNoticeContents00;
      TextView tvBottomNoticeContents00 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNoticeContents00 == null) {
        break missingId;
      }

      id = R.id.tvBottomNoticeContents01;
      TextView tvBottomNoticeContents01 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNoticeContents01 == null) {
        break missingId;
      }

      id = R.id.tvBottomNoticeContents02;
      TextView tvBottomNoticeContents02 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNoticeContents02 == null) {
        break missingId;
      }

      id = R.id.tvBottomNoticeTitle;
      TextView tvBottomNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvOnSite;
      TextView tvOnSite = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSite == null) {
        break missingId;
      }

      id = R.id.tvOnSiteDescription;
      TextView tvOnSiteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSiteDescription == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      id = R.id.tvTagAutoRecharge;
      TextView tvTagAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAutoRecharge == null) {
        break missingId;
      }

      id = R.id.tvTagExpired;
      TextView tvTagExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTagExpired == null) {
        break missingId;
      }

      id = R.id.tvTagMobile;
      TextView tvTagMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMobile == null) {
        break missingId;
      }

      id = R.id.tvTagNoCashbag;
      TextView tvTagNoCashbag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNoCashbag == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; once it passes, every required view has been found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments follow the constructor's parameter
      // order exactly.
      return new TaxiWalletBinding((ConstraintLayout) rootView, btnBack, btnConfirm, ivBalanceInfo,
          ivCardCheck, ivOnsiteCheck, layoutAll, layoutBalance, layoutBalanceInfo,
          layoutBottomNotice, layoutBottomNotice00, layoutBottomNotice01, layoutButton, layoutCard,
          layoutCardCnt, layoutCardDetail, layoutCardInfo, layoutCardPoint, layoutCardTag,
          layoutCoupon, layoutDeposit, layoutOnSite, layoutPayment, layoutTitle, layoutUserCash,
          scrollView, tvAddCard, tvBalance, tvBalanceAmount, tvBottomNoticeContents00,
          tvBottomNoticeContents01, tvBottomNoticeContents02, tvBottomNoticeTitle, tvCardName,
          tvCardNumber, tvCurrent, tvDepositAmount, tvOnSite, tvOnSiteDescription, tvPayment,
          tvSlash, tvSnackbar, tvTagAutoRecharge, tvTagExpired, tvTagMobile, tvTagNoCashbag,
          tvTotalCount, viewPager);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
