/*
 * Binds the taxi-assessment layout's views to typed final fields so screen code can use them
 * without its own lookups. Either inflate overload inflates R.layout.activity_taxi_assessment and
 * hands the detached root to bind. bind resolves forty-one child views by id in a fixed order and,
 * only when every one is found, passes them with the ConstraintLayout root to the constructor. The
 * resulting object holds only these references. The first id that cannot be found stops binding
 * with a NullPointerException that names it, and no later id is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Each public field is final and set once by the constructor; binding the same root again builds a
 * new object over the same views.
 */
public final class TaxiAssessmentBinding implements ViewBinding {
  /**
   * The layout's top view, typed ConstraintLayout because bind casts the root to that class; a
   * layout whose top element is another type fails that cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is btnBack, so the field name and the id differ; the layout and
   * the missing-view message both use btnBack.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass for this id; a view of an
   * unrelated class fails the typed assignment in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnUnlikeDelete;

  @NonNull
  public final CheckBox checkRegList;

  /**
   * Typed EditText, so its text is editable through getText(); a plain TextView with this id would
   * fail the typed lookup in bind.
   */
  @NonNull
  public final EditText etUnlike;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is itself a View
   * with an id, which is why it can be looked up and held like a widget.
   */
  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final Flow flowLayout2;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references, so
   * setting visibility on this one field shows or hides that whole set.
   */
  @NonNull
  public final Group groupRegList;

  @NonNull
  public final Group groupUnlike;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLineRegList;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final ConstraintLayout layoutAssessmentBtn;

  @NonNull
  public final ConstraintLayout layoutAssessmentContent;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutDriverInfo;

  @NonNull
  public final ConstraintLayout layoutFlow;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutLikeInfo;

  @NonNull
  public final ConstraintLayout layoutRegList;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * layoutUnLike and layoutUnlikeInfo differ in letter case; resource ids are case-sensitive, so
   * each must match its layout id exactly.
   */
  @NonNull
  public final ConstraintLayout layoutUnLike;

  @NonNull
  public final ConstraintLayout layoutUnLikeEdit;

  @NonNull
  public final ConstraintLayout layoutUnlikeInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverSubTitle;

  @NonNull
  public final TextView tvDriverTitle;

  @NonNull
  public final TextView tvEmptyUnlike;

  @NonNull
  public final TextView tvLikeSubTitle;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvRegList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnLikeTitle;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final TextView tvUnlikeSubTitle;

