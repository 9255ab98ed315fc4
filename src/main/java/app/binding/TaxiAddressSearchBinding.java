/*
 * Holds typed references to the views of the address-search layout so callers use fields instead
 * of repeated id lookups. A caller either calls inflate, which builds the
 * activity_taxi_address_search layout and hands its root to bind, or calls bind directly on a view
 * tree that is already inflated. bind resolves 44 child ids under that root. It stops at the first
 * absent one with a NullPointerException that names it. Otherwise it passes every found view, plus
 * the root cast to ConstraintLayout, to the constructor. After that the instance never changes:
 * all fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCustomClearEditText;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * any of the fields below.
 */
public final class TaxiAddressSearchBinding implements ViewBinding {
  /**
   * Filled by casting whatever view bind receives, so the layout's top-level element must be a
   * ConstraintLayout or binding fails with a ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Every child field is non-null in practice, because bind throws before reaching the constructor
   * if any lookup returns null; none is reassigned afterwards.
   */
  @NonNull
  public final TextView btnAddStartDetail;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnEndOption;

  @NonNull
  public final ImageView btnEndVoice;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final ImageView btnNowLocation;

  @NonNull
  public final ImageView btnStartDetailHide;

  @NonNull
  public final ConstraintLayout btnStartDetailOption;

  @NonNull
  public final ImageView btnStartDetailVoice;

  @NonNull
  public final ConstraintLayout btnStartOption;

  @NonNull
  public final ImageView btnStartVoice;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  /**
   * Declared with the custom TaxiCustomClearEditText type, so the view found under this id is
   * converted to that type on assignment in bind; an element of another class there fails with a
   * ClassCastException.
   */
  @NonNull
  public final TaxiCustomClearEditText etStartDetail;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout, so toggling one field shows or hides several views
   * at once.
   */
  @NonNull
  public final Group groupFavoritesList;

  @NonNull
  public final Group groupRecentList;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivEndDelete;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivListLine;

  @NonNull
  public final ImageView ivStartDelete;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ConstraintLayout layoutBusiness;

  @NonNull
  public final ConstraintLayout layoutEndBar;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final ConstraintLayout layoutRecent;

  @NonNull
  public final ConstraintLayout layoutStartBar;

  @NonNull
  public final ConstraintLayout layoutStartDetailBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewFavorites;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFavoritesEdit;

  @NonNull
  public final TextView tvFavoritesTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRecentEdit;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvStartDetail;

  @NonNull
  public final TextView tvTitle;

