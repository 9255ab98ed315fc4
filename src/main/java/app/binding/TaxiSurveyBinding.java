/*
 * Gives typed access to the 51 child views of the activity_taxi_survey layout and to its
 * ConstraintLayout root. Both inflate overloads create the view tree and hand it to bind. bind
 * resolves every child by id in alphabetical order of id, then either builds the instance through
 * the 52-argument constructor or throws, naming the first id that failed. All fields are public
 * and final, so the binding does not change after construction and callers reach views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomClearEditText;

import kr.co.norsano.custom.TaxiCustomClearEditText;

// Inflated from @layout/activity_taxi_survey
public final class TaxiSurveyBinding implements ViewBinding {
  /**
   * This is the inflated top view itself, not a child lookup; bind casts rootView to
   * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or subclass, or
   * bind fails with ClassCastException.
   */
  public final ConstraintLayout root;

  public final ImageView btnBack;

  /**
   * Named as a button but typed TextView; bind assigns the lookup to a TextView, so the view at
   * this id must be a TextView or subclass. The generic findChildViewById result is cast at
   * assignment, and a mismatch throws ClassCastException rather than the missing-view exception.
   */
  public final TextView btnConfirm;

  /**
   * btnMonthCount and btnWeekCount are two separate RadioButton fields, and this class holds no
   * group object linking them.
   */
  public final RadioButton btnMonthCount;

  public final RadioButton btnWeekCount;

  public final CheckBox chPriorityBoarding;

  /**
   * etCount and etReason share one custom edit-text type while etRecommendCode uses another; each
   * id in the layout must carry exactly that type or a subclass for bind's casts to pass.
   */
  public final TaxiCustomClearEditText etCount;

  public final TaxiCustomClearEditText etReason;

  public final CustomClearEditText etRecommendCode;

  /**
   * Flow is a ConstraintLayout helper and itself a View, so it is found by id like any other child
   * and gets the same null check.
   */
  public final Flow flowLayout;

  public final ImageView ivEndIcon;

  public final ImageView ivReason;

  public final ImageView ivStartIcon;

  /**
   * The next 21 fields, layoutButton through layoutWeekCount, are all ConstraintLayout containers,
   * each reachable directly instead of by walking the tree.
   */
  public final ConstraintLayout layoutButton;

  public final ConstraintLayout layoutContents;

  public final ConstraintLayout layoutCount;

  public final ConstraintLayout layoutCountDetail;

  public final ConstraintLayout layoutCountInput;

  public final ConstraintLayout layoutMonthCount;

  public final ConstraintLayout layoutPlace;

  public final ConstraintLayout layoutPlaceEnd;

  public final ConstraintLayout layoutPlaceStart;

  public final ConstraintLayout layoutPriorityBoarding;

  public final ConstraintLayout layoutPriorityBoardingNotice;

  public final ConstraintLayout layoutReason;

  public final ConstraintLayout layoutReasonDetail;

  public final ConstraintLayout layoutReasonInput;

  public final ConstraintLayout layoutRecommend;

  public final ConstraintLayout layoutRecommendInput;

  public final ConstraintLayout layoutTime;

  public final ConstraintLayout layoutTimePicker;

  public final ConstraintLayout layoutTitle;

  public final ConstraintLayout layoutWeek;

  public final ConstraintLayout layoutWeekCount;

  /**
   * Typed NestedScrollView, so the element at this id must be that class or a subclass; a plain
   * ScrollView is not one and would fail the cast.
   */
  public final NestedScrollView scrollView;

  /**
   * The platform TimePicker; this binding only stores it, and reading the chosen hour or minute is
   * left to callers.
   */
  public final TimePicker timePicker;

  /**
   * The remaining 16 fields, tvCountComment through tvWeekTitle, are plain TextViews in
   * alphabetical order, matching both the constructor parameters and the lookup order in bind.
   */
  public final TextView tvCountComment;

  public final TextView tvCountTitle;

  public final TextView tvEndLocation;

  public final TextView tvMonthCount;

  public final TextView tvPlaceTitle;

  public final TextView tvPriorityBoardingMessage;

  public final TextView tvPriorityBoardingNew;

  public final TextView tvPriorityBoardingNotice;

  public final TextView tvPriorityBoardingTitle;

  public final TextView tvReason;

  public final TextView tvReasonTitle;

  public final TextView tvRecommend;

  public final TextView tvStartLocation;

  public final TextView tvTimeTitle;

  public final TextView tvWeekCount;

  public final TextView tvWeekTitle;

  /**
   * Takes the root, then all 51 children in the same alphabetical order bind resolves them. Runs
   * of same-typed parameters, 21 ConstraintLayouts and later 16 TextViews, mean two swapped
   * arguments still compile and silently bind fields to the wrong views, so any caller should
   * mirror bind's argument list exactly.
   */
  public TaxiSurveyBinding(ConstraintLayout root, ImageView btnBack, TextView btnConfirm,
      RadioButton btnMonthCount, RadioButton btnWeekCount, CheckBox chPriorityBoarding,
      TaxiCustomClearEditText etCount, TaxiCustomClearEditText etReason,
      CustomClearEditText etRecommendCode, Flow flowLayout, ImageView ivEndIcon, ImageView ivReason,
      ImageView ivStartIcon, ConstraintLayout layoutButton, ConstraintLayout layoutContents,
      ConstraintLayout layoutCount, ConstraintLayout layoutCountDetail,
      ConstraintLayout layoutCountInput, ConstraintLayout layoutMonthCount,
      ConstraintLayout layoutPlace, ConstraintLayout layoutPlaceEnd,
      ConstraintLayout layoutPlaceStart, ConstraintLayout layoutPriorityBoarding,
      ConstraintLayout layoutPriorityBoardingNotice, ConstraintLayout layoutReason,
      ConstraintLayout layoutReasonDetail, ConstraintLayout layoutReasonInput,
      ConstraintLayout layoutRecommend, ConstraintLayout layoutRecommendInput,
      ConstraintLayout layoutTime, ConstraintLayout layoutTimePicker,
      ConstraintLayout layoutTitle, ConstraintLayout layoutWeek,
      ConstraintLayout layoutWeekCount, NestedScrollView scrollView, TimePicker timePicker,
      TextView tvCountComment, TextView tvCountTitle, TextView tvEndLocation, TextView tvMonthCount,
      TextView tvPlaceTitle, TextView tvPriorityBoardingMessage, TextView tvPriorityBoardingNew,
      TextView tvPriorityBoardingNotice, TextView tvPriorityBoardingTitle, TextView tvReason,
      TextView tvReasonTitle, TextView tvRecommend, TextView tvStartLocation, TextView tvTimeTitle,
      TextView tvWeekCount, TextView tvWeekTitle) {
    // These are plain assignments with no null checks; bind is the path that ensures every
    // argument is non-null before it gets here.
    this.root = root;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnMonthCount = btnMonthCount;
    this.btnWeekCount = btnWeekCount;
    this.chPriorityBoarding = chPriorityBoarding;
    this.etCount = etCount;
    this.etReason = etReason;
    this.etRecommendCode = etRecommendCode;
    this.flowLayout = flowLayout;
    this.ivEndIcon = ivEndIcon;
    this.ivReason = ivReason;
    this.ivStartIcon = ivStartIcon;
    this.layoutButton = layoutButton;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutCountDetail = layoutCountDetail;
    this.layoutCountInput = layoutCountInput;
    this.layoutMonthCount = layoutMonthCount;
    this.layoutPlace = layoutPlace;
    this.layoutPlaceEnd = layoutPlaceEnd;
    this.layoutPlaceStart = layoutPlaceStart;
    this.layoutPriorityBoarding = layoutPriorityBoarding;
    this.layoutPriorityBoardingNotice = layoutPriorityBoardingNotice;
    this.layoutReason = layoutReason;
    this.layoutReasonDetail = layoutReasonDetail;
    this.layoutReasonInput = layoutReasonInput;
    this.layoutRecommend = layoutRecommend;
    this.layoutRecommendInput = layoutRecommendInput;
    this.layoutTime = layoutTime;
    this.layoutTimePicker = layoutTimePicker;
    this.layoutTitle = layoutTitle;
    this.layoutWeek = layoutWeek;
    this.layoutWeekCount = layoutWeekCount;
    this.scrollView = scrollView;
    this.timePicker = timePicker;
    this.tvCountComment = tvCountComment;
    this.tvCountTitle = tvCountTitle;
    this.tvEndLocation = tvEndLocation;
    this.tvMonthCount = tvMonthCount;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvPriorityBoardingMessage = tvPriorityBoardingMessage;
    this.tvPriorityBoardingNew = tvPriorityBoardingNew;
    this.tvPriorityBoardingNotice = tvPriorityBoardingNotice;
    this.tvPriorityBoardingTitle = tvPriorityBoardingTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRecommend = tvRecommend;
    this.tvStartLocation = tvStartLocation;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeekCount = tvWeekCount;
    this.tvWeekTitle = tvWeekTitle;
  }

  /**
   * Returns the stored root instead of looking it up again, narrowing ViewBinding's View return
   * type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaxiSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
    // resolve against and the caller must place the view itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new view and not parent; a
    // non-null parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_taxi_survey, parent, false);
    // Attaching after inflation keeps the value passed to bind as the layout root, which bind
    // needs for its cast and child lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the labelled block, id
    // names exactly the view that was null, and no later lookups run.
    missingId: {
      // The order is alphabetical by id: with layoutTime and tvReason both absent, the break fires
      // at layoutTime and tvReason is never checked, so tvReason is reported only once layoutTime
      // exists.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnMonthCount;
      RadioButton btnMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthCount == null) {
        break missingId;
      }

      id = R.id.btnWeekCount;
      RadioButton btnWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekCount == null) {
        break missingId;
      }

      id = R.id.chPriorityBoarding;
      CheckBox chPriorityBoarding = ViewBindings.findChildViewById(rootView, id);
      if (chPriorityBoarding == null) {
        break missingId;
      }

      id = R.id.etCount;
      // A plain EditText at this id would pass the null check but fail the cast into the custom
      // type, throwing ClassCastException instead of the missing-view message.
      TaxiCustomClearEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etReason;
      TaxiCustomClearEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etRecommendCode;
      CustomClearEditText etRecommendCode = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendCode == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivReason;
      ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      // This starts the run of 21 ConstraintLayout lookups; a different ViewGroup type at any of
      // these ids fails the cast.
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutCountDetail;
      ConstraintLayout layoutCountDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDetail == null) {
        break missingId;
      }

      id = R.id.layoutCountInput;
      ConstraintLayout layoutCountInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountInput == null) {
        break missingId;
      }

      id = R.id.layoutMonthCount;
      ConstraintLayout layoutMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthCount == null) {
        break missingId;
      }

      id = R.id.layoutPlace;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layoutPlaceEnd;
      ConstraintLayout layoutPlaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceEnd == null) {
        break missingId;
      }

      id = R.id.layoutPlaceStart;
      ConstraintLayout layoutPlaceStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceStart == null) {
        break missingId;
      }

      id = R.id.layoutPriorityBoarding;
      ConstraintLayout layoutPriorityBoarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityBoarding == null) {
        break missingId;
      }

      id = R.id.layoutPriorityBoardingNotice;
      ConstraintLayout layoutPriorityBoardingNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityBoardingNotice == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      ConstraintLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layoutReasonDetail;
      ConstraintLayout layoutReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonDetail == null) {
        break missingId;
      }

      id = R.id.layoutReasonInput;
      ConstraintLayout layoutReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonInput == null) {
        break missingId;
      }

      id = R.id.layoutRecommend;
      ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layoutRecommendInput;
      ConstraintLayout layoutRecommendInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendInput == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutTimePicker;
      ConstraintLayout layoutTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePicker == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutWeek;
      ConstraintLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.layoutWeekCount;
      ConstraintLayout layoutWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekCount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // This is the last lookup that is not a TextView; the sixteen checks after it all assign
      // into TextView.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvCountComment;
      TextView tvCountComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountComment == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tvPlaceTitle;
      TextView tvPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tvPriorityBoardingMessage;
      TextView tvPriorityBoardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityBoardingMessage == null) {
        break missingId;
      }

      id = R.id.tvPriorityBoardingNew;
      TextView tvPriorityBoardingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityBoardingNew == null) {
        break missingId;
      }

      id = R.id.tvPriorityBoardingNotice;
      TextView tvPriorityBoardingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityBoardingNotice == null) {
        break missingId;
      }

      id = R.id.tvPriorityBoardingTitle;
      TextView tvPriorityBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityBoardingTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekCount;
      TextView tvWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCount == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      // This is the final lookup; reaching the return below means all 51 children were found.
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has resolved, so a wrong root type shows up
      // as ClassCastException only once every id is present.
      return new TaxiSurveyBinding((ConstraintLayout) rootView, btnBack, btnConfirm, btnMonthCount,
          btnWeekCount, chPriorityBoarding, etCount, etReason, etRecommendCode, flowLayout,
          ivEndIcon, ivReason, ivStartIcon, layoutButton, layoutContents, layoutCount,
          layoutCountDetail, layoutCountInput, layoutMonthCount, layoutPlace, layoutPlaceEnd,
          layoutPlaceStart, layoutPriorityBoarding, layoutPriorityBoardingNotice, layoutReason,
          layoutReasonDetail, layoutReasonInput, layoutRecommend, layoutRecommendInput, layoutTime,
          layoutTimePicker, layoutTitle, layoutWeek, layoutWeekCount, scrollView, timePicker,
          tvCountComment, tvCountTitle, tvEndLocation, tvMonthCount, tvPlaceTitle,
          tvPriorityBoardingMessage, tvPriorityBoardingNew, tvPriorityBoardingNotice,
          tvPriorityBoardingTitle, tvReason, tvReasonTitle, tvRecommend, tvStartLocation,
          tvTimeTitle, tvWeekCount, tvWeekTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/name
    // string, one ending in id/layoutTime for example, which the NullPointerException message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
