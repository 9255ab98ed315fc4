/*
 * Binds the views of the activity_payable_merchant_list layout, whose root is a DrawerLayout, to
 * typed fields, including a nested binding for the merchant menu. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves the required children in a fixed order and stops
 * at the first absent one with a NullPointerException that names it. Partway through, bind hands
 * the menu's root view to BenefitSearchBinding2.bind, so that sub-layout's children are resolved
 * by its own binding before the rest of the lookups run. The built object only holds references
 * set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Keeps no state beyond these final references, all taken from one inflated layout.
 */
public final class ActivityPayableMerchantListBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CustomDAView cdvEmptyBanner;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clMerchantList;

  @NonNull
  public final ConstraintLayout clScrollTop;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final CustomTextView ctTitle;

  /**
   * Same object as rootView: bind fills both from the one root cast to DrawerLayout, instead of
   * looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerRoot;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility to the views whose ids it
   * references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupHintMsg;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ImageButton ibSearchDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTipArr;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llMenuLayout;

  /**
   * Holds the nested binding object built from the merchantMenuView view, not the view itself; the
   * view is not kept as a separate field in this class.
   */
  @NonNull
  public final BenefitSearchBinding2 merchantMenuView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvMerchantList;

  @NonNull
  public final View searchDetailDot;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptySearch;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vBack;

  /**
   * Stores each argument unchanged and checks nothing; when the instance comes from bind, rootView
   * and drawerRoot are the same DrawerLayout.
   */
  public ActivityPayableMerchantListBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomDAView cdvEmptyBanner, @NonNull ConstraintLayout clMainView,
      @NonNull ConstraintLayout clMap, @NonNull ConstraintLayout clMerchantList,
      @NonNull ConstraintLayout clScrollTop, @NonNull ConstraintLayout clTooltip,
      @NonNull CustomTextView ctTitle, @NonNull DrawerLayout drawerRoot,
      @NonNull Group groupEmpty, @NonNull Group groupHintMsg, @NonNull ImageButton ibBackBtn,
      @NonNull ImageButton ibSearchDetail, @NonNull ImageView ivClose, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMap, @NonNull ImageView ivTipArr, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout llMenuLayout, @NonNull BenefitSearchBinding2 merchantMenuView,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvMerchantList,
      @NonNull View searchDetailDot, @NonNull TextView tvEmptyHint, @NonNull TextView tvEmptySearch,
      @NonNull TextView tvMap, @NonNull TextView tvMsg, @NonNull View vBack) {
    this.rootView = rootView;
    this.cdvEmptyBanner = cdvEmptyBanner;
    this.clMainView = clMainView;
    this.clMap = clMap;
    this.clMerchantList = clMerchantList;
    this.clScrollTop = clScrollTop;
    this.clTooltip = clTooltip;
    this.ctTitle = ctTitle;
    this.drawerRoot = drawerRoot;
    this.groupEmpty = groupEmpty;
    this.groupHintMsg = groupHintMsg;
    this.ibBackBtn = ibBackBtn;
    this.ibSearchDetail = ibSearchDetail;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivMap = ivMap;
    this.ivTipArr = ivTipArr;
    this.ivTop = ivTop;
    this.llMenuLayout = llMenuLayout;
    this.merchantMenuView = merchantMenuView;
    this.rlToolbar = rlToolbar;
    this.rvMerchantList = rvMerchantList;
    this.searchDetailDot = searchDetailDot;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptySearch = tvEmptySearch;
    this.tvMap = tvMap;
    this.tvMsg = tvMsg;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityPayableMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayableMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is always deferred with
    // false and done by hand below.
    View root = inflater.inflate(R.layout.activity_payable_merchant_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes 26 child lookups below rootView plus one nested bind, and returns a binding only if
   * every lookup succeeds and the nested bind returns.
   */
  @NonNull
  public static ActivityPayableMerchantListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id at the failing view; for example, a missing rvMerchantList sets id to
    // R.id.rvMerchantList, after the menu's nested bind has already run, and skips the five
    // lookups after it.
    missingId: {
      id = R.id.cdvEmptyBanner;
      CustomDAView cdvEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvEmptyBanner == null) {
        break missingId;
      }

      id = R.id.clMainView;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
        break missingId;
      }

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clMerchantList;
      ConstraintLayout clMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantList == null) {
        break missingId;
      }

      id = R.id.clScrollTop;
      ConstraintLayout clScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTop == null) {
        break missingId;
      }

      id = R.id.clTooltip;
      ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      CustomTextView ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id is untouched; the cast throws ClassCastException if the root
      // is not a DrawerLayout, before any of the later lookups run.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupHintMsg;
      Group groupHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (groupHintMsg == null) {
        break missingId;
      }

      id = R.id.ibBackBtn;
      ImageButton ibBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibBackBtn == null) {
        break missingId;
      }

      id = R.id.ibSearchDetail;
      ImageButton ibSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibSearchDetail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivTipArr;
      ImageView ivTipArr = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llMenuLayout;
      ConstraintLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.merchantMenuView;
      // Looked up as a plain View because it is only the root of the menu's own binding. The
      // children it contains are resolved by BenefitSearchBinding2.bind.
      View merchantMenuView = ViewBindings.findChildViewById(rootView, id);
      if (merchantMenuView == null) {
        break missingId;
      }
      // Any exception from BenefitSearchBinding2.bind passes straight out of this method. Only
      // lookups made in this block are reported through the missing-id message below.
      BenefitSearchBinding2 binding_merchantMenuView = BenefitSearchBinding2.bind(merchantMenuView);

      // Lookups resume only after the nested bind has returned, so when the menu binding fails
      // none of the views below are checked.
      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvMerchantList;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      id = R.id.searchDetailDot;
      View searchDetailDot = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailDot == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvEmptySearch;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearch == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same DrawerLayout already held in
      // drawerRoot, so both fields point at one view.
      return new ActivityPayableMerchantListBinding((DrawerLayout) rootView, cdvEmptyBanner,
          clMainView, clMap, clMerchantList, clScrollTop, clTooltip, ctTitle, drawerRoot,
          groupEmpty, groupHintMsg, ibBackBtn, ibSearchDetail, ivClose, ivEmpty, ivMap, ivTipArr,
          ivTop, llMenuLayout, binding_merchantMenuView, rlToolbar, rvMerchantList, searchDetailDot,
          tvEmptyHint, tvEmptySearch, tvMap, tvMsg, vBack);
    }
    // Only a break reaches this point, so id names the first lookup in this block that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