  public TaxiAddressSearchBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnAddStartDetail, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnEndOption, @NonNull ImageView btnEndVoice,
      @NonNull ImageView btnMap, @NonNull ImageView btnNowLocation,
      @NonNull ImageView btnStartDetailHide, @NonNull ConstraintLayout btnStartDetailOption,
      @NonNull ImageView btnStartDetailVoice, @NonNull ConstraintLayout btnStartOption,
      @NonNull ImageView btnStartVoice, @NonNull EditText etEnd, @NonNull EditText etStart,
      @NonNull TaxiCustomClearEditText etStartDetail, @NonNull Group groupFavoritesList,
      @NonNull Group groupRecentList, @NonNull ImageView ivBusiness,
      @NonNull ImageView ivEndDelete, @NonNull ImageView ivEndIcon, @NonNull ImageView ivHome,
      @NonNull ImageView ivListLine, @NonNull ImageView ivStartDelete,
      @NonNull ImageView ivStartIcon, @NonNull ConstraintLayout layoutBusiness,
      @NonNull ConstraintLayout layoutEndBar, @NonNull ConstraintLayout layoutFavorites,
      @NonNull ConstraintLayout layoutHome, @NonNull ConstraintLayout layoutOptions,
      @NonNull ConstraintLayout layoutRecent, @NonNull ConstraintLayout layoutStartBar,
      @NonNull ConstraintLayout layoutStartDetailBar, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerViewFavorites, @NonNull RecyclerView recyclerViewRecent,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView tvBusiness,
      @NonNull TextView tvEmpty, @NonNull TextView tvFavoritesEdit,
      @NonNull TextView tvFavoritesTitle, @NonNull TextView tvHome,
      @NonNull TextView tvRecentEdit, @NonNull TextView tvRecentTitle,
      @NonNull TextView tvStartDetail, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnAddStartDetail = btnAddStartDetail;
    this.btnBack = btnBack;
    this.btnEndOption = btnEndOption;
    this.btnEndVoice = btnEndVoice;
    this.btnMap = btnMap;
    this.btnNowLocation = btnNowLocation;
    this.btnStartDetailHide = btnStartDetailHide;
    this.btnStartDetailOption = btnStartDetailOption;
    this.btnStartDetailVoice = btnStartDetailVoice;
    this.btnStartOption = btnStartOption;
    this.btnStartVoice = btnStartVoice;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.etStartDetail = etStartDetail;
    this.groupFavoritesList = groupFavoritesList;
    this.groupRecentList = groupRecentList;
    this.ivBusiness = ivBusiness;
    this.ivEndDelete = ivEndDelete;
    this.ivEndIcon = ivEndIcon;
    this.ivHome = ivHome;
    this.ivListLine = ivListLine;
    this.ivStartDelete = ivStartDelete;
    this.ivStartIcon = ivStartIcon;
    this.layoutBusiness = layoutBusiness;
    this.layoutEndBar = layoutEndBar;
    this.layoutFavorites = layoutFavorites;
    this.layoutHome = layoutHome;
    this.layoutOptions = layoutOptions;
    this.layoutRecent = layoutRecent;
    this.layoutStartBar = layoutStartBar;
    this.layoutStartDetailBar = layoutStartDetailBar;
    this.layoutTitle = layoutTitle;
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvBusiness = tvBusiness;
    this.tvEmpty = tvEmpty;
    this.tvFavoritesEdit = tvFavoritesEdit;
    this.tvFavoritesTitle = tvFavoritesTitle;
    this.tvHome = tvHome;
    this.tvRecentEdit = tvRecentEdit;
    this.tvRecentTitle = tvRecentTitle;
    this.tvStartDetail = tvStartDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact ConstraintLayout passed to the constructor, the top of the bound tree, not a
   * copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static TaxiAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given: the parent only supplies layout
    // params for the root, and LayoutInflater then returns the inflated root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_taxi_address_search, parent, false);
    // Attachment is done by hand after inflating; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any expected id fails here at creation
    // rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static TaxiAddressSearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // The labeled block replaces 44 nested ifs: each failed lookup breaks out with id still
    // holding the failing resource. For example, if btnBack is absent, the btnAddStartDetail
    // lookup succeeds, id becomes R.id.btnBack, that lookup returns null, and control jumps
    // straight to the resource-name lookup below.
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first one in
      // this order is reported.
      id = R.id.btnAddStartDetail;
      // findChildViewById searches beneath rootView and returns null when the id is not found; it
      // also returns null when rootView is not a ViewGroup, and then this first lookup already
      // fails.
      TextView btnAddStartDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStartDetail == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEndOption;
      ConstraintLayout btnEndOption = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOption == null) {
        break missingId;
      }

      id = R.id.btnEndVoice;
      ImageView btnEndVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnEndVoice == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnNowLocation;
      ImageView btnNowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnNowLocation == null) {
        break missingId;
      }

      id = R.id.btnStartDetailHide;
      ImageView btnStartDetailHide = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetailHide == null) {
        break missingId;
      }

      id = R.id.btnStartDetailOption;
      ConstraintLayout btnStartDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetailOption == null) {
        break missingId;
      }

      id = R.id.btnStartDetailVoice;
      ImageView btnStartDetailVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetailVoice == null) {
        break missingId;
      }

      id = R.id.btnStartOption;
      ConstraintLayout btnStartOption = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOption == null) {
        break missingId;
      }

      id = R.id.btnStartVoice;
      ImageView btnStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVoice == null) {
        break missingId;
      }

      id = R.id.etEnd;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.etStart;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.etStartDetail;
      TaxiCustomClearEditText etStartDetail = ViewBindings.findChildViewById(rootView, id);
      if (etStartDetail == null) {
        break missingId;
      }

      id = R.id.groupFavoritesList;
      Group groupFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (groupFavoritesList == null) {
        break missingId;
      }

      id = R.id.groupRecentList;
      Group groupRecentList = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentList == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.ivEndDelete;
      ImageView ivEndDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDelete == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivListLine;
      ImageView ivListLine = ViewBindings.findChildViewById(rootView, id);
      if (ivListLine == null) {
        break missingId;
      }

      id = R.id.ivStartDelete;
      ImageView ivStartDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDelete == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      ConstraintLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutEndBar;
      ConstraintLayout layoutEndBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndBar == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutRecent;
      ConstraintLayout layoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.id.layoutStartBar;
      ConstraintLayout layoutStartBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBar == null) {
        break missingId;
      }

      id = R.id.layoutStartDetailBar;
      ConstraintLayout layoutStartDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDetailBar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavorites;
      RecyclerView recyclerViewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavorites == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecent;
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFavoritesEdit;
      TextView tvFavoritesEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesEdit == null) {
        break missingId;
      }

      id = R.id.tvFavoritesTitle;
      TextView tvFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvRecentEdit;
      TextView tvRecentEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentEdit == null) {
        break missingId;
      }

      id = R.id.tvRecentTitle;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDetail;
      TextView tvStartDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is a found view and the constructor's
      // @NonNull fields hold.
      return new TaxiAddressSearchBinding((ConstraintLayout) rootView, btnAddStartDetail, btnBack,
          btnEndOption, btnEndVoice, btnMap, btnNowLocation, btnStartDetailHide,
          btnStartDetailOption, btnStartDetailVoice, btnStartOption, btnStartVoice, etEnd, etStart,
          etStartDetail, groupFavoritesList, groupRecentList, ivBusiness, ivEndDelete, ivEndIcon,
          ivHome, ivListLine, ivStartDelete, ivStartIcon, layoutBusiness, layoutEndBar,
          layoutFavorites, layoutHome, layoutOptions, layoutRecent, layoutStartBar,
          layoutStartDetailBar, layoutTitle, recyclerViewFavorites, recyclerViewRecent,
          recyclerViewSearch, tvBusiness, tvEmpty, tvFavoritesEdit, tvFavoritesTitle, tvHome,
          tvRecentEdit, tvRecentTitle, tvStartDetail, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message points at the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a partly filled binding; nothing
    // here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
