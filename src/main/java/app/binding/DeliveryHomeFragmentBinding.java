/*
 * Gives typed access to the views of the fragment_delivery_home layout, so calling code can use
 * each child without doing its own ID lookups. A caller either goes through inflate, which builds
 * a new tree and passes its root to bind, or hands an already inflated root straight to bind. bind
 * resolves 42 child IDs in a fixed order and calls the constructor only when every one is found;
 * the constructor just stores each view in a public final field. The fields never change
 * afterwards, so one binding stays tied to the single view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeliverySearchView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Implementing ViewBinding lets code that is generic over bindings reach this layout's root
 * through getRoot alone.
 */
public final class DeliveryHomeFragmentBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout by the cast there; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clBannerCntBottom;

  @NonNull
  public final ConstraintLayout clBrandList;

  @NonNull
  public final ConstraintLayout clNewMerchant;

  @NonNull
  public final ConstraintLayout clOrderedMerchant;

  @NonNull
  public final ConstraintLayout clPickupBanner;

  @NonNull
  public final ConstraintLayout clTopBanner;

  /**
   * A view with this ID must be a CustomDeliverySearchView or a subclass of it, or bind fails at
   * the assignment for this field.
   */
  @NonNull
  public final CustomDeliverySearchView customSearchView;

  @NonNull
  public final RelativeLayout footBtnView;

  @NonNull
  public final ImageView footerArrow;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by ID, and setting its
   * visibility applies that visibility to each referenced view.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageButton ibCart;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMoreBottom;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFooterContents;

  @NonNull
  public final LinearLayout llNewMerchant;

  @NonNull
  public final LinearLayout llOrderedMerchant;

  @NonNull
  public final NestedScrollView nsScrollView;

  /**
   * The binding sets no layout manager or adapter on either RecyclerView; both must come from the
   * caller before any item is shown.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * No tabs are created here; the binding only exposes the TabLayout, and any tabs or selection
   * handling come from the layout or the caller.
   */
  @NonNull
  public final TabLayout tabDeliveryType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCallCenter;

  @NonNull
  public final TextView tvCallCenterNm;

  @NonNull
  public final TextView tvCartCnt;

  @NonNull
  public final TextView tvCntBottom;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooter2;

  @NonNull
  public final TextView tvNewMerchant;

  @NonNull
  public final TextView tvNewMerchantMore;

  @NonNull
  public final TextView tvOrderedMerchant;

  @NonNull
  public final TextView tvPickUpBannerBtn;

  @NonNull
  public final TextView tvPickUpBannerTop;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Declared as plain View, so only View methods are available on the three border fields without
   * a cast.
   */
  @NonNull
  public final View vBannerBorder;

  @NonNull
  public final View vBottomBorder;

  @NonNull
  public final View vNewMerchantBorder;

  /**
   * A ViewPager shows no pages until an adapter is set on it, which this class never does.
   */
  @NonNull
  public final ViewPager vpBottom;

  /**
   * Copies each argument into the field of the same name and does no lookups or checks, so a
   * direct caller must supply the views in exactly this order. With eight ConstraintLayout and
   * fourteen TextView parameters, two same-typed views passed in swapped positions would still
   * compile and end up in the wrong fields.
   */
  public DeliveryHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clActionBar,
      @NonNull ConstraintLayout clBannerCntBottom, @NonNull ConstraintLayout clBrandList,
      @NonNull ConstraintLayout clNewMerchant, @NonNull ConstraintLayout clOrderedMerchant,
      @NonNull ConstraintLayout clPickupBanner, @NonNull ConstraintLayout clTopBanner,
      @NonNull CustomDeliverySearchView customSearchView, @NonNull RelativeLayout footBtnView,
      @NonNull ImageView footerArrow, @NonNull Group groupAddress, @NonNull ImageButton ibCart,
      @NonNull ImageButton ibClose, @NonNull ImageView ivArrow, @NonNull ImageView ivMoreBottom,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llFooterContents,
      @NonNull LinearLayout llNewMerchant, @NonNull LinearLayout llOrderedMerchant,
      @NonNull NestedScrollView nsScrollView, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCategory, @NonNull TabLayout tabDeliveryType,
      @NonNull TextView tvAddress, @NonNull TextView tvBrandTitle, @NonNull TextView tvCallCenter,
      @NonNull TextView tvCallCenterNm, @NonNull TextView tvCartCnt, @NonNull TextView tvCntBottom,
      @NonNull TextView tvFooter, @NonNull TextView tvFooter2, @NonNull TextView tvNewMerchant,
      @NonNull TextView tvNewMerchantMore, @NonNull TextView tvOrderedMerchant,
      @NonNull TextView tvPickUpBannerBtn, @NonNull TextView tvPickUpBannerTop,
      @NonNull TextView tvServiceNumber, @NonNull View vBannerBorder, @NonNull View vBottomBorder,
      @NonNull View vNewMerchantBorder, @NonNull ViewPager vpBottom) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clActionBar = clActionBar;
    this.clBannerCntBottom = clBannerCntBottom;
    this.clBrandList = clBrandList;
    this.clNewMerchant = clNewMerchant;
    this.clOrderedMerchant = clOrderedMerchant;
    this.clPickupBanner = clPickupBanner;
    this.clTopBanner = clTopBanner;
    this.customSearchView = customSearchView;
    this.footBtnView = footBtnView;
    this.footerArrow = footerArrow;
    this.groupAddress = groupAddress;
    this.ibCart = ibCart;
    this.ibClose = ibClose;
    this.ivArrow = ivArrow;
    this.ivMoreBottom = ivMoreBottom;
    this.llFooter = llFooter;
    this.llFooterContents = llFooterContents;
    this.llNewMerchant = llNewMerchant;
    this.llOrderedMerchant = llOrderedMerchant;
    this.nsScrollView = nsScrollView;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.tabDeliveryType = tabDeliveryType;
    this.tvAddress = tvAddress;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCallCenter = tvCallCenter;
    this.tvCallCenterNm = tvCallCenterNm;
    this.tvCartCnt = tvCartCnt;
    this.tvCntBottom = tvCntBottom;
    this.tvFooter = tvFooter;
    this.tvFooter2 = tvFooter2;
    this.tvNewMerchant = tvNewMerchant;
    this.tvNewMerchantMore = tvNewMerchantMore;
    this.tvOrderedMerchant = tvOrderedMerchant;
    this.tvPickUpBannerBtn = tvPickUpBannerBtn;
    this.tvPickUpBannerTop = tvPickUpBannerTop;
    this.tvServiceNumber = tvServiceNumber;
    this.vBannerBorder = vBannerBorder;
    this.vBottomBorder = vBottomBorder;
    this.vNewMerchantBorder = vNewMerchantBorder;
    this.vpBottom = vpBottom;
  }

  /**
   * Returns the stored root, never a new view, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh view tree from fragment_delivery_home on each call and binds it, so two calls
   * give two independent bindings.
   */
  @NonNull
  public static DeliveryHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that the call returns the inflated layout itself rather
    // than parent; a non-null parent still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_delivery_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any expected ID, the exception from bind propagates out of inflate,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, and searches below rootView with
   * ViewBindings.findChildViewById for each ID. The first lookup that returns null breaks out of
   * the labelled block with id still holding that ID. For example, if only clActionBar is absent,
   * cdvBanner is found, id ends as R.id.clActionBar, the remaining 40 lookups are skipped, and the
   * message names that resource. rootView itself must be a ConstraintLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static DeliveryHomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The block can only end by return or by break, so the code after it runs only when a lookup
    // failed.
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing: only the
      // earliest in this sequence is named.
      id = R.id.cdvBanner;
      // The generic lookup result is cast to the declared type at this assignment, so a view with
      // this ID but an incompatible class throws ClassCastException here instead of breaking out.
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.clBannerCntBottom;
      ConstraintLayout clBannerCntBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBannerCntBottom == null) {
        break missingId;
      }

      id = R.id.clBrandList;
      ConstraintLayout clBrandList = ViewBindings.findChildViewById(rootView, id);
      if (clBrandList == null) {
        break missingId;
      }

      id = R.id.clNewMerchant;
      ConstraintLayout clNewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clNewMerchant == null) {
        break missingId;
      }

      id = R.id.clOrderedMerchant;
      ConstraintLayout clOrderedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clOrderedMerchant == null) {
        break missingId;
      }

      id = R.id.clPickupBanner;
      ConstraintLayout clPickupBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPickupBanner == null) {
        break missingId;
      }

      id = R.id.clTopBanner;
      ConstraintLayout clTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (clTopBanner == null) {
        break missingId;
      }

      id = R.id.customSearchView;
      CustomDeliverySearchView customSearchView = ViewBindings.findChildViewById(rootView, id);
      if (customSearchView == null) {
        break missingId;
      }

      id = R.id.footBtnView;
      RelativeLayout footBtnView = ViewBindings.findChildViewById(rootView, id);
      if (footBtnView == null) {
        break missingId;
      }

      id = R.id.footerArrow;
      ImageView footerArrow = ViewBindings.findChildViewById(rootView, id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      // Group is a View subclass placed inside the layout, so it is found by ID like any ordinary
      // child.
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ibCart;
      ImageButton ibCart = ViewBindings.findChildViewById(rootView, id);
      if (ibCart == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMoreBottom;
      ImageView ivMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBottom == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llFooterContents;
      LinearLayout llFooterContents = ViewBindings.findChildViewById(rootView, id);
      if (llFooterContents == null) {
        break missingId;
      }

      id = R.id.llNewMerchant;
      LinearLayout llNewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llNewMerchant == null) {
        break missingId;
      }

      id = R.id.llOrderedMerchant;
      LinearLayout llOrderedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llOrderedMerchant == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tabDeliveryType;
      TabLayout tabDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tabDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvCallCenter;
      TextView tvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tvCallCenterNm;
      TextView tvCallCenterNm = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterNm == null) {
        break missingId;
      }

      id = R.id.tvCartCnt;
      TextView tvCartCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCnt == null) {
        break missingId;
      }

      id = R.id.tvCntBottom;
      TextView tvCntBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCntBottom == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvFooter2;
      TextView tvFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter2 == null) {
        break missingId;
      }

      id = R.id.tvNewMerchant;
      TextView tvNewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMerchant == null) {
        break missingId;
      }

      id = R.id.tvNewMerchantMore;
      TextView tvNewMerchantMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMerchantMore == null) {
        break missingId;
      }

      id = R.id.tvOrderedMerchant;
      TextView tvOrderedMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedMerchant == null) {
        break missingId;
      }

      id = R.id.tvPickUpBannerBtn;
      TextView tvPickUpBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpBannerBtn == null) {
        break missingId;
      }

      id = R.id.tvPickUpBannerTop;
      TextView tvPickUpBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpBannerTop == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.vBannerBorder;
      View vBannerBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBannerBorder == null) {
        break missingId;
      }

      id = R.id.vBottomBorder;
      View vBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorder == null) {
        break missingId;
      }

      id = R.id.vNewMerchantBorder;
      View vNewMerchantBorder = ViewBindings.findChildViewById(rootView, id);
      if (vNewMerchantBorder == null) {
        break missingId;
      }

      id = R.id.vpBottom;
      // Last of the 42 lookups; once it succeeds, every constructor argument is known.
      ViewPager vpBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order exactly.
      return new DeliveryHomeFragmentBinding((ConstraintLayout) rootView, cdvBanner, clActionBar,
          clBannerCntBottom, clBrandList, clNewMerchant, clOrderedMerchant, clPickupBanner,
          clTopBanner, customSearchView, footBtnView, footerArrow, groupAddress, ibCart, ibClose,
          ivArrow, ivMoreBottom, llFooter, llFooterContents, llNewMerchant, llOrderedMerchant,
          nsScrollView, rvBrand, rvCategory, tabDeliveryType, tvAddress, tvBrandTitle, tvCallCenter,
          tvCallCenterNm, tvCartCnt, tvCntBottom, tvFooter, tvFooter2, tvNewMerchant,
          tvNewMerchantMore, tvOrderedMerchant, tvPickUpBannerBtn, tvPickUpBannerTop,
          tvServiceNumber, vBannerBorder, vBottomBorder, vNewMerchantBorder, vpBottom);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable without an ID table.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind and inflate either return a fully filled binding
    // or fail; none of the 42 fields can end up null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