  public TaxiAssessmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView btnConfirm, @NonNull ImageView btnUnlikeDelete,
      @NonNull CheckBox checkRegList, @NonNull EditText etUnlike, @NonNull Flow flowLayout,
      @NonNull Flow flowLayout2, @NonNull Group groupRegList, @NonNull Group groupUnlike,
      @NonNull ImageView ivDriver, @NonNull ImageView ivLike, @NonNull ImageView ivLineRegList,
      @NonNull ImageView ivUnlike, @NonNull ConstraintLayout layoutAssessmentBtn,
      @NonNull ConstraintLayout layoutAssessmentContent, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutDriver,
      @NonNull ConstraintLayout layoutDriverInfo, @NonNull ConstraintLayout layoutFlow,
      @NonNull ConstraintLayout layoutLike, @NonNull ConstraintLayout layoutLikeInfo,
      @NonNull ConstraintLayout layoutRegList, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutUnLike, @NonNull ConstraintLayout layoutUnLikeEdit,
      @NonNull ConstraintLayout layoutUnlikeInfo, @NonNull ScrollView scrollView,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverSubTitle, @NonNull TextView tvDriverTitle,
      @NonNull TextView tvEmptyUnlike, @NonNull TextView tvLikeSubTitle,
      @NonNull TextView tvLikeTitle, @NonNull TextView tvRegList, @NonNull TextView tvTitle,
      @NonNull TextView tvUnLikeTitle, @NonNull TextView tvUnlike,
      @NonNull TextView tvUnlikeSubTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnConfirm = btnConfirm;
    this.btnUnlikeDelete = btnUnlikeDelete;
    this.checkRegList = checkRegList;
    this.etUnlike = etUnlike;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.groupRegList = groupRegList;
    this.groupUnlike = groupUnlike;
    this.ivDriver = ivDriver;
    this.ivLike = ivLike;
    this.ivLineRegList = ivLineRegList;
    this.ivUnlike = ivUnlike;
    this.layoutAssessmentBtn = layoutAssessmentBtn;
    this.layoutAssessmentContent = layoutAssessmentContent;
    this.layoutButton = layoutButton;
    this.layoutContents = layoutContents;
    this.layoutDriver = layoutDriver;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutFlow = layoutFlow;
    this.layoutLike = layoutLike;
    this.layoutLikeInfo = layoutLikeInfo;
    this.layoutRegList = layoutRegList;
    this.layoutTitle = layoutTitle;
    this.layoutUnLike = layoutUnLike;
    this.layoutUnLikeEdit = layoutUnLikeEdit;
    this.layoutUnlikeInfo = layoutUnlikeInfo;
    this.scrollView = scrollView;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvDriverSubTitle = tvDriverSubTitle;
    this.tvDriverTitle = tvDriverTitle;
    this.tvEmptyUnlike = tvEmptyUnlike;
    this.tvLikeSubTitle = tvLikeSubTitle;
    this.tvLikeTitle = tvLikeTitle;
    this.tvRegList = tvRegList;
    this.tvTitle = tvTitle;
    this.tvUnLikeTitle = tvUnLikeTitle;
    this.tvUnlike = tvUnlike;
    this.tvUnlikeSubTitle = tvUnlikeSubTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use constraint-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_* attributes have no parent to turn into
   * LayoutParams and are dropped; the returned root is unattached.
   */
  @NonNull
  public static TaxiAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build LayoutParams
    // for parent from the root's layout_* attributes. Attaching is done by hand next, so bind
    // always gets the layout's own root rather than parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_taxi_assessment, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, keeping the LayoutParams generated during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after it, skipping the
    // constructor; id holds the last id tried, so it identifies the missing view.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its generic result is cast at this assignment, so a view with the id but an
      // incompatible class throws ClassCastException here instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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
      // Helpers such as Flow and Group are found through the same lookup as ordinary widgets
      // because they are views in the hierarchy.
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
      Group groupUnlike = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlike == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLineRegList;
      ImageView ivLineRegList = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRegList == null) {
        break missingId;
      }

      id = R.id.ivUnlike;
      ImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      // The ConstraintLayout lookups from here follow the same rule: each must find a view
      // assignable to ConstraintLayout, not just any ViewGroup.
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

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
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

      id = R.id.layoutRegList;
      ConstraintLayout layoutRegList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegList == null) {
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

      // A missing scrollView is reported only if every lookup before it succeeded; ids are checked
      // strictly in this order and the first failure ends the search.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvRegList;
      TextView tvRegList = ViewBindings.findChildViewById(rootView, id);
      if (tvRegList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all forty-one lookups returned non-null; the argument order must match
      // the constructor's parameters, since many share a type and a swap would compile but bind
      // the wrong views.
      return new TaxiAssessmentBinding((ConstraintLayout) rootView, ivBack, btnConfirm,
          btnUnlikeDelete, checkRegList, etUnlike, flowLayout, flowLayout2, groupRegList, groupUnlike,
          ivDriver, ivLike, ivLineRegList, ivUnlike, layoutAssessmentBtn,
          layoutAssessmentContent, layoutButton, layoutContents, layoutDriver, layoutDriverInfo,
          layoutFlow, layoutLike, layoutLikeInfo, layoutRegList, layoutTitle, layoutUnLike,
          layoutUnLikeEdit, layoutUnlikeInfo, scrollView, tvCarModel, tvCarNumber, tvDriverName,
          tvDriverSubTitle, tvDriverTitle, tvEmptyUnlike, tvLikeSubTitle, tvLikeTitle, tvRegList,
          tvTitle, tvUnLikeTitle, tvUnlike, tvUnlikeSubTitle);
    }
    // Labels live in their own namespace, so this local may reuse the name missingId.
    // getResourceName returns the package:type/entry form. For example, if every lookup before
    // layoutFlow succeeded and layoutFlow were absent, id would be R.id.layoutFlow and the message
    // would end in id/layoutFlow after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
