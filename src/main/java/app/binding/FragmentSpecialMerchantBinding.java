/*
 * Keeps direct references to the views of the fragment_special_merchant layout, so screen code can
 * reach each one without repeated id lookups. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or passes a root it inflated itself straight to bind. bind
 * resolves every child view by id in a fixed order and only then builds the holder. If an id is
 * absent it throws with that id's name, so no binding with a missing view is ever constructed.
 * getRoot returns the top LinearLayout for attaching or returning from a view-creation callback.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the views
 * of the single root it was built from; a fresh inflation needs a fresh binding.
 */
public final class FragmentSpecialMerchantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomDAView cdvEmptyBanner;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ConstraintLayout clLocationBtn;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references in the layout, so setting it shows or hides that set together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView locationInfoButton;

  @NonNull
  public final ConstraintLayout locationInfoLayout;

  @NonNull
  public final CustomTextView locationInfoTextView;

  /**
   * Shows no items until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name is camel case, while bind looks the view up under the id topaddress_layout.
   */
  @NonNull
  public final ConstraintLayout topaddressLayout;

  @NonNull
  public final CustomTextView tvAddr;

  @NonNull
  public final TextView tvAround;

  @NonNull
  public final TextView tvCashBackInfo;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptySearch;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final LinearLayout visibleLayout;

  public FragmentSpecialMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDAView cdvEmptyBanner, @NonNull ConstraintLayout clEmptyView,
      @NonNull ConstraintLayout clLocationBtn, @NonNull Group groupEmpty, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivIcon, @NonNull ProgressBar loadingView, @NonNull TextView locationInfoButton,
      @NonNull ConstraintLayout locationInfoLayout, @NonNull CustomTextView locationInfoTextView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topaddressLayout,
      @NonNull CustomTextView tvAddr, @NonNull TextView tvAround, @NonNull TextView tvCashBackInfo,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvEmptySearch,
      @NonNull TextView tvResetLocation, @NonNull LinearLayout visibleLayout) {
    this.rootView = rootView;
    this.cdvEmptyBanner = cdvEmptyBanner;
    this.clEmptyView = clEmptyView;
    this.clLocationBtn = clLocationBtn;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.loadingView = loadingView;
    this.locationInfoButton = locationInfoButton;
    this.locationInfoLayout = locationInfoLayout;
    this.locationInfoTextView = locationInfoTextView;
    this.recyclerView = recyclerView;
    this.topaddressLayout = topaddressLayout;
    this.tvAddr = tvAddr;
    this.tvAround = tvAround;
    this.tvCashBackInfo = tvCashBackInfo;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptySearch = tvEmptySearch;
    this.tvResetLocation = tvResetLocation;
    this.visibleLayout = visibleLayout;
  }

  /**
   * Returns the constructor's root with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent still supplies
   * layout parameters for the root, and adds the root only when attachToParent is true; a null
   * parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSpecialMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialMerchantBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed for the message below.
    int id;
    // Each step stores its id before looking it up and breaks out of this block on null; since the
    // block ends in a return, the code after it runs only through a break.
    missingId: {
      id = R.id.cdvEmptyBanner;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches, which each check below turns into a break.
      CustomDAView cdvEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvEmptyBanner == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.clLocationBtn;
      ConstraintLayout clLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clLocationBtn == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationInfoButton;
      TextView locationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoButton == null) {
        break missingId;
      }

      id = R.id.locationInfoLayout;
      ConstraintLayout locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }

      id = R.id.locationInfoTextView;
      CustomTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topaddress_layout;
      ConstraintLayout topaddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (topaddressLayout == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      CustomTextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAround;
      TextView tvAround = ViewBindings.findChildViewById(rootView, id);
      if (tvAround == null) {
        break missingId;
      }

      id = R.id.tvCashBackInfo;
      TextView tvCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackInfo == null) {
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

      id = R.id.tvResetLocation;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.visibleLayout;
      LinearLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root's
      // top view is not a LinearLayout.
      return new FragmentSpecialMerchantBinding((LinearLayout) rootView, cdvEmptyBanner,
          clEmptyView, clLocationBtn, groupEmpty, ivEmpty, ivIcon, loadingView, locationInfoButton,
          locationInfoLayout, locationInfoTextView, recyclerView, topaddressLayout, tvAddr, tvAround,
          tvCashBackInfo, tvEmptyHint, tvEmptySearch, tvResetLocation, visibleLayout);
    }
    // Turns the failing id into its full resource name, in the form package:id/tvAddr, so the
    // message names the view; lookups stop at the first null, so only the first missing id in the
    // order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
