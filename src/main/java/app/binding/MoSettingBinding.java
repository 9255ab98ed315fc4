/*
 * Binds the views of the fragment_mo_setting layout to typed final fields, so callers can reach
 * each one without repeated findViewById calls. Control runs one way: inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id
 * and, only when every lookup succeeds, passes them all to the constructor. bind can also be
 * called directly on a tree inflated elsewhere. A binding holds only references into that one
 * tree, shares no static state, and getRoot returns the tree's top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements the ViewBinding contract, whose single requirement is getRoot. The class and all its
 * fields are final, so a binding refers to one view tree for its whole life and must be rebuilt
 * through bind if the tree is inflated again.
 */
public final class MoSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, set from the cast in bind; getRoot returns this same object, so
   * reading the field and calling getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CustomTextView even though the name has a button prefix; bind casts the found view to
   * this declared type, so the layout's element for this id must be compatible or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView btnStart;

  /**
   * ToggleButton keeps its checked state on the view instance itself, not in this binding, so
   * reading the state always goes through the view.
   */
  @NonNull
  public final ToggleButton btnToggleStop;

  @NonNull
  public final ToggleButton btnToggleStopTime;

  /**
   * Plain View with no subtype, so only View-level properties such as visibility or background are
   * reachable through this field.
   */
  @NonNull
  public final View dottedLine;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so the referenced views are shown or hidden together rather than one at a time.
   */
  @NonNull
  public final Group groupDate;

  /**
   * A second Group, separate from groupDate, so the two sets of referenced views can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group groupSpecialDate;

  /**
   * ImageView fields are declared in the same alphabetical order used by the constructor and by
   * the lookups in bind; keeping the three orders aligned makes it easy to check that each field
   * is assigned.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivCalculate;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrderAcceptance;

  @NonNull
  public final ImageView ivPickUp;

  @NonNull
  public final ImageView ivTimeArrow;

  @NonNull
  public final ImageView ivTip;

  /**
   * Nested ConstraintLayout found inside rootView by its own id; it is a different object from
   * rootView even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutCalculate;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDefaultSetting;

  @NonNull
  public final ConstraintLayout layoutDeliverySetting;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final ConstraintLayout layoutManager;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutOrderAcceptance;

  @NonNull
  public final ConstraintLayout layoutPickUp;

  @NonNull
  public final ConstraintLayout layoutStop;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * A Spinner shows no selectable items until a caller sets an adapter on it; the binding only
   * supplies the reference.
   */
  @NonNull
  public final Spinner spnSelectMerchant;

  /**
   * Declared as plain TextView, unlike most text fields here, so only TextView methods are
   * available through it. A layout element that is any TextView subclass still passes the
   * assignment in bind, while an unrelated type makes bind throw.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmContents;

  @NonNull
  public final CustomTextView tvBreakTimeContents;

  @NonNull
  public final CustomTextView tvBreakTimeTitle;

  @NonNull
  public final CustomTextView tvCalculate;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateContents;

  @NonNull
  public final TextView tvDefaultSettingTitle;

  @NonNull
  public final TextView tvDeliverySettingTitle;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDistanceContents;

  @NonNull
  public final CustomTextView tvManager;

  @NonNull
  public final CustomTextView tvMenu;

  @NonNull
  public final TextView tvOrderAcceptance;

  @NonNull
  public final TextView tvOrderAcceptanceInfo;

  @NonNull
  public final TextView tvOrderAcceptanceMerchantName;

  @NonNull
  public final CustomTextView tvPickUp;

  @NonNull
  public final CustomTextView tvPickUpContents;

  @NonNull
  public final CustomTextView tvSpecialDate;

  @NonNull
  public final CustomTextView tvSpecialDateContents;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusSub;

  @NonNull
  public final CustomTextView tvStop;

  @NonNull
  public final CustomTextView tvStopContents;

  @NonNull
  public final CustomTextView tvStopTime;

  @NonNull
  public final CustomTextView tvStopTimeContents;

  @NonNull
  public final CustomTextView tvStopTimeInfo;

  @NonNull
  public final CustomTextView tvTimeContents;

  @NonNull
  public final CustomTextView tvTimeTitle;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  public MoSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnStart,
      @NonNull ToggleButton btnToggleStop, @NonNull ToggleButton btnToggleStopTime,
      @NonNull View dottedLine, @NonNull Group groupDate, @NonNull Group groupSpecialDate,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivCalculate, @NonNull ImageView ivDateArrow,
      @NonNull ImageView ivManager, @NonNull ImageView ivMenu, @NonNull ImageView ivOrderAcceptance,
      @NonNull ImageView ivPickUp, @NonNull ImageView ivTimeArrow, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout layoutAlarm, @NonNull ConstraintLayout layoutCalculate,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutDefaultSetting,
      @NonNull ConstraintLayout layoutDeliverySetting, @NonNull ConstraintLayout layoutDistance,
      @NonNull ConstraintLayout layoutManager, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutOrderAcceptance, @NonNull ConstraintLayout layoutPickUp,
      @NonNull ConstraintLayout layoutStop, @NonNull ConstraintLayout layoutTime,
      @NonNull ConstraintLayout layoutTip, @NonNull ConstraintLayout layoutTitle,
      @NonNull Spinner spnSelectMerchant, @NonNull TextView tvAlarm,
      @NonNull TextView tvAlarmContents, @NonNull CustomTextView tvBreakTimeContents,
      @NonNull CustomTextView tvBreakTimeTitle, @NonNull CustomTextView tvCalculate,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDateContents,
      @NonNull TextView tvDefaultSettingTitle, @NonNull TextView tvDeliverySettingTitle,
      @NonNull CustomTextView tvDistance, @NonNull CustomTextView tvDistanceContents,
      @NonNull CustomTextView tvManager, @NonNull CustomTextView tvMenu,
      @NonNull TextView tvOrderAcceptance, @NonNull TextView tvOrderAcceptanceInfo,
      @NonNull TextView tvOrderAcceptanceMerchantName, @NonNull CustomTextView tvPickUp,
      @NonNull CustomTextView tvPickUpContents, @NonNull CustomTextView tvSpecialDate,
      @NonNull CustomTextView tvSpecialDateContents, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvStatusSub, @NonNull CustomTextView tvStop,
      @NonNull CustomTextView tvStopContents, @NonNull CustomTextView tvStopTime,
      @NonNull CustomTextView tvStopTimeContents, @NonNull CustomTextView tvStopTimeInfo,
      @NonNull CustomTextView tvTimeContents, @NonNull CustomTextView tvTimeTitle,
      @NonNull CustomTextView tvTip, @NonNull CustomTextView tvTitle) {
    // Every final field must be assigned exactly once here, or the class does not compile, so
    // adding a view means adding a field, a parameter and an assignment together.
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnToggleStop = btnToggleStop;
    this.btnToggleStopTime = btnToggleStopTime;
    this.dottedLine = dottedLine;
    this.groupDate = groupDate;
    this.groupSpecialDate = groupSpecialDate;
    this.ivAlarm = ivAlarm;
    this.ivCalculate = ivCalculate;
    this.ivDateArrow = ivDateArrow;
    this.ivManager = ivManager;
    this.ivMenu = ivMenu;
    this.ivOrderAcceptance = ivOrderAcceptance;
    this.ivPickUp = ivPickUp;
    this.ivTimeArrow = ivTimeArrow;
    this.ivTip = ivTip;
    this.layoutAlarm = layoutAlarm;
    this.layoutCalculate = layoutCalculate;
    this.layoutDate = layoutDate;
    this.layoutDefaultSetting = layoutDefaultSetting;
    this.layoutDeliverySetting = layoutDeliverySetting;
    this.layoutDistance = layoutDistance;
    this.layoutManager = layoutManager;
    this.layoutMenu = layoutMenu;
    this.layoutOrderAcceptance = layoutOrderAcceptance;
    this.layoutPickUp = layoutPickUp;
    this.layoutStop = layoutStop;
    this.layoutTime = layoutTime;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.spnSelectMerchant = spnSelectMerchant;
    this.tvAlarm = tvAlarm;
    this.tvAlarmContents = tvAlarmContents;
    this.tvBreakTimeContents = tvBreakTimeContents;
    this.tvBreakTimeTitle = tvBreakTimeTitle;
    this.tvCalculate = tvCalculate;
    this.tvDate = tvDate;
    this.tvDateContents = tvDateContents;
    this.tvDefaultSettingTitle = tvDefaultSettingTitle;
    this.tvDeliverySettingTitle = tvDeliverySettingTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceContents = tvDistanceContents;
    this.tvManager = tvManager;
    this.tvMenu = tvMenu;
    this.tvOrderAcceptance = tvOrderAcceptance;
    this.tvOrderAcceptanceInfo = tvOrderAcceptanceInfo;
    this.tvOrderAcceptanceMerchantName = tvOrderAcceptanceMerchantName;
    this.tvPickUp = tvPickUp;
    this.tvPickUpContents = tvPickUpContents;
    this.tvSpecialDate = tvSpecialDate;
    this.tvSpecialDateContents = tvSpecialDateContents;
    this.tvStatus = tvStatus;
    this.tvStatusSub = tvStatusSub;
    this.tvStop = tvStop;
    this.tvStopContents = tvStopContents;
    this.tvStopTime = tvStopTime;
    this.tvStopTimeContents = tvStopTimeContents;
    this.tvStopTimeInfo = tvStopTimeInfo;
    this.tvTimeContents = tvTimeContents;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls give the same ConstraintLayout
   * instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a fresh view tree from fragment_mo_setting and binds it; each call inflates new views,
   * so bindings from two separate calls never share a view.
   */
  @NonNull
  public static MoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when the caller asked to attach. parent is still
    // passed so the root's layout params are generated from it. Inflate then returns the new root
    // rather than parent, and the new root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_mo_setting, parent, false);
    // Attaching is done by hand after inflation. With a true flag and a null parent, this reaches
    // parent.addView on null and throws NullPointerException, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws for a missing view, the new root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it has no path that returns null. Works on any tree
   * whose root is a ConstraintLayout holding views with all the ids listed below.
   */
  @NonNull
  public static MoSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // Labeled block used as a single exit for failures: each break skips the remaining lookups and
    // the return, and lands on the code after the block. The id variable is set before each
    // search, so at that exit it still holds the id that failed. The label shares its name with
    // the String below without conflict, because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first miss. If both ivMenu
      // and tvTip were absent, only ivMenu would be reported, because its check comes first.
      id = R.id.btnStart;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. If the element with this id has an incompatible type, a ClassCastException is
      // thrown here instead of the missing-view error.
      CustomTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnToggleStop;
      ToggleButton btnToggleStop = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleStop == null) {
        break missingId;
      }

      id = R.id.btnToggleStopTime;
      ToggleButton btnToggleStopTime = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleStopTime == null) {
        break missingId;
      }

      // Looked up as plain View, so an element of any view type with this id passes the
      // assignment; only its absence fails.
      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View with an id, so it is found by the same search as
      // the other views.
      id = R.id.groupDate;
      Group groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.groupSpecialDate;
      Group groupSpecialDate = ViewBindings.findChildViewById(rootView, id);
      if (groupSpecialDate == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivCalculate;
      ImageView ivCalculate = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculate == null) {
        break missingId;
      }

      id = R.id.ivDateArrow;
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivOrderAcceptance;
      ImageView ivOrderAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAcceptance == null) {
        break missingId;
      }

      id = R.id.ivPickUp;
      ImageView ivPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUp == null) {
        break missingId;
      }

      id = R.id.ivTimeArrow;
      ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // The search reaches views nested at any depth under rootView, not only its direct children,
      // so a container several levels down is still found.
      id = R.id.layoutAlarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layoutCalculate;
      ConstraintLayout layoutCalculate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculate == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDefaultSetting;
      ConstraintLayout layoutDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultSetting == null) {
        break missingId;
      }

      id = R.id.layoutDeliverySetting;
      ConstraintLayout layoutDeliverySetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliverySetting == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutManager;
      ConstraintLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutOrderAcceptance;
      ConstraintLayout layoutOrderAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAcceptance == null) {
        break missingId;
      }

      id = R.id.layoutPickUp;
      ConstraintLayout layoutPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUp == null) {
        break missingId;
      }

      id = R.id.layoutStop;
      ConstraintLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutTip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.spnSelectMerchant;
      Spinner spnSelectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectMerchant == null) {
        break missingId;
      }

      // Assigned to a TextView local, so the layout may use TextView or any subclass of it for
      // this id without breaking the cast.
      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmContents;
      TextView tvAlarmContents = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContents == null) {
        break missingId;
      }

      id = R.id.tvBreakTimeContents;
      CustomTextView tvBreakTimeContents = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTimeContents == null) {
        break missingId;
      }

      id = R.id.tvBreakTimeTitle;
      CustomTextView tvBreakTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      CustomTextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateContents;
      CustomTextView tvDateContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContents == null) {
        break missingId;
      }

      id = R.id.tvDefaultSettingTitle;
      TextView tvDefaultSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliverySettingTitle;
      TextView tvDeliverySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySettingTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceContents;
      CustomTextView tvDistanceContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceContents == null) {
        break missingId;
      }

      id = R.id.tvManager;
      CustomTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      CustomTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvOrderAcceptance;
      TextView tvOrderAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAcceptance == null) {
        break missingId;
      }

      id = R.id.tvOrderAcceptanceInfo;
      TextView tvOrderAcceptanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAcceptanceInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderAcceptanceMerchantName;
      TextView tvOrderAcceptanceMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAcceptanceMerchantName == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      CustomTextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvPickUpContents;
      CustomTextView tvPickUpContents = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpContents == null) {
        break missingId;
      }

      id = R.id.tvSpecialDate;
      CustomTextView tvSpecialDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDate == null) {
        break missingId;
      }

      id = R.id.tvSpecialDateContents;
      CustomTextView tvSpecialDateContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDateContents == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusSub;
      CustomTextView tvStatusSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSub == null) {
        break missingId;
      }

      id = R.id.tvStop;
      CustomTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvStopContents;
      CustomTextView tvStopContents = ViewBindings.findChildViewById(rootView, id);
      if (tvStopContents == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      CustomTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvStopTimeContents;
      CustomTextView tvStopTimeContents = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeContents == null) {
        break missingId;
      }

      id = R.id.tvStopTimeInfo;
      CustomTextView tvStopTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvTimeContents;
      CustomTextView tvTimeContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContents == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      CustomTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Final lookup; getting past this check means every required id resolved to a view of the
      // expected type.
      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied only after all lookups succeed. A tree whose root
      // is a different ViewGroup therefore passes every search and then fails here with
      // ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new MoSettingBinding((ConstraintLayout) rootView, btnStart, btnToggleStop,
          btnToggleStopTime, dottedLine, groupDate, groupSpecialDate, ivAlarm, ivCalculate,
          ivDateArrow, ivManager, ivMenu, ivOrderAcceptance, ivPickUp, ivTimeArrow, ivTip,
          layoutAlarm, layoutCalculate, layoutDate, layoutDefaultSetting, layoutDeliverySetting,
          layoutDistance, layoutManager, layoutMenu, layoutOrderAcceptance, layoutPickUp, layoutStop,
          layoutTime, layoutTip, layoutTitle, spnSelectMerchant, tvAlarm, tvAlarmContents,
          tvBreakTimeContents, tvBreakTimeTitle, tvCalculate, tvDate, tvDateContents,
          tvDefaultSettingTitle, tvDeliverySettingTitle, tvDistance, tvDistanceContents, tvManager,
          tvMenu, tvOrderAcceptance, tvOrderAcceptanceInfo, tvOrderAcceptanceMerchantName, tvPickUp,
          tvPickUpContents, tvSpecialDate, tvSpecialDateContents, tvStatus, tvStatusSub, tvStop,
          tvStopContents, tvStopTime, tvStopTimeContents, tvStopTimeInfo, tvTimeContents,
          tvTimeTitle, tvTip, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name in package:type/entry form, so the message names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a partially bound object; inflate
    // does not catch it, so the exception reaches inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
