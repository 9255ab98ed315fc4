/*
 * Holds typed references to the views of the menu layout. inflate builds activity_taxi_menu and
 * passes its root to bind. bind looks up 21 child ids under that root and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds an instance whose
 * final fields never change. getRoot exposes the ConstraintLayout at the top of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

public final class TaxiMenuBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View hiddenTouchView;

  @NonNull
  public final ImageView ivEasyPayCardArrow;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBannerCount;

  @NonNull
  public final ConstraintLayout layoutCallCenter;

  @NonNull
  public final ConstraintLayout layoutEasyPayCard;

  @NonNull
  public final ConstraintLayout layoutEvent;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final ConstraintLayout layoutHistory;

  /**
   * The only LinearLayout among the containers; the element under this id must be a LinearLayout
   * or subclass, or assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPreference;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvCallCenter;

  @NonNull
  public final TextView tvCallCenterNotice;

  @NonNull
  public final TextView tvCallCenterNumber;

  @NonNull
  public final TextView tvEvent;

  /**
   * bind only checks that this ViewPager2 exists; nothing here sets its adapter, so it shows no
   * pages until a caller supplies one.
   */
  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Stores views already resolved by bind without checking them again, so the non-null guarantee
   * on each field comes from bind.
   */
  public TaxiMenuBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack,
      @NonNull View hiddenTouchView, @NonNull ImageView ivEasyPayCardArrow,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutBannerCount,
      @NonNull ConstraintLayout layoutCallCenter, @NonNull ConstraintLayout layoutEasyPayCard,
      @NonNull ConstraintLayout layoutEvent, @NonNull ConstraintLayout layoutFavorites,
      @NonNull ConstraintLayout layoutHistory, @NonNull LinearLayout layoutMenu,
      @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutPolicy,
      @NonNull ConstraintLayout layoutPreference, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvBannerCount, @NonNull TextView tvCallCenter,
      @NonNull TextView tvCallCenterNotice, @NonNull TextView tvCallCenterNumber,
      @NonNull TextView tvEvent, @NonNull ViewPager2 viewPagerBanner) {
    this.root = root;
    this.btnBack = btnBack;
    this.hiddenTouchView = hiddenTouchView;
    this.ivEasyPayCardArrow = ivEasyPayCardArrow;
    this.layoutBanner = layoutBanner;
    this.layoutBannerCount = layoutBannerCount;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutEasyPayCard = layoutEasyPayCard;
    this.layoutEvent = layoutEvent;
    this.layoutFavorites = layoutFavorites;
    this.layoutHistory = layoutHistory;
    this.layoutMenu = layoutMenu;
    this.layoutNotice = layoutNotice;
    this.layoutPolicy = layoutPolicy;
    this.layoutPreference = layoutPreference;
    this.layoutTitle = layoutTitle;
    this.tvBannerCount = tvBannerCount;
    this.tvCallCenter = tvCallCenter;
    this.tvCallCenterNotice = tvCallCenterNotice;
    this.tvCallCenterNumber = tvCallCenterNumber;
    this.tvEvent = tvEvent;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaxiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // must receive; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_taxi_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // Each failed lookup breaks out with id still set. For example, if only layoutMenu is absent,
    // the first ten lookups pass, id becomes R.id.layoutMenu, and control jumps to the name lookup
    // after the block.
    missingId: {
      // Lookups run in this order, so among several absent ids only the first is reported; a
      // rootView that is not a ViewGroup makes this first lookup return null.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.hiddenTouchView;
      View hiddenTouchView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTouchView == null) {
        break missingId;
      }

      id = R.id.ivEasyPayCardArrow;
      ImageView ivEasyPayCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyPayCardArrow == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBannerCount;
      ConstraintLayout layoutBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerCount == null) {
        break missingId;
      }

      id = R.id.layoutCallCenter;
      ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutEasyPayCard;
      ConstraintLayout layoutEasyPayCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEasyPayCard == null) {
        break missingId;
      }

      id = R.id.layoutEvent;
      ConstraintLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPreference;
      ConstraintLayout layoutPreference = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreference == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerCount;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tvCallCenter;
      TextView tvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tvCallCenterNotice;
      TextView tvCallCenterNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterNotice == null) {
        break missingId;
      }

      id = R.id.tvCallCenterNumber;
      TextView tvCallCenterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterNumber == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Runs only after all 21 lookups returned views, so no constructor argument is null.
      return new TaxiMenuBinding((ConstraintLayout) rootView, btnBack, hiddenTouchView,
          ivEasyPayCardArrow, layoutBanner, layoutBannerCount, layoutCallCenter, layoutEasyPayCard,
          layoutEvent, layoutFavorites, layoutHistory, layoutMenu, layoutNotice, layoutPolicy,
          layoutPreference, layoutTitle, tvBannerCount, tvCallCenter, tvCallCenterNotice,
          tvCallCenterNumber, tvEvent, viewPagerBanner);
    }
    // Converts the failing numeric id to its full resource name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
