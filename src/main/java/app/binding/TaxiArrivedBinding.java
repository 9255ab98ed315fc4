/*
 * Holds final references to the views with ids in the activity_taxi_arrived layout, so callers can
 * reach them without repeated id lookups. Callers either inflate that layout through one of the
 * inflate overloads, which pass the new tree to bind, or hand an already inflated tree straight to
 * bind. bind looks up each id beneath the given root in a fixed order, stops at the first id it
 * cannot find, and throws with that id's resource name. Only when every lookup succeeds does it
 * call the constructor, which just stores the views. Because all fields are final, a binding stays
 * tied to the one view tree it was built from, and a new tree needs a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCouponBannerView;

/**
 * Implements ViewBinding, whose only contract is getRoot. The fields below are filled only through
 * the constructor, which bind reaches after all of its lookups succeed.
 */
public final class TaxiArrivedBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to ConstraintLayout. getRoot returns this object, and the
   * other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView, so clicks are handled with setOnClickListener as on any view, and no
   * Button-specific API is available through this field.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * A ToggleButton keeps a checked state that flips on each click. isChecked reads the current
   * state, and setOnCheckedChangeListener reports changes.
   */
  @NonNull
  public final ToggleButton btnDriveToggle;

  /**
   * Its checked state is independent of btnDriveToggle. Changing one does not change the other
   * unless a caller links them.
   */
  @NonNull
  public final ToggleButton btnPayToggle;

  @NonNull
  public final ImageView btnUnlikeDelete;

  /**
   * A compound button like the toggles. Its checked state is read with isChecked and reported
   * through setOnCheckedChangeListener.
   */
  @NonNull
  public final CheckBox checkRegList;

  /**
   * getText returns the live Editable that reflects the user's typing. A String taken from it is a
   * snapshot and does not follow later edits.
   */
  @NonNull
  public final EditText etUnlike;

  /**
   * A ConstraintLayout Flow helper. It positions the views it references instead of holding them
   * as children, so a view shows up in its arrangement only once its id is among the referenced
   * ids.
   */
  @NonNull
  public final Flow flowLayout;

  /**
   * A separate Flow helper with its own referenced ids. Changing one helper's list does not
   * rearrange the other's views.
   */
  @NonNull
  public final Flow flowLayout2;

  /**
   * A ConstraintLayout Group: the visibility set on it is applied to each view it references.
   * Setting a referenced view's visibility directly can therefore be overridden the next time the
   * group's visibility is applied.
   */
  @NonNull
  public final Group groupRegList;

  /**
   * A second Group governing its own referenced views, independent of groupRegList.
   */
  @NonNull
  public final Group groupUnlike;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLineAssessment;

  @NonNull
  public final ImageView ivLineDrive;

  @NonNull
  public final ImageView ivLinePayment;

  @NonNull
  public final ImageView ivLineRegList;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivTotalError;

  @NonNull
  public final ImageView ivUnlike;

  /**
   * This field and the other layout containers hold child views. Hiding a container hides
   * everything inside it, so a whole section can be shown or removed with one visibility change.
   */
  @NonNull
  public final ConstraintLayout layoutAssessmentBtn;

  @NonNull
  public final ConstraintLayout layoutAssessmentContent;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutChallengeSnackbar;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutDriveHistory;

  @NonNull
  public final ConstraintLayout layoutDriveHistoryInfo;

  /**
   * The only LinearLayout among the containers, so it lays its children out in a line rather than
   * by constraints. Children added to it in code take LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout layoutDriveMap;

  @NonNull
  public final ConstraintLayout layoutDriveTime;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutDriverInfo;

  @NonNull
  public final ConstraintLayout layoutEndLocation;

  @NonNull
  public final ConstraintLayout layoutFlow;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutLikeInfo;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutMapLayer;

  @NonNull
  public final ConstraintLayout layoutPayDetail;

  @NonNull
  public final ConstraintLayout layoutPayInfo;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutRegList;

  @NonNull
  public final ConstraintLayout layoutStartLocation;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUnLike;

  @NonNull
  public final ConstraintLayout layoutUnLikeEdit;

  @NonNull
  public final ConstraintLayout layoutUnlikeInfo;

  /**
   * A RecyclerView shows items only after an adapter is attached, and nothing in this binding
   * attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ScrollView accepts a single direct child, so further content has to go inside that child
   * rather than into the ScrollView itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * This TextView and the ones after it are filled by callers through setText. The binding never
   * sets their text.
   */
  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvAddPriceTitle;

  @NonNull
  public final TextView tvCallFeePrice;

  @NonNull
  public final TextView tvCallFeeTitle;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvChallengeSnackbarMessage;

  @NonNull
  public final TextView tvChallengeSnackbarTitle;

  @NonNull
  public final TextView tvDriveHistoryTitle;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvDriveTimeMessage;

  @NonNull
  public final TextView tvDriveTimeTitle;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverSubTitle;

  @NonNull
  public final TextView tvDriverTitle;

  @NonNull
  public final TextView tvEmptyUnlike;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvLikeSubTitle;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRegList;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressDetail;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvTaxiInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvUnLikeTitle;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final TextView tvUnlikeSubTitle;

  /**
   * The found view is cast to this app-defined class, so the layout must declare the view with
   * this class or a subclass of it.
   */
  @NonNull
  public final TaxiCouponBannerView viewTaxiCouponBanner;

  public TaxiArrivedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull ToggleButton btnDriveToggle,
      @NonNull ToggleButton btnPayToggle, @NonNull ImageView btnUnlikeDelete,
      @NonNull CheckBox checkRegList, @NonNull EditText etUnlike, @NonNull Flow flowLayout,
      @NonNull Flow flowLayout2, @NonNull Group groupRegList, @NonNull Group groupUnlike,
      @NonNull ImageView ivDriver, @NonNull ImageView ivEndIcon, @NonNull ImageView ivLike,
      @NonNull ImageView ivLineAssessment, @NonNull ImageView ivLineDrive,
      @NonNull ImageView ivLinePayment, @NonNull ImageView ivLineRegList,
      @NonNull ImageView ivStartIcon, @NonNull ImageView ivTimeIcon,
      @NonNull ImageView ivTotalError, @NonNull ImageView ivUnlike,
      @NonNull ConstraintLayout layoutAssessmentBtn,
      @NonNull ConstraintLayout layoutAssessmentContent, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutChallengeSnackbar, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutDriveHistory,
      @NonNull ConstraintLayout layoutDriveHistoryInfo, @NonNull LinearLayout layoutDriveMap,
      @NonNull ConstraintLayout layoutDriveTime, @NonNull ConstraintLayout layoutDriver,
      @NonNull ConstraintLayout layoutDriverInfo, @NonNull ConstraintLayout layoutEndLocation,
      @NonNull ConstraintLayout layoutFlow, @NonNull ConstraintLayout layoutLike,
      @NonNull ConstraintLayout layoutLikeInfo, @NonNull ConstraintLayout layoutLocation,
      @NonNull ConstraintLayout layoutMapLayer, @NonNull ConstraintLayout layoutPayDetail,
      @NonNull ConstraintLayout layoutPayInfo, @NonNull ConstraintLayout layoutPayment,
      @NonNull ConstraintLayout layoutRegList, @NonNull ConstraintLayout layoutStartLocation,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUnLike,
      @NonNull ConstraintLayout layoutUnLikeEdit, @NonNull ConstraintLayout layoutUnlikeInfo,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddPrice, @NonNull TextView tvAddPriceTitle,
      @NonNull TextView tvCallFeePrice, @NonNull TextView tvCallFeeTitle,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber,
      @NonNull TextView tvChallengeSnackbarMessage, @NonNull TextView tvChallengeSnackbarTitle,
      @NonNull TextView tvDriveHistoryTitle, @NonNull TextView tvDriveTime,
      @NonNull TextView tvDriveTimeMessage, @NonNull TextView tvDriveTimeTitle,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverSubTitle,
      @NonNull TextView tvDriverTitle, @NonNull TextView tvEmptyUnlike,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndDate, @NonNull TextView tvEndLabel,
      @NonNull TextView tvLikeSubTitle, @NonNull TextView tvLikeTitle,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvRegList,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartAddressDetail,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartLabel, @NonNull TextView tvTaxiInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle, @NonNull TextView tvUnLikeTitle,
      @NonNull TextView tvUnlike, @NonNull TextView tvUnlikeSubTitle,
      @NonNull TaxiCouponBannerView viewTaxiCouponBanner) {
    // Each field is assigned one-to-one from its parameter. Adding a view means adding a field, a
    // parameter, an assignment, a lookup in bind and an argument in bind's constructor call, all
    // kept in the same order.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDriveToggle = btnDriveToggle;
    this.btnPayToggle = btnPayToggle;
    this.btnUnlikeDelete = btnUnlikeDelete;
    this.checkRegList = checkRegList;
    this.etUnlike = etUnlike;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.groupRegList = groupRegList;
    this.groupUnlike = groupUnlike;
    this.ivDriver = ivDriver;
    this.ivEndIcon = ivEndIcon;
    this.ivLike = ivLike;
    this.ivLineAssessment = ivLineAssessment;
    this.ivLineDrive = ivLineDrive;
    this.ivLinePayment = ivLinePayment;
    this.ivLineRegList = ivLineRegList;
    this.ivStartIcon = ivStartIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.ivTotalError = ivTotalError;
    this.ivUnlike = ivUnlike;
    this.layoutAssessmentBtn = layoutAssessmentBtn;
    this.layoutAssessmentContent = layoutAssessmentContent;
    this.layoutButton = layoutButton;
    this.layoutChallengeSnackbar = layoutChallengeSnackbar;
    this.layoutContents = layoutContents;
    this.layoutDriveHistory = layoutDriveHistory;
    this.layoutDriveHistoryInfo = layoutDriveHistoryInfo;
    this.layoutDriveMap = layoutDriveMap;
    this.layoutDriveTime = layoutDriveTime;
    this.layoutDriver = layoutDriver;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutEndLocation = layoutEndLocation;
    this.layoutFlow = layoutFlow;
    this.layoutLike = layoutLike;
    this.layoutLikeInfo = layoutLikeInfo;
    this.layoutLocation = layoutLocation;
    this.layoutMapLayer = layoutMapLayer;
    this.layoutPayDetail = layoutPayDetail;
    this.layoutPayInfo = layoutPayInfo;
    this.layoutPayment = layoutPayment;
    this.layoutRegList = layoutRegList;
    this.layoutStartLocation = layoutStartLocation;
    this.layoutTitle = layoutTitle;
    this.layoutUnLike = layoutUnLike;
    this.layoutUnLikeEdit = layoutUnLikeEdit;
    this.layoutUnlikeInfo = layoutUnlikeInfo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAddPrice = tvAddPrice;
    this.tvAddPriceTitle = tvAddPriceTitle;
    this.tvCallFeePrice = tvCallFeePrice;
    this.tvCallFeeTitle = tvCallFeeTitle;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvChallengeSnackbarMessage = tvChallengeSnackbarMessage;
    this.tvChallengeSnackbarTitle = tvChallengeSnackbarTitle;
    this.tvDriveHistoryTitle = tvDriveHistoryTitle;
    this.tvDriveTime = tvDriveTime;
    this.tvDriveTimeMessage = tvDriveTimeMessage;
    this.tvDriveTimeTitle = tvDriveTimeTitle;
    this.tvDriverName = tvDriverName;
    this.tvDriverSubTitle = tvDriverSubTitle;
    this.tvDriverTitle = tvDriverTitle;
    this.tvEmptyUnlike = tvEmptyUnlike;
    this.tvEndAddress = tvEndAddress;
    this.tvEndDate = tvEndDate;
    this.tvEndLabel = tvEndLabel;
    this.tvLikeSubTitle = tvLikeSubTitle;
    this.tvLikeTitle = tvLikeTitle;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRegList = tvRegList;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressDetail = tvStartAddressDetail;
    this.tvStartDate = tvStartDate;
    this.tvStartLabel = tvStartLabel;
    this.tvTaxiInfo = tvTaxiInfo;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvUnLikeTitle = tvUnLikeTitle;
    this.tvUnlike = tvUnlike;
    this.tvUnlikeSubTitle = tvUnlikeSubTitle;
    // From here on no field changes for the life of the binding, since all of them are final.
    this.viewTaxiCouponBanner = viewTaxiCouponBanner;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout_ attributes are then not turned
    // into LayoutParams until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException. When parent is given but attachToParent is false, the parent only
   * supplies LayoutParams.
   */
  @NonNull
  public static TaxiArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, inflate would return the parent instead of
    // the new root, and bind needs the root itself. Passing parent still lets the root's layout
    // attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_taxi_arrived, parent, false);
    // The root is attached by hand only when requested. With false, the caller decides where and
    // when to add the returned root.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // If an id is missing, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, including one not created through inflate. Every id below must
   * exist beneath rootView, and rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static TaxiArrivedBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // id is declared before the labeled block so that it stays in scope for the throw after it.
    // The lookups run in field-name order, so when several ids are missing, only the first of them
    // in that order is reported.
    missingId: {
      // id is reassigned right before every lookup, so at any break it names the view that was not
      // found. For example, if btnBack is found but btnConfirm is not, the block is left with id
      // equal to R.id.btnConfirm.
      id = R.id.btnBack;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this id but an unrelated class throws ClassCastException here instead of
      // producing the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, the lookup returns null, so this first check fails and the
      // error names btnBack.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // The local's declared type decides the cast, so it must match the field's type for the
      // constructor call below to compile.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDriveToggle;
      ToggleButton btnDriveToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveToggle == null) {
        break missingId;
      }

      id = R.id.btnPayToggle;
      ToggleButton btnPayToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnPayToggle == null) {
        break missingId;
      }

      id = R.id.btnUnlikeDelete;
      ImageView btnUnlikeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlikeDelete == null) {
        break missingId;
      }

      id = R.id.checkRegList;
      CheckBox checkRegList = ViewBindings.findChildViewById(rootView, id);
      if (checkRegList == null) {
        break missingId;
      }

      id = R.id.etUnlike;
      EditText etUnlike = ViewBindings.findChildViewById(rootView, id);
      if (etUnlike == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // Flow and Group helpers are views in the hierarchy too, so they are found by id like any
      // other child.
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      Flow flowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = R.id.groupRegList;
      Group groupRegList = ViewBindings.findChildViewById(rootView, id);
      if (groupRegList == null) {
        break missingId;
      }

      id = R.id.groupUnlike;
      // Finding a Group does not resolve which views it references. That resolution happens during
      // layout, not during bind.
      Group groupUnlike = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlike == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLineAssessment;
      ImageView ivLineAssessment = ViewBindings.findChildViewById(rootView, id);
      if (ivLineAssessment == null) {
        break missingId;
      }

      id = R.id.ivLineDrive;
      ImageView ivLineDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrive == null) {
        break missingId;
      }

      id = R.id.ivLinePayment;
      ImageView ivLinePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePayment == null) {
        break missingId;
      }

      id = R.id.ivLineRegList;
      ImageView ivLineRegList = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRegList == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivTotalError;
      ImageView ivTotalError = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalError == null) {
        break missingId;
      }

      id = R.id.ivUnlike;
      ImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.layoutAssessmentBtn;
      ConstraintLayout layoutAssessmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssessmentBtn == null) {
        break missingId;
      }

      id = R.id.layoutAssessmentContent;
      ConstraintLayout layoutAssessmentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssessmentContent == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutChallengeSnackbar;
      ConstraintLayout layoutChallengeSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutDriveHistory;
      ConstraintLayout layoutDriveHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveHistory == null) {
        break missingId;
      }

      id = R.id.layoutDriveHistoryInfo;
      ConstraintLayout layoutDriveHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveHistoryInfo == null) {
        break missingId;
      }

      id = R.id.layoutDriveMap;
      // Cast to LinearLayout, matching its field. If the layout's container type for this id
      // changes, both the local and the field have to change with it.
      LinearLayout layoutDriveMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveMap == null) {
        break missingId;
      }

      id = R.id.layoutDriveTime;
      ConstraintLayout layoutDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveTime == null) {
        break missingId;
      }

      id = R.id.layoutDriver;
      ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layoutDriverInfo;
      ConstraintLayout layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }

      id = R.id.layoutEndLocation;
      ConstraintLayout layoutEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndLocation == null) {
        break missingId;
      }

      id = R.id.layoutFlow;
      ConstraintLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutLikeInfo;
      ConstraintLayout layoutLikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeInfo == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutMapLayer;
      ConstraintLayout layoutMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapLayer == null) {
        break missingId;
      }

      id = R.id.layoutPayDetail;
      ConstraintLayout layoutPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDetail == null) {
        break missingId;
      }

      id = R.id.layoutPayInfo;
      ConstraintLayout layoutPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayInfo == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutRegList;
      ConstraintLayout layoutRegList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegList == null) {
        break missingId;
      }

      id = R.id.layoutStartLocation;
      ConstraintLayout layoutStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartLocation == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUnLike;
      ConstraintLayout layoutUnLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnLike == null) {
        break missingId;
      }

      id = R.id.layoutUnLikeEdit;
      ConstraintLayout layoutUnLikeEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnLikeEdit == null) {
        break missingId;
      }

      id = R.id.layoutUnlikeInfo;
      ConstraintLayout layoutUnlikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlikeInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is bound. Its item views are created later by an adapter and
      // are not part of this binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddPrice;
      TextView tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tvAddPriceTitle;
      TextView tvAddPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCallFeePrice;
      TextView tvCallFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFeePrice == null) {
        break missingId;
      }

      id = R.id.tvCallFeeTitle;
      TextView tvCallFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvChallengeSnackbarMessage;
      TextView tvChallengeSnackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSnackbarMessage == null) {
        break missingId;
      }

      id = R.id.tvChallengeSnackbarTitle;
      TextView tvChallengeSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSnackbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDriveHistoryTitle;
      TextView tvDriveHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeMessage;
      TextView tvDriveTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeMessage == null) {
        break missingId;
      }

      id = R.id.tvDriveTimeTitle;
      TextView tvDriveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverSubTitle;
      TextView tvDriverSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverTitle;
      TextView tvDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyUnlike;
      TextView tvEmptyUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUnlike == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndLabel;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tvLikeSubTitle;
      TextView tvLikeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRegList;
      TextView tvRegList = ViewBindings.findChildViewById(rootView, id);
      if (tvRegList == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartAddressDetail;
      TextView tvStartAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxiInfo;
      TextView tvTaxiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxiInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvUnLikeTitle;
      TextView tvUnLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      id = R.id.tvUnlikeSubTitle;
      TextView tvUnlikeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeSubTitle == null) {
        break missingId;
      }

      id = R.id.viewTaxiCouponBanner;
      // The last lookup. Getting past its check means every id was found.
      TaxiCouponBannerView viewTaxiCouponBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxiCouponBanner == null) {
        break missingId;
      }

      // The cast of rootView succeeds only if the tree's root is a ConstraintLayout, otherwise it
      // throws ClassCastException. It comes after all lookups, so a missing id is reported before
      // a wrong root type.
      return new TaxiArrivedBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          btnDriveToggle, btnPayToggle, btnUnlikeDelete, checkRegList, etUnlike, flowLayout,
          flowLayout2, groupRegList, groupUnlike, ivDriver, ivEndIcon, ivLike, ivLineAssessment,
          ivLineDrive, ivLinePayment, ivLineRegList, ivStartIcon, ivTimeIcon, ivTotalError, ivUnlike,
          layoutAssessmentBtn, layoutAssessmentContent, layoutButton, layoutChallengeSnackbar,
          layoutContents, layoutDriveHistory, layoutDriveHistoryInfo, layoutDriveMap,
          layoutDriveTime, layoutDriver, layoutDriverInfo, layoutEndLocation, layoutFlow, layoutLike,
          layoutLikeInfo, layoutLocation, layoutMapLayer, layoutPayDetail, layoutPayInfo,
          layoutPayment, layoutRegList, layoutStartLocation, layoutTitle, layoutUnLike,
          layoutUnLikeEdit, layoutUnlikeInfo, recyclerView, scrollView, tvAddPrice, tvAddPriceTitle,
          tvCallFeePrice, tvCallFeeTitle, tvCarModel, tvCarNumber, tvChallengeSnackbarMessage,
          tvChallengeSnackbarTitle, tvDriveHistoryTitle, tvDriveTime, tvDriveTimeMessage,
          tvDriveTimeTitle, tvDriverName, tvDriverSubTitle, tvDriverTitle, tvEmptyUnlike,
          tvEndAddress, tvEndDate, tvEndLabel, tvLikeSubTitle, tvLikeTitle, tvPayTitle, tvPayType,
          tvPrice, tvPriceTitle, tvRegList, tvStartAddress, tvStartAddressDetail, tvStartDate,
          tvStartLabel, tvTaxiInfo, tvTitle, tvTotalPrice, tvTotalPriceTitle, tvUnLikeTitle,
          tvUnlike, tvUnlikeSubTitle, viewTaxiCouponBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name, for example one ending in
    // id/btnConfirm, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object. concat
    // appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
