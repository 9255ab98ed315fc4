/*
 * View binding for the sign-up policy list screen, holding twenty-one child views plus the root:
 * an all-check row, a Check14 row, mandatory and optional check rows with their lists and line
 * views, a deduction list, text labels, a next button and viewEmptyMandatory. inflate creates the
 * layout from activity_signup_policy_list and always finishes in bind. bind looks up each child by
 * id in the same order as the constructor's parameters. It either builds the binding or throws
 * with the name of the first id not found, so every listed view is required in the layout.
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

import com.dorletec.konamoney.R;

public final class PolicySignupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivCheck14;

  @NonNull
  public final ImageView ivMandatoryCheck;

  /**
   * Declared as a plain View, not an ImageView, so only View methods are available on it; bind
   * looks it up with the same type.
   */
  @NonNull
  public final View ivMandatoryLine;

  @NonNull
  public final ImageView ivOptionalCheck;

  /**
   * Also a plain View; changing its type here must be matched by the local type used in bind.
   */
  @NonNull
  public final View ivOptionalLine;

  @NonNull
  public final ConstraintLayout layoutAllCheck;

  @NonNull
  public final ConstraintLayout layoutCheck14;

  /**
   * A LinearLayout, unlike the ConstraintLayout check rows; all three list containers share this
   * type.
   */
  @NonNull
  public final LinearLayout layoutDeductionList;

  @NonNull
  public final ConstraintLayout layoutMandatoryCheck;

  @NonNull
  public final LinearLayout layoutMandatoryList;

  @NonNull
  public final ConstraintLayout layoutOptionalCheck;

  @NonNull
  public final LinearLayout layoutOptionalList;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCheck14Title;

  @NonNull
  public final TextView tvCheckContents;

  @NonNull
  public final TextView tvMandatoryTitle;

  @NonNull
  public final TextView tvOptionalTitle;

  /**
   * A plain View, yet still required: bind throws if the layout lacks it, just as for every other
   * field.
   */
  @NonNull
  public final View viewEmptyMandatory;

  /**
   * Parameter order matches the field order and the order bind passes arguments; all are
   * positional, so reordering one side without the other silently swaps views of the same type,
   * such as two TextViews.
   */
  public PolicySignupListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivCheck14,
      @NonNull ImageView ivMandatoryCheck, @NonNull View ivMandatoryLine,
      @NonNull ImageView ivOptionalCheck, @NonNull View ivOptionalLine,
      @NonNull ConstraintLayout layoutAllCheck, @NonNull ConstraintLayout layoutCheck14,
      @NonNull LinearLayout layoutDeductionList, @NonNull ConstraintLayout layoutMandatoryCheck,
      @NonNull LinearLayout layoutMandatoryList, @NonNull ConstraintLayout layoutOptionalCheck,
      @NonNull LinearLayout layoutOptionalList, @NonNull ConstraintLayout layoutPolicy,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCheck14Title,
      @NonNull TextView tvCheckContents, @NonNull TextView tvMandatoryTitle,
      @NonNull TextView tvOptionalTitle, @NonNull View viewEmptyMandatory) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAllCheck = ivAllCheck;
    this.ivCheck14 = ivCheck14;
    this.ivMandatoryCheck = ivMandatoryCheck;
    this.ivMandatoryLine = ivMandatoryLine;
    this.ivOptionalCheck = ivOptionalCheck;
    this.ivOptionalLine = ivOptionalLine;
    this.layoutAllCheck = layoutAllCheck;
    this.layoutCheck14 = layoutCheck14;
    this.layoutDeductionList = layoutDeductionList;
    this.layoutMandatoryCheck = layoutMandatoryCheck;
    this.layoutMandatoryList = layoutMandatoryList;
    this.layoutOptionalCheck = layoutOptionalCheck;
    this.layoutOptionalList = layoutOptionalList;
    this.layoutPolicy = layoutPolicy;
    this.tvAllCheck = tvAllCheck;
    this.tvCheck14Title = tvCheck14Title;
    this.tvCheckContents = tvCheckContents;
    this.tvMandatoryTitle = tvMandatoryTitle;
    this.tvOptionalTitle = tvOptionalTitle;
    this.viewEmptyMandatory = viewEmptyMandatory;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, which bind obtains by casting the
   * view it was handed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicySignupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached view without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicySignupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; attachment, when requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static PolicySignupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so that a failure
      // leaves it pointing at the view that was missing.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.ivCheck14;
      ImageView ivCheck14 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck14 == null) {
        break missingId;
      }

      id = R.id.ivMandatoryCheck;
      ImageView ivMandatoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMandatoryCheck == null) {
        break missingId;
      }

      id = R.id.ivMandatoryLine;
      View ivMandatoryLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMandatoryLine == null) {
        break missingId;
      }

      id = R.id.ivOptionalCheck;
      ImageView ivOptionalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionalCheck == null) {
        break missingId;
      }

      id = R.id.ivOptionalLine;
      View ivOptionalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionalLine == null) {
        break missingId;
      }

      id = R.id.layoutAllCheck;
      ConstraintLayout layoutAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCheck == null) {
        break missingId;
      }

      id = R.id.layoutCheck14;
      ConstraintLayout layoutCheck14 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck14 == null) {
        break missingId;
      }

      id = R.id.layoutDeductionList;
      LinearLayout layoutDeductionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductionList == null) {
        break missingId;
      }

      id = R.id.layoutMandatoryCheck;
      ConstraintLayout layoutMandatoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandatoryCheck == null) {
        break missingId;
      }

      id = R.id.layoutMandatoryList;
      LinearLayout layoutMandatoryList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandatoryList == null) {
        break missingId;
      }

      id = R.id.layoutOptionalCheck;
      ConstraintLayout layoutOptionalCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionalCheck == null) {
        break missingId;
      }

      id = R.id.layoutOptionalList;
      LinearLayout layoutOptionalList = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionalList == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tvCheck14Title;
      TextView tvCheck14Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck14Title == null) {
        break missingId;
      }

      id = R.id.tvCheckContents;
      TextView tvCheckContents = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContents == null) {
        break missingId;
      }

      id = R.id.tvMandatoryTitle;
      TextView tvMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryTitle == null) {
        break missingId;
      }

      id = R.id.tvOptionalTitle;
      TextView tvOptionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.viewEmptyMandatory;
      View viewEmptyMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMandatory == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new PolicySignupListBinding((ConstraintLayout) rootView, btnNext, ivAllCheck,
          ivCheck14, ivMandatoryCheck, ivMandatoryLine, ivOptionalCheck, ivOptionalLine,
          layoutAllCheck, layoutCheck14, layoutDeductionList, layoutMandatoryCheck,
          layoutMandatoryList, layoutOptionalCheck, layoutOptionalList, layoutPolicy, tvAllCheck,
          tvCheck14Title, tvCheckContents, tvMandatoryTitle, tvOptionalTitle, viewEmptyMandatory);
    }
    // For example, if btnNext through layoutPolicy are present but tvAllCheck is absent, id equals
    // R.id.tvAllCheck here and later ids are never tried, so the message reports only that first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers handling a missing view must catch that type;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
