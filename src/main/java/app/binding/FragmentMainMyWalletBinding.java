/*
 * Wraps one inflated R.layout.fragment_main_my_wallet view tree in an object that holds typed
 * references to its required views, so callers reach them without repeated searches. inflate
 * builds the tree and passes its root to bind. bind looks up each required descendant by id in a
 * fixed order, then either builds the binding or throws for the first id it cannot find. The
 * constructor only stores the references, so all checking happens in bind. The included card is
 * exposed as its own WalletCardsBinding, built inside bind from the included view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.main.CustomMotionLayout;
import com.dorletec.konamoney.screen.main.custom.CustomMainWalletRefreshLayout;

public final class FragmentMainMyWalletBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; motionLayout holds the same instance,
   * because bind casts rootView for both.
   */
  @NonNull
  public final CustomMotionLayout rootView;

  @NonNull
  public final TextView addCardBtn;

  @NonNull
  public final ImageView badgeBottomIc;

  @NonNull
  public final ConstraintLayout badgeBottomLayout;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ImageView fistIv;

  /**
   * Holds a nested binding rather than a view: WalletCardsBinding.bind wraps the descendant whose
   * id is includeFavoriteCard, and that card's views are reached through this object.
   */
  @NonNull
  public final WalletCardsBinding includeFavoriteCard;

  @NonNull
  public final ConstraintLayout layoutCdvBanner;

  @NonNull
  public final ConstraintLayout layoutFavoriteCard;

  /**
   * Same instance as rootView. bind takes it from the root itself instead of searching for it, so
   * no missing-id check covers it.
   */
  @NonNull
  public final CustomMotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout oneCardBtn;

  @NonNull
  public final View oneCardGap;

  @NonNull
  public final TextView oneCardNameTv;

  @NonNull
  public final TextView oneCardNumberTv;

  @NonNull
  public final TextView oneCardUsedTotalPriceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomMainWalletRefreshLayout refreshLayout;

  @NonNull
  public final CustomRefreshLayout refreshLayout2;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final View swipeView;

  @NonNull
  public final ConstraintLayout twoCardBtn;

  @NonNull
  public final View viewClickable;

  @NonNull
  public final ConstraintLayout viewFavoriteBanner;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout walletEditBtn;

  public FragmentMainMyWalletBinding(@NonNull CustomMotionLayout rootView,
      @NonNull TextView addCardBtn, @NonNull ImageView badgeBottomIc,
      @NonNull ConstraintLayout badgeBottomLayout, @NonNull CustomDAView cdvBanner,
      @NonNull ImageView fistIv, @NonNull WalletCardsBinding includeFavoriteCard,
      @NonNull ConstraintLayout layoutCdvBanner, @NonNull ConstraintLayout layoutFavoriteCard,
      @NonNull CustomMotionLayout motionLayout, @NonNull ConstraintLayout oneCardBtn,
      @NonNull View oneCardGap, @NonNull TextView oneCardNameTv,
      @NonNull TextView oneCardNumberTv, @NonNull TextView oneCardUsedTotalPriceTv,
      @NonNull RecyclerView recyclerView, @NonNull CustomMainWalletRefreshLayout refreshLayout,
      @NonNull CustomRefreshLayout refreshLayout2, @NonNull ImageView secondIv,
      @NonNull View swipeView, @NonNull ConstraintLayout twoCardBtn, @NonNull View viewClickable,
      @NonNull ConstraintLayout viewFavoriteBanner, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout walletEditBtn) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.badgeBottomIc = badgeBottomIc;
    this.badgeBottomLayout = badgeBottomLayout;
    this.cdvBanner = cdvBanner;
    this.fistIv = fistIv;
    this.includeFavoriteCard = includeFavoriteCard;
    this.layoutCdvBanner = layoutCdvBanner;
    this.layoutFavoriteCard = layoutFavoriteCard;
    this.motionLayout = motionLayout;
    this.oneCardBtn = oneCardBtn;
    this.oneCardGap = oneCardGap;
    this.oneCardNameTv = oneCardNameTv;
    this.oneCardNumberTv = oneCardNumberTv;
    this.oneCardUsedTotalPriceTv = oneCardUsedTotalPriceTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.secondIv = secondIv;
    this.swipeView = swipeView;
    this.twoCardBtn = twoCardBtn;
    this.viewClickable = viewClickable;
    this.viewFavoriteBanner = viewFavoriteBanner;
    this.viewPager = viewPager;
    this.walletEditBtn = walletEditBtn;
  }

  /**
   * Narrows the ViewBinding return type to CustomMotionLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomMotionLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView runs,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMainMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when attachToRoot is true. This keeps root as the layout's own root, which
    // bind needs, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_main_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the first null result ends the search.
   * ViewBindings.findChildViewById searches only the children of rootView, never rootView itself,
   * and returns null when rootView is not a ViewGroup. When several descendants share an id, it
   * returns the first match in child order.
   */
  @NonNull
  public static FragmentMainMyWalletBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Every successful path returns inside this labeled block, so leaving it through break is the
    // only way to reach the throw below.
    missingId: {
      id = R.id.addCardBtn;
      TextView addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.badgeBottomIc;
      ImageView badgeBottomIc = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomIc == null) {
        break missingId;
      }

      id = R.id.badgeBottomLayout;
      ConstraintLayout badgeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomLayout == null) {
        break missingId;
      }

      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.fistIv;
      ImageView fistIv = ViewBindings.findChildViewById(rootView, id);
      if (fistIv == null) {
        break missingId;
      }

      id = R.id.includeFavoriteCard;
      View includeFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (includeFavoriteCard == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so an exception from WalletCardsBinding.bind
      // surfaces ahead of any later missing id in this method.
      WalletCardsBinding includeFavoriteCardBinding = WalletCardsBinding.bind(includeFavoriteCard);

      id = R.id.layoutCdvBanner;
      ConstraintLayout layoutCdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCdvBanner == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteCard;
      ConstraintLayout layoutFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteCard == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the root is not a
      // CustomMotionLayout, and it only runs after the first eight lookups have succeeded.
      CustomMotionLayout motionLayout = (CustomMotionLayout) rootView;

      id = R.id.oneCardBtn;
      ConstraintLayout oneCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneCardBtn == null) {
        break missingId;
      }

      id = R.id.oneCardGap;
      View oneCardGap = ViewBindings.findChildViewById(rootView, id);
      if (oneCardGap == null) {
        break missingId;
      }

      id = R.id.oneCardNameTv;
      TextView oneCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCardNameTv == null) {
        break missingId;
      }

      id = R.id.oneCardNumberTv;
      TextView oneCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCardNumberTv == null) {
        break missingId;
      }

      id = R.id.oneCardUsedTotalPriceTv;
      TextView oneCardUsedTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCardUsedTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomMainWalletRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      CustomRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.secondIv;
      ImageView secondIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIv == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.twoCardBtn;
      ConstraintLayout twoCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoCardBtn == null) {
        break missingId;
      }

      id = R.id.viewClickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      id = R.id.viewFavoriteBanner;
      ConstraintLayout viewFavoriteBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteBanner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.walletEditBtn;
      ConstraintLayout walletEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletEditBtn == null) {
        break missingId;
      }

      return new FragmentMainMyWalletBinding((CustomMotionLayout) rootView, addCardBtn,
          badgeBottomIc, badgeBottomLayout, cdvBanner, fistIv, includeFavoriteCardBinding,
          layoutCdvBanner, layoutFavoriteCard, motionLayout, oneCardBtn, oneCardGap,
          oneCardNameTv, oneCardNumberTv, oneCardUsedTotalPriceTv, recyclerView, refreshLayout,
          refreshLayout2, secondIv, swipeView, twoCardBtn, viewClickable, viewFavoriteBanner,
          viewPager, walletEditBtn);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name. For example, if oneCardGap is absent, id equals R.id.oneCardGap and
    // the message ends with id/oneCardGap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
