/*
 * Binds the fragment_main_op_home layout, the largest tree in this set. inflate builds the view
 * hierarchy and hands it to bind, which resolves 45 children by id and passes them with the root
 * ConstraintLayout to the constructor. The children include CustomDAView, DAExtraServiceLayout,
 * DAFeedLayout and CustomRefreshLayout views as well as platform TextViews, ImageViews, a
 * NestedScrollView and two ViewPager2 pagers. Every lookup is mandatory, so bind either returns an
 * instance with all 46 fields set or throws naming the first id it could not find. The binding
 * only holds references and has no static state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.da.custom.extraservice.DAExtraServiceLayout;
import com.dorletec.konamoney.screen.da.custom.feed.DAFeedLayout;

public final class FragmentMainOpHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Fields are declared in alphabetical order of id name, not in the order the views appear in the
   * layout, so field order says nothing about nesting or position on screen.
   */
  @NonNull
  public final ConstraintLayout btnCallCenter;

  @NonNull
  public final ConstraintLayout btnCheongjuRecycle;

  @NonNull
  public final TextView btnIncentiveRecharge;

  /**
   * The field types must match the classes declared for these ids in the layout. A mismatch is
   * caught during bind as a ClassCastException, not as a missing view.
   */
  @NonNull
  public final CustomDAView cdvLocalHomeCenter1;

  @NonNull
  public final CustomDAView cdvLocalHomeCenter2;

  @NonNull
  public final CustomDAView cdvLocalHomeCenter3;

  @NonNull
  public final CustomDAView cdvLocalHomeCenter4;

  /**
   * Although it shares the cdvLocalHome prefix with the CustomDAView fields, this one is typed
   * DAExtraServiceLayout, and the feed field below is DAFeedLayout; code that treats all
   * cdvLocalHome fields alike must account for these different classes.
   */
  @NonNull
  public final DAExtraServiceLayout cdvLocalHomeExtraService;

  @NonNull
  public final DAFeedLayout cdvLocalHomeFeed;

  @NonNull
  public final CustomDAView cdvLocalHomeTop;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivIncentiveSparkler;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoMore;

  @NonNull
  public final ImageView ivWalkAnimation;

  @NonNull
  public final ImageView ivWalkBg;

  @NonNull
  public final ImageView ivWalkSubMessageArrow;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutIncentive;

  @NonNull
  public final ConstraintLayout layoutIncentiveTag;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutWalk;

  @NonNull
  public final ConstraintLayout layoutWalkSubMessage;

  /**
   * refreshLayout and scrollView are plain references to containers. The binding does not record
   * which one wraps the other or which children sit inside them.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvIncentive1;

  @NonNull
  public final TextView tvIncentive2;

  @NonNull
  public final TextView tvIncentive3;

  @NonNull
  public final TextView tvIncentiveBudgetGuideInfo;

  @NonNull
  public final TextView tvIncentiveTagDiscountRate;

  @NonNull
  public final TextView tvIncentiveTagInfo;

  @NonNull
  public final TextView tvIncentiveTagLabel;

  @NonNull
  public final TextView tvIncentiveTagPercent;

  /**
   * The three sub-message pieces are separate TextViews. The binding keeps them independent, so
   * any combined text has to be set piece by piece by the caller.
   */
  @NonNull
  public final TextView tvWalkSubMessagePiece1;

  @NonNull
  public final TextView tvWalkSubMessagePiece2;

  @NonNull
  public final TextView tvWalkSubMessagePiece3;

  @NonNull
  public final TextView tvWalkSubTitle;

  @NonNull
  public final TextView tvWalkTitle;

  /**
   * Typed as plain View, so the lookup accepts any element that carries this id without a narrower
   * class check.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Both pagers are stored exactly as found. Nothing in the binding sets an adapter, orientation
   * or current page on either of them.
   */
  @NonNull
  public final ViewPager2 viewPagerContents;

  @NonNull
  public final ViewPager2 viewPagerNotice;

  /**
   * Takes the root first, then the 45 children in the same alphabetical order as the fields. Many
   * neighbours share a type, such as the fourteen TextViews in a row from tvCouponCount to
   * tvWalkTitle. A reordered argument would still compile but wire a view to the wrong field.
   */
  public FragmentMainOpHomeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout btnCallCenter, @NonNull ConstraintLayout btnCheongjuRecycle,
      @NonNull TextView btnIncentiveRecharge, @NonNull CustomDAView cdvLocalHomeCenter1,
      @NonNull CustomDAView cdvLocalHomeCenter2, @NonNull CustomDAView cdvLocalHomeCenter3,
      @NonNull CustomDAView cdvLocalHomeCenter4,
      @NonNull DAExtraServiceLayout cdvLocalHomeExtraService, @NonNull DAFeedLayout cdvLocalHomeFeed,
      @NonNull CustomDAView cdvLocalHomeTop, @NonNull ImageView ivCouponArrow,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivIncentiveSparkler,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoMore, @NonNull ImageView ivWalkAnimation,
      @NonNull ImageView ivWalkBg, @NonNull ImageView ivWalkSubMessageArrow,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCoupon,
      @NonNull ConstraintLayout layoutIncentive, @NonNull ConstraintLayout layoutIncentiveTag,
      @NonNull ConstraintLayout layoutLogo, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutWalk, @NonNull ConstraintLayout layoutWalkSubMessage,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCouponCount, @NonNull TextView tvIncentive1, @NonNull TextView tvIncentive2,
      @NonNull TextView tvIncentive3, @NonNull TextView tvIncentiveBudgetGuideInfo,
      @NonNull TextView tvIncentiveTagDiscountRate, @NonNull TextView tvIncentiveTagInfo,
      @NonNull TextView tvIncentiveTagLabel, @NonNull TextView tvIncentiveTagPercent,
      @NonNull TextView tvWalkSubMessagePiece1, @NonNull TextView tvWalkSubMessagePiece2,
      @NonNull TextView tvWalkSubMessagePiece3, @NonNull TextView tvWalkSubTitle,
      @NonNull TextView tvWalkTitle, @NonNull View viewBottom,
      @NonNull ViewPager2 viewPagerContents, @NonNull ViewPager2 viewPagerNotice) {
    // Each assignment stores the reference passed in. The binding creates no views of its own and
    // keeps no further state.
    this.root = root;
    this.btnCallCenter = btnCallCenter;
    this.btnCheongjuRecycle = btnCheongjuRecycle;
    this.btnIncentiveRecharge = btnIncentiveRecharge;
    this.cdvLocalHomeCenter1 = cdvLocalHomeCenter1;
    this.cdvLocalHomeCenter2 = cdvLocalHomeCenter2;
    this.cdvLocalHomeCenter3 = cdvLocalHomeCenter3;
    this.cdvLocalHomeCenter4 = cdvLocalHomeCenter4;
    this.cdvLocalHomeExtraService = cdvLocalHomeExtraService;
    this.cdvLocalHomeFeed = cdvLocalHomeFeed;
    this.cdvLocalHomeTop = cdvLocalHomeTop;
    this.ivCouponArrow = ivCouponArrow;
    this.ivCouponIcon = ivCouponIcon;
    this.ivIncentiveSparkler = ivIncentiveSparkler;
    this.ivLogo = ivLogo;
    this.ivLogoMore = ivLogoMore;
    this.ivWalkAnimation = ivWalkAnimation;
    this.ivWalkBg = ivWalkBg;
    this.ivWalkSubMessageArrow = ivWalkSubMessageArrow;
    this.layoutContents = layoutContents;
    this.layoutCoupon = layoutCoupon;
    this.layoutIncentive = layoutIncentive;
    this.layoutIncentiveTag = layoutIncentiveTag;
    this.layoutLogo = layoutLogo;
    this.layoutMenu = layoutMenu;
    this.layoutWalk = layoutWalk;
    this.layoutWalkSubMessage = layoutWalkSubMessage;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvCouponCount = tvCouponCount;
    this.tvIncentive1 = tvIncentive1;
    this.tvIncentive2 = tvIncentive2;
    this.tvIncentive3 = tvIncentive3;
    this.tvIncentiveBudgetGuideInfo = tvIncentiveBudgetGuideInfo;
    this.tvIncentiveTagDiscountRate = tvIncentiveTagDiscountRate;
    this.tvIncentiveTagInfo = tvIncentiveTagInfo;
    this.tvIncentiveTagLabel = tvIncentiveTagLabel;
    this.tvIncentiveTagPercent = tvIncentiveTagPercent;
    this.tvWalkSubMessagePiece1 = tvWalkSubMessagePiece1;
    this.tvWalkSubMessagePiece2 = tvWalkSubMessagePiece2;
    this.tvWalkSubMessagePiece3 = tvWalkSubMessagePiece3;
    this.tvWalkSubTitle = tvWalkSubTitle;
    this.tvWalkTitle = tvWalkTitle;
    this.viewBottom = viewBottom;
    this.viewPagerContents = viewPagerContents;
    this.viewPagerNotice = viewPagerNotice;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. Every other field refers to a
   * view somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainOpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment is done by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_op_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOpHomeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after a break, so the error path always
    // reports the identifier of the lookup that just failed.
    int id;
    // Worked case: if layoutMenu is the first missing view, the 23 lookups before it succeed, id
    // is set to layoutMenu's identifier, and the break skips all remaining lookups. The message
    // then names id/layoutMenu, even if later views are also missing.
    missingId: {
      id = R.id.btnCallCenter;
      // findChildViewById searches only beneath rootView, walking its children in order, and each
      // child's whole subtree is searched. Views nested at any depth are found, rootView's own id
      // never matches, and when an id repeats the first match in child order wins.
      ConstraintLayout btnCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCenter == null) {
        break missingId;
      }

      id = R.id.btnCheongjuRecycle;
      ConstraintLayout btnCheongjuRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnCheongjuRecycle == null) {
        break missingId;
      }

      id = R.id.btnIncentiveRecharge;
      TextView btnIncentiveRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnIncentiveRecharge == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeCenter1;
      // The generic result is checked against CustomDAView at this assignment. A view with this id
      // but another class fails with ClassCastException rather than reaching the missing-view
      // error.
      CustomDAView cdvLocalHomeCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeCenter1 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeCenter2;
      CustomDAView cdvLocalHomeCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeCenter2 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeCenter3;
      CustomDAView cdvLocalHomeCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeCenter3 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeCenter4;
      CustomDAView cdvLocalHomeCenter4 = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeCenter4 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeExtraService;
      // Here the expected class is DAExtraServiceLayout, not CustomDAView, so the layout must
      // declare that exact type (or a subclass) under this id.
      DAExtraServiceLayout cdvLocalHomeExtraService = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeExtraService == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeFeed;
      DAFeedLayout cdvLocalHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeFeed == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeTop;
      CustomDAView cdvLocalHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (cdvLocalHomeTop == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveSparkler;
      ImageView ivIncentiveSparkler = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveSparkler == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoMore;
      ImageView ivLogoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMore == null) {
        break missingId;
      }

      id = R.id.ivWalkAnimation;
      ImageView ivWalkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkAnimation == null) {
        break missingId;
      }

      id = R.id.ivWalkBg;
      ImageView ivWalkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkBg == null) {
        break missingId;
      }

      id = R.id.ivWalkSubMessageArrow;
      ImageView ivWalkSubMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkSubMessageArrow == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentive == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveTag;
      ConstraintLayout layoutIncentiveTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveTag == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      ConstraintLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutWalk;
      ConstraintLayout layoutWalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalk == null) {
        break missingId;
      }

      id = R.id.layoutWalkSubMessage;
      ConstraintLayout layoutWalkSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalkSubMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Views placed inside refreshLayout or scrollView are still found by the other lookups,
      // because each search covers whole subtrees rather than direct children only.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      // The fourteen TextView lookups that follow are all required like the ones before. There is
      // no optional field, so a layout that omits any of these ids cannot be bound at all.
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvIncentive1;
      TextView tvIncentive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive1 == null) {
        break missingId;
      }

      id = R.id.tvIncentive2;
      TextView tvIncentive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive2 == null) {
        break missingId;
      }

      id = R.id.tvIncentive3;
      TextView tvIncentive3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive3 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBudgetGuideInfo;
      TextView tvIncentiveBudgetGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBudgetGuideInfo == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTagDiscountRate;
      TextView tvIncentiveTagDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTagDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTagInfo;
      TextView tvIncentiveTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTagInfo == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTagLabel;
      TextView tvIncentiveTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTagLabel == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTagPercent;
      TextView tvIncentiveTagPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTagPercent == null) {
        break missingId;
      }

      id = R.id.tvWalkSubMessagePiece1;
      TextView tvWalkSubMessagePiece1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkSubMessagePiece1 == null) {
        break missingId;
      }

      id = R.id.tvWalkSubMessagePiece2;
      TextView tvWalkSubMessagePiece2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkSubMessagePiece2 == null) {
        break missingId;
      }

      id = R.id.tvWalkSubMessagePiece3;
      TextView tvWalkSubMessagePiece3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkSubMessagePiece3 == null) {
        break missingId;
      }

      id = R.id.tvWalkSubTitle;
      TextView tvWalkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWalkTitle;
      TextView tvWalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Only View is required here, so any element with this id passes the type check.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPagerContents;
      ViewPager2 viewPagerContents = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContents == null) {
        break missingId;
      }

      id = R.id.viewPagerNotice;
      ViewPager2 viewPagerNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotice == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null, so every argument is non-null. The
      // cast of rootView is the final check and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentMainOpHomeBinding((ConstraintLayout) rootView, btnCallCenter,
          btnCheongjuRecycle, btnIncentiveRecharge, cdvLocalHomeCenter1, cdvLocalHomeCenter2,
          cdvLocalHomeCenter3, cdvLocalHomeCenter4, cdvLocalHomeExtraService, cdvLocalHomeFeed,
          cdvLocalHomeTop, ivCouponArrow, ivCouponIcon, ivIncentiveSparkler, ivLogo, ivLogoMore,
          ivWalkAnimation, ivWalkBg, ivWalkSubMessageArrow, layoutContents, layoutCoupon,
          layoutIncentive, layoutIncentiveTag, layoutLogo, layoutMenu, layoutWalk,
          layoutWalkSubMessage, refreshLayout, scrollView, tvCouponCount, tvIncentive1, tvIncentive2,
          tvIncentive3, tvIncentiveBudgetGuideInfo, tvIncentiveTagDiscountRate, tvIncentiveTagInfo,
          tvIncentiveTagLabel, tvIncentiveTagPercent, tvWalkSubMessagePiece1, tvWalkSubMessagePiece2,
          tvWalkSubMessagePiece3, tvWalkSubTitle, tvWalkTitle, viewBottom, viewPagerContents,
          viewPagerNotice);
    }
    // getResourceName maps the failed id back to its package:type/entry name, and the exception
    // carries that name so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
