/*
 * Holds typed references to the views of the activity_breakdown_request layout, so callers can
 * reach them without doing their own id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes its root to bind. bind finds each required child by
 * its R.id under the root, in the order the fields are declared. It then either builds the
 * instance through the constructor or throws, naming the first id it did not find. Once built, an
 * instance never changes: every field is final and holds the view found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmailEditText;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Instances come from bind, either directly or through inflate; every field references a view
 * inside the tree under rootView, found once and never looked up again.
 */
public final class BreakdownRequestBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * class; a root of any other type fails there with ClassCastException, after all child lookups
   * have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnMonth1, btnMonth12, btnMonth3 and btnMonth6 are declared in that order, and bind checks
   * their ids in the same order, so a layout missing both btnMonth12 and btnMonth3 reports
   * btnMonth12.
   */
  @NonNull
  public final CustomTextView btnMonth1;

  @NonNull
  public final CustomTextView btnMonth12;

  @NonNull
  public final CustomTextView btnMonth3;

  @NonNull
  public final CustomTextView btnMonth6;

  /**
   * Unlike the month fields, this one is typed as a plain TextView, so any TextView or subclass of
   * it under the btnRequest id satisfies bind.
   */
  @NonNull
  public final TextView btnRequest;

  /**
   * checkPolicy and the three checkReportType fields are CheckBox references; bind requires all
   * four, so a layout that drops any one of them cannot be bound at all.
   */
  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final CheckBox checkReportTypeAll;

  @NonNull
  public final CheckBox checkReportTypePayment;

  @NonNull
  public final CheckBox checkReportTypeRecharge;

  /**
   * Typed as CustomEmailEditText; a view of any other class under the etEmail id makes the
   * assignment in bind fail with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CustomEmailEditText etEmail;

  /**
   * The four ImageView fields are looked up by id like the rest; an ImageView subclass also passes
   * the typed assignment.
   */
  @NonNull
  public final ImageView ivEmailNoticeIcon;

  @NonNull
  public final ImageView ivEndDateDetail;

  @NonNull
  public final ImageView ivInputDateLine;

  @NonNull
  public final ImageView ivStartDateDetail;

  /**
   * The fourteen ConstraintLayout fields from layoutDate to layoutStartDate are containers nested
   * below rootView; bind searches only beneath the root, so none of them can be the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDateBottom;

  @NonNull
  public final ConstraintLayout layoutDateTop;

  @NonNull
  public final ConstraintLayout layoutEmailNotice;

  @NonNull
  public final ConstraintLayout layoutEndDate;

  @NonNull
  public final ConstraintLayout layoutExcel;

  @NonNull
  public final ConstraintLayout layoutFileSelect;

  @NonNull
  public final ConstraintLayout layoutPdf;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutReportTypeAll;

  @NonNull
  public final ConstraintLayout layoutReportTypePayment;

  @NonNull
  public final ConstraintLayout layoutReportTypeRecharge;

  @NonNull
  public final ConstraintLayout layoutSelect;

  @NonNull
  public final ConstraintLayout layoutStartDate;

  /**
   * radioFileTypeExcel and radioFileTypePdf are two RadioButton references; nothing here links
   * them, so any exclusive choice between them comes from the layout or from callers.
   */
  @NonNull
  public final RadioButton radioFileTypeExcel;

  @NonNull
  public final RadioButton radioFileTypePdf;

  /**
   * Views nested inside this NestedScrollView are still found by bind, because each lookup
   * searches the whole subtree under the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Some text fields are CustomTextView and others plain TextView; the declared type decides which
   * view class bind will accept under each id.
   */
  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvEmailNotice;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * The seven CustomInfoContentsView fields, tvNoticeMsg1 to tvNoticeMsg3 and tvPolicyMessage1 to
   * tvPolicyMessage4, are required just like every other field.
   */
  @NonNull
  public final CustomInfoContentsView tvNoticeMsg1;

  @NonNull
  public final CustomInfoContentsView tvNoticeMsg2;

  @NonNull
  public final CustomInfoContentsView tvNoticeMsg3;

  @NonNull
  public final CustomTextView tvNoticeTitle;

  @NonNull
  public final CustomTextView tvPeriod;

  @NonNull
  public final CustomInfoContentsView tvPolicyMessage1;

  @NonNull
  public final CustomInfoContentsView tvPolicyMessage2;

  @NonNull
  public final CustomInfoContentsView tvPolicyMessage3;

  @NonNull
  public final CustomInfoContentsView tvPolicyMessage4;

  @NonNull
  public final CustomTextView tvPolicyTitle;

  @NonNull
  public final CustomTextView tvReportType;

  /**
   * The six report type TextView fields are checked in declaration order, tvReportTypeAll first
   * and tvReportTypeRecharge last, which decides which one is named when several are absent.
   */
  @NonNull
  public final TextView tvReportTypeAll;

  @NonNull
  public final TextView tvReportTypeAllSub;

  @NonNull
  public final TextView tvReportTypePayment;

  @NonNull
  public final TextView tvReportTypePaymentPayment;

  @NonNull
  public final TextView tvReportTypePaymentRecharge;

  @NonNull
  public final TextView tvReportTypeRecharge;

  @NonNull
  public final CustomTextView tvStartDate;

  /**
   * viewLine, viewLine2 and viewTop are typed as plain View, so any view under those ids is
   * accepted and only its presence is checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTop;

  public BreakdownRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnMonth1, @NonNull CustomTextView btnMonth12,
      @NonNull CustomTextView btnMonth3, @NonNull CustomTextView btnMonth6,
      @NonNull TextView btnRequest, @NonNull CheckBox checkPolicy,
      @NonNull CheckBox checkReportTypeAll, @NonNull CheckBox checkReportTypePayment,
      @NonNull CheckBox checkReportTypeRecharge, @NonNull CustomEmailEditText etEmail,
      @NonNull ImageView ivEmailNoticeIcon, @NonNull ImageView ivEndDateDetail,
      @NonNull ImageView ivInputDateLine, @NonNull ImageView ivStartDateDetail,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutDateBottom,
      @NonNull ConstraintLayout layoutDateTop, @NonNull ConstraintLayout layoutEmailNotice,
      @NonNull ConstraintLayout layoutEndDate, @NonNull ConstraintLayout layoutExcel,
      @NonNull ConstraintLayout layoutFileSelect, @NonNull ConstraintLayout layoutPdf,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutReportTypeAll,
      @NonNull ConstraintLayout layoutReportTypePayment,
      @NonNull ConstraintLayout layoutReportTypeRecharge, @NonNull ConstraintLayout layoutSelect,
      @NonNull ConstraintLayout layoutStartDate, @NonNull RadioButton radioFileTypeExcel,
      @NonNull RadioButton radioFileTypePdf, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvEmail, @NonNull CustomTextView tvEmailNotice,
      @NonNull CustomTextView tvEndDate, @NonNull TextView tvFileTitle,
      @NonNull CustomInfoContentsView tvNoticeMsg1, @NonNull CustomInfoContentsView tvNoticeMsg2,
      @NonNull CustomInfoContentsView tvNoticeMsg3, @NonNull CustomTextView tvNoticeTitle,
      @NonNull CustomTextView tvPeriod, @NonNull CustomInfoContentsView tvPolicyMessage1,
      @NonNull CustomInfoContentsView tvPolicyMessage2,
      @NonNull CustomInfoContentsView tvPolicyMessage3,
      @NonNull CustomInfoContentsView tvPolicyMessage4, @NonNull CustomTextView tvPolicyTitle,
      @NonNull CustomTextView tvReportType, @NonNull TextView tvReportTypeAll,
      @NonNull TextView tvReportTypeAllSub, @NonNull TextView tvReportTypePayment,
      @NonNull TextView tvReportTypePaymentPayment,
      @NonNull TextView tvReportTypePaymentRecharge, @NonNull TextView tvReportTypeRecharge,
      @NonNull CustomTextView tvStartDate, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnMonth1 = btnMonth1;
    this.btnMonth12 = btnMonth12;
    this.btnMonth3 = btnMonth3;
    this.btnMonth6 = btnMonth6;
    this.btnRequest = btnRequest;
    this.checkPolicy = checkPolicy;
    this.checkReportTypeAll = checkReportTypeAll;
    this.checkReportTypePayment = checkReportTypePayment;
    this.checkReportTypeRecharge = checkReportTypeRecharge;
    this.etEmail = etEmail;
    this.ivEmailNoticeIcon = ivEmailNoticeIcon;
    this.ivEndDateDetail = ivEndDateDetail;
    this.ivInputDateLine = ivInputDateLine;
    this.ivStartDateDetail = ivStartDateDetail;
    this.layoutDate = layoutDate;
    this.layoutDateBottom = layoutDateBottom;
    this.layoutDateTop = layoutDateTop;
    this.layoutEmailNotice = layoutEmailNotice;
    this.layoutEndDate = layoutEndDate;
    this.layoutExcel = layoutExcel;
    this.layoutFileSelect = layoutFileSelect;
    this.layoutPdf = layoutPdf;
    this.layoutPolicy = layoutPolicy;
    this.layoutReportTypeAll = layoutReportTypeAll;
    this.layoutReportTypePayment = layoutReportTypePayment;
    this.layoutReportTypeRecharge = layoutReportTypeRecharge;
    this.layoutSelect = layoutSelect;
    this.layoutStartDate = layoutStartDate;
    this.radioFileTypeExcel = radioFileTypeExcel;
    this.radioFileTypePdf = radioFileTypePdf;
    this.scrollView = scrollView;
    this.tvEmail = tvEmail;
    this.tvEmailNotice = tvEmailNotice;
    this.tvEndDate = tvEndDate;
    this.tvFileTitle = tvFileTitle;
    this.tvNoticeMsg1 = tvNoticeMsg1;
    this.tvNoticeMsg2 = tvNoticeMsg2;
    this.tvNoticeMsg3 = tvNoticeMsg3;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPeriod = tvPeriod;
    this.tvPolicyMessage1 = tvPolicyMessage1;
    this.tvPolicyMessage2 = tvPolicyMessage2;
    this.tvPolicyMessage3 = tvPolicyMessage3;
    this.tvPolicyMessage4 = tvPolicyMessage4;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvReportType = tvReportType;
    this.tvReportTypeAll = tvReportTypeAll;
    this.tvReportTypeAllSub = tvReportTypeAllSub;
    this.tvReportTypePayment = tvReportTypePayment;
    this.tvReportTypePaymentPayment = tvReportTypePaymentPayment;
    this.tvReportTypePaymentRecharge = tvReportTypePaymentRecharge;
    this.tvReportTypeRecharge = tvReportTypeRecharge;
    this.tvStartDate = tvStartDate;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ConstraintLayout that was given to the constructor, narrowing the View return
   * type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it to a view hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static BreakdownRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static BreakdownRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the layout's own root instead of
    // parent; when parent is not null, it still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_breakdown_request, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root as the value handed to bind, whichever
      // way attachToParent is set.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the tree has already been
    // placed in parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that already exists, such as one inflated elsewhere; it inflates
   * nothing and does not modify the tree.
   */
  @NonNull
  public static BreakdownRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces; each break jumps past the return
    // straight to the error path.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.btnMonth1;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead.
      CustomTextView btnMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth1 == null) {
        break missingId;
      }

      id = R.id.btnMonth12;
      CustomTextView btnMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth12 == null) {
        break missingId;
      }

      id = R.id.btnMonth3;
      CustomTextView btnMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth3 == null) {
        break missingId;
      }

      id = R.id.btnMonth6;
      CustomTextView btnMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth6 == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.checkReportTypeAll;
      CheckBox checkReportTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeAll == null) {
        break missingId;
      }

      id = R.id.checkReportTypePayment;
      CheckBox checkReportTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypePayment == null) {
        break missingId;
      }

      id = R.id.checkReportTypeRecharge;
      CheckBox checkReportTypeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeRecharge == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEmailEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivEmailNoticeIcon;
      ImageView ivEmailNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivEndDateDetail;
      ImageView ivEndDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDateDetail == null) {
        break missingId;
      }

      id = R.id.ivInputDateLine;
      ImageView ivInputDateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDateLine == null) {
        break missingId;
      }

      id = R.id.ivStartDateDetail;
      ImageView ivStartDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDateDetail == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDateBottom;
      ConstraintLayout layoutDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateBottom == null) {
        break missingId;
      }

      id = R.id.layoutDateTop;
      ConstraintLayout layoutDateTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTop == null) {
        break missingId;
      }

      id = R.id.layoutEmailNotice;
      ConstraintLayout layoutEmailNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailNotice == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      ConstraintLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutExcel;
      ConstraintLayout layoutExcel = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcel == null) {
        break missingId;
      }

      id = R.id.layoutFileSelect;
      ConstraintLayout layoutFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileSelect == null) {
        break missingId;
      }

      id = R.id.layoutPdf;
      ConstraintLayout layoutPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutReportTypeAll;
      ConstraintLayout layoutReportTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportTypeAll == null) {
        break missingId;
      }

      id = R.id.layoutReportTypePayment;
      ConstraintLayout layoutReportTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportTypePayment == null) {
        break missingId;
      }

      id = R.id.layoutReportTypeRecharge;
      ConstraintLayout layoutReportTypeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportTypeRecharge == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      ConstraintLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.radioFileTypeExcel;
      RadioButton radioFileTypeExcel = ViewBindings.findChildViewById(rootView, id);
      if (radioFileTypeExcel == null) {
        break missingId;
      }

      id = R.id.radioFileTypePdf;
      RadioButton radioFileTypePdf = ViewBindings.findChildViewById(rootView, id);
      if (radioFileTypePdf == null) {
        break missingId;
      }

      // The lookups after this one find views inside the scroll view just as the earlier ones find
      // views outside it; the order only decides which missing id gets reported.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailNotice;
      CustomTextView tvEmailNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNotice == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg1;
      CustomInfoContentsView tvNoticeMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg1 == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg2;
      CustomInfoContentsView tvNoticeMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg2 == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg3;
      CustomInfoContentsView tvNoticeMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg3 == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      CustomTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      CustomTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPolicyMessage1;
      CustomInfoContentsView tvPolicyMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMessage1 == null) {
        break missingId;
      }

      id = R.id.tvPolicyMessage2;
      CustomInfoContentsView tvPolicyMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMessage2 == null) {
        break missingId;
      }

      id = R.id.tvPolicyMessage3;
      CustomInfoContentsView tvPolicyMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMessage3 == null) {
        break missingId;
      }

      id = R.id.tvPolicyMessage4;
      CustomInfoContentsView tvPolicyMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMessage4 == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      CustomTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      CustomTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvReportTypeAll;
      TextView tvReportTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeAll == null) {
        break missingId;
      }

      id = R.id.tvReportTypeAllSub;
      TextView tvReportTypeAllSub = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeAllSub == null) {
        break missingId;
      }

      id = R.id.tvReportTypePayment;
      TextView tvReportTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypePayment == null) {
        break missingId;
      }

      id = R.id.tvReportTypePaymentPayment;
      TextView tvReportTypePaymentPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypePaymentPayment == null) {
        break missingId;
      }

      id = R.id.tvReportTypePaymentRecharge;
      TextView tvReportTypePaymentRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypePaymentRecharge == null) {
        break missingId;
      }

      id = R.id.tvReportTypeRecharge;
      TextView tvReportTypeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeRecharge == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 56 lookups returned non-null; the cast of rootView is the last
      // check, and it is not covered by the missing-view error.
      return new BreakdownRequestBinding((ConstraintLayout) rootView, btnMonth1, btnMonth12,
          btnMonth3, btnMonth6, btnRequest, checkPolicy, checkReportTypeAll, checkReportTypePayment,
          checkReportTypeRecharge, etEmail, ivEmailNoticeIcon, ivEndDateDetail, ivInputDateLine,
          ivStartDateDetail, layoutDate, layoutDateBottom, layoutDateTop, layoutEmailNotice,
          layoutEndDate, layoutExcel, layoutFileSelect, layoutPdf, layoutPolicy,
          layoutReportTypeAll, layoutReportTypePayment, layoutReportTypeRecharge, layoutSelect,
          layoutStartDate, radioFileTypeExcel, radioFileTypePdf, scrollView, tvEmail, tvEmailNotice,
          tvEndDate, tvFileTitle, tvNoticeMsg1, tvNoticeMsg2, tvNoticeMsg3, tvNoticeTitle, tvPeriod,
          tvPolicyMessage1, tvPolicyMessage2, tvPolicyMessage3, tvPolicyMessage4, tvPolicyTitle,
          tvReportType, tvReportTypeAll, tvReportTypeAllSub, tvReportTypePayment,
          tvReportTypePaymentPayment, tvReportTypePaymentRecharge, tvReportTypeRecharge,
          tvStartDate, viewLine, viewLine2, viewTop);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form; for
    // example, if tvPeriod is absent, every lookup through tvNoticeTitle succeeds, id holds
    // R.id.tvPeriod at the break, and the name ends in id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException with that name appended, so bind and both inflate
    // methods either return a complete binding or throw; they never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
