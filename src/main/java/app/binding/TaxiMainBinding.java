/*
 * Binds the main taxi screen layout, giving typed access to its top bar, start and end search
 * bars, call section, snackbars, map container, favorites list, bottom sheet and coupon banner
 * view. inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * twenty-six child views under the root in field order, breaking out of a labeled block at the
 * first miss and throwing with that view's resource name. Construction through bind therefore
 * guarantees every field is non-null, while the public constructor takes whatever it is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCouponBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although named like a button, this view is typed as a ConstraintLayout, and bind requires that
   * class for its id.
   */
  @NonNull
  public final ConstraintLayout btnCallNowLocation;

  @NonNull
  public final ImageView btnSnackbarClose;

  @NonNull
  public final TextView btnSnackbarSelect;

  @NonNull
  public final ImageView ivCallEndIcon;

  @NonNull
  public final ImageView ivCallStartIcon;

  @NonNull
  public final ImageView ivChallengeInProgress;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivStartMarker;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutCall;

  @NonNull
  public final ConstraintLayout layoutChallengeSnackbar;

  @NonNull
  public final ConstraintLayout layoutEndSearchbar;

  /**
   * The map container is the only LinearLayout among the child views; the rest of the containers
   * are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutSnackbar;

  @NonNull
  public final ConstraintLayout layoutStartSearchbar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerFavorites;

  @NonNull
  public final TextView tvCallEndLocation;

  @NonNull
  public final TextView tvCallStartLocation;

  @NonNull
  public final TextView tvChallengeSnackbar;

  @NonNull
  public final TextView tvChallengeSnackbarCount;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final TextView tvSnackbarTitle;

  @NonNull
  public final TextView tvWarningSnackbar;

  /**
   * The project's own view class; the layout must declare that class under this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TaxiCouponBannerView viewTaxiCouponBanner;

  /**
   * Copies each argument into its field in order with no checks; bind is the path that guarantees
   * none is null.
   */
  public TaxiMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCallNowLocation, @NonNull ImageView btnSnackbarClose,
      @NonNull TextView btnSnackbarSelect, @NonNull ImageView ivCallEndIcon,
      @NonNull ImageView ivCallStartIcon, @NonNull ImageView ivChallengeInProgress,
      @NonNull ImageView ivMenu, @NonNull ImageView ivOut, @NonNull ImageView ivStartMarker,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutCall,
      @NonNull ConstraintLayout layoutChallengeSnackbar,
      @NonNull ConstraintLayout layoutEndSearchbar, @NonNull LinearLayout layoutMap,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull ConstraintLayout layoutStartSearchbar,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView recyclerFavorites,
      @NonNull TextView tvCallEndLocation, @NonNull TextView tvCallStartLocation,
      @NonNull TextView tvChallengeSnackbar, @NonNull TextView tvChallengeSnackbarCount,
      @NonNull TextView tvSnackbar, @NonNull TextView tvSnackbarTitle,
      @NonNull TextView tvWarningSnackbar, @NonNull TaxiCouponBannerView viewTaxiCouponBanner) {
    this.rootView = rootView;
    this.btnCallNowLocation = btnCallNowLocation;
    this.btnSnackbarClose = btnSnackbarClose;
    this.btnSnackbarSelect = btnSnackbarSelect;
    this.ivCallEndIcon = ivCallEndIcon;
    this.ivCallStartIcon = ivCallStartIcon;
    this.ivChallengeInProgress = ivChallengeInProgress;
    this.ivMenu = ivMenu;
    this.ivOut = ivOut;
    this.ivStartMarker = ivStartMarker;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutCall = layoutCall;
    this.layoutChallengeSnackbar = layoutChallengeSnackbar;
    this.layoutEndSearchbar = layoutEndSearchbar;
    this.layoutMap = layoutMap;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutStartSearchbar = layoutStartSearchbar;
    this.layoutTop = layoutTop;
    this.recyclerFavorites = recyclerFavorites;
    this.tvCallEndLocation = tvCallEndLocation;
    this.tvCallStartLocation = tvCallStartLocation;
    this.tvChallengeSnackbar = tvChallengeSnackbar;
    this.tvChallengeSnackbarCount = tvChallengeSnackbarCount;
    this.tvSnackbar = tvSnackbar;
    this.tvSnackbarTitle = tvSnackbarTitle;
    this.tvWarningSnackbar = tvWarningSnackbar;
    this.viewTaxiCouponBanner = viewTaxiCouponBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View type that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static TaxiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it on the next lines
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block acts as a single failure exit: every missing view jumps to the code after
    // it instead of repeating the throw.
    missingId: {
      // Lookups search below the root view, and each result is cast to the declared type when
      // assigned; a view with the right id but the wrong class throws a ClassCastException rather
      // than reaching the null check.
      id = R.id.btnCallNowLocation;
      ConstraintLayout btnCallNowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNowLocation == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.btnSnackbarSelect;
      TextView btnSnackbarSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarSelect == null) {
        break missingId;
      }

      id = R.id.ivCallEndIcon;
      ImageView ivCallEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallEndIcon == null) {
        break missingId;
      }

      id = R.id.ivCallStartIcon;
      ImageView ivCallStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStartIcon == null) {
        break missingId;
      }

      id = R.id.ivChallengeInProgress;
      ImageView ivChallengeInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeInProgress == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivOut;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.ivStartMarker;
      ImageView ivStartMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMarker == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      ConstraintLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutChallengeSnackbar;
      ConstraintLayout layoutChallengeSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutEndSearchbar;
      ConstraintLayout layoutEndSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndSearchbar == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      // Looked up as a LinearLayout, unlike the other containers, so changing the layout's class
      // for this id means changing this type too.
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutStartSearchbar;
      ConstraintLayout layoutStartSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartSearchbar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerFavorites;
      // Found like the other views; setting an adapter or layout manager on it is left to the
      // caller.
      RecyclerView recyclerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorites == null) {
        break missingId;
      }

      id = R.id.tvCallEndLocation;
      TextView tvCallEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndLocation == null) {
        break missingId;
      }

      id = R.id.tvCallStartLocation;
      TextView tvCallStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStartLocation == null) {
        break missingId;
      }

      id = R.id.tvChallengeSnackbar;
      TextView tvChallengeSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSnackbar == null) {
        break missingId;
      }

      id = R.id.tvChallengeSnackbarCount;
      TextView tvChallengeSnackbarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSnackbarCount == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningSnackbar;
      TextView tvWarningSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSnackbar == null) {
        break missingId;
      }

      id = R.id.viewTaxiCouponBanner;
      // Last lookup; if only this view is missing, id holds R.id.viewTaxiCouponBanner and the
      // error names it.
      TaxiCouponBannerView viewTaxiCouponBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxiCouponBanner == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups returned a view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new TaxiMainBinding((ConstraintLayout) rootView, btnCallNowLocation, btnSnackbarClose,
          btnSnackbarSelect, ivCallEndIcon, ivCallStartIcon, ivChallengeInProgress, ivMenu, ivOut,
          ivStartMarker, layoutBottomSheet, layoutCall, layoutChallengeSnackbar, layoutEndSearchbar,
          layoutMap, layoutSnackbar, layoutStartSearchbar, layoutTop, recyclerFavorites,
          tvCallEndLocation, tvCallStartLocation, tvChallengeSnackbar, tvChallengeSnackbarCount,
          tvSnackbar, tvSnackbarTitle, tvWarningSnackbar, viewTaxiCouponBanner);
    }
    // Turns the integer id into its resource name, for example an entry name under the package's
    // id type, so the error points at a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned as null, so callers of inflate and bind never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
