/*
 * Holds typed references to the views of the activity_certification layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by ID in a fixed order and passes them to
 * the constructor only once all of them are found. When a child is absent, bind stops at the first
 * miss and throws a NullPointerException naming that ID, so a returned binding never holds a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.signup.custom.CustomSignupClearEditText;

/**
 * Instances are immutable holders: each field is final and assigned exactly once by the
 * constructor, and getRoot exposes the same layout root that bind received.
 */
public final class CertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnResendAuthCode;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final TextView etAuthCodeTimer;

  @NonNull
  public final CustomSignupClearEditText etName;

  @NonNull
  public final EditText etNumberBack;

  @NonNull
  public final EditText etNumberFront;

  @NonNull
  public final CustomSignupClearEditText etPhone;

  /**
   * Group views show no content of their own. In ConstraintLayout they apply visibility and
   * elevation to the views they reference, so hiding one of these five groups hides its whole set
   * of member views.
   */
  @NonNull
  public final Group groupAlert;

  @NonNull
  public final Group groupChangeName;

  @NonNull
  public final Group groupMobile;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivDot1 through ivDot6 are six separately looked-up images. bind checks them in numeric order,
   * so when several are missing the error names the lowest-numbered one.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  @NonNull
  public final ImageView ivMobile;

  /**
   * Despite its image-style prefix, ivNumber is typed and looked up as a ConstraintLayout, so a
   * layout that gives this ID to an ImageView makes its lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivNumber;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutAuthCode;

  @NonNull
  public final ConstraintLayout layoutEditAuthCode;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleMessage;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  /**
   * Typed as plain View, so only base View operations such as visibility or background apply
   * without a cast.
   */
  @NonNull
  public final View lineNumber;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAuthGuide;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public CertificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnResendAuthCode, @NonNull EditText etAuthCode,
      @NonNull TextView etAuthCodeTimer, @NonNull CustomSignupClearEditText etName,
      @NonNull EditText etNumberBack, @NonNull EditText etNumberFront,
      @NonNull CustomSignupClearEditText etPhone, @NonNull Group groupAlert,
      @NonNull Group groupChangeName, @NonNull Group groupMobile, @NonNull Group groupNumber,
      @NonNull Group groupPhone, @NonNull ImageView ivAlert, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageButton ivClose, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull ImageView ivDot5, @NonNull ImageView ivDot6,
      @NonNull ImageView ivMobile, @NonNull ConstraintLayout ivNumber,
      @NonNull ConstraintLayout layoutAll, @NonNull ConstraintLayout layoutAuthCode,
      @NonNull ConstraintLayout layoutEditAuthCode, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTitleMessage, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull View lineNumber, @NonNull TextView tvAlert, @NonNull TextView tvAuthGuide,
      @NonNull TextView tvChangeName, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileSelect, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResendAuthCode = btnResendAuthCode;
    this.etAuthCode = etAuthCode;
    this.etAuthCodeTimer = etAuthCodeTimer;
    this.etName = etName;
    this.etNumberBack = etNumberBack;
    this.etNumberFront = etNumberFront;
    this.etPhone = etPhone;
    this.groupAlert = groupAlert;
    this.groupChangeName = groupChangeName;
    this.groupMobile = groupMobile;
    this.groupNumber = groupNumber;
    this.groupPhone = groupPhone;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivMobile = ivMobile;
    this.ivNumber = ivNumber;
    this.layoutAll = layoutAll;
    this.layoutAuthCode = layoutAuthCode;
    this.layoutEditAuthCode = layoutEditAuthCode;
    this.layoutTitle = layoutTitle;
    this.layoutTitleMessage = layoutTitleMessage;
    this.layoutUserInfo = layoutUserInfo;
    this.lineNumber = lineNumber;
    this.tvAlert = tvAlert;
    this.tvAuthGuide = tvAuthGuide;
    this.tvChangeName = tvChangeName;
    this.tvMobile = tvMobile;
    this.tvMobileSelect = tvMobileSelect;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root without any lookup; every other field is a descendant of this view,
   * since bind searched beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree: with a null parent and attachToParent false, the layout's root gets
   * no layout params from a parent, and the caller attaches the root itself later.
   */
  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView. Passing true with null ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. Parent is still passed so the root receives layout params suited to
    // it, and the manual addView afterwards leaves root pointing at the layout's top view for
    // bind.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on root, so lookups stay within the inflated layout and never reach sibling
    // views already held by parent.
    return bind(root);
  }

  @NonNull
  public static CertificationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last ID tried when a break
    // leaves the block; that value names the missing view in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the remaining
    // lookups and the constructor call and falls through to the throw below; only the return
    // inside ends the method normally.
    missingId: {
      // Each step assigns id before its lookup, never after, so on failure id identifies the view
      // just searched for rather than the previous one.
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches. The result is cast to the declared type, so a view with this ID but an
      // unrelated class throws ClassCastException instead of taking the break.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResendAuthCode;
      TextView btnResendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendAuthCode == null) {
        break missingId;
      }

      id = R.id.etAuthCode;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.etAuthCodeTimer;
      TextView etAuthCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCodeTimer == null) {
        break missingId;
      }

      id = R.id.etName;
      // etName must be a CustomSignupClearEditText. A plain EditText at this ID fails the cast
      // here, at bind time, rather than later at use.
      CustomSignupClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumberBack;
      EditText etNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (etNumberBack == null) {
        break missingId;
      }

      id = R.id.etNumberFront;
      EditText etNumberFront = ViewBindings.findChildViewById(rootView, id);
      if (etNumberFront == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CustomSignupClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.groupAlert;
      Group groupAlert = ViewBindings.findChildViewById(rootView, id);
      if (groupAlert == null) {
        break missingId;
      }

      id = R.id.groupChangeName;
      Group groupChangeName = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeName == null) {
        break missingId;
      }

      id = R.id.groupMobile;
      Group groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      Group groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupPhone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // ivClose is looked up as an ImageButton, a subclass of ImageView, so a plain ImageView
      // carrying this ID fails the cast.
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivDot4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.ivDot5;
      ImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot5 == null) {
        break missingId;
      }

      id = R.id.ivDot6;
      ImageView ivDot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot6 == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ConstraintLayout ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutAuthCode;
      ConstraintLayout layoutAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthCode == null) {
        break missingId;
      }

      id = R.id.layoutEditAuthCode;
      ConstraintLayout layoutEditAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditAuthCode == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitleMessage;
      ConstraintLayout layoutTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleMessage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.lineNumber;
      View lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAuthGuide;
      TextView tvAuthGuide = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacks tvAuthGuide, the 34 lookups before it succeed, id becomes
      // R.id.tvAuthGuide, this test breaks, and tvChangeName through tvTitle are never searched.
      if (tvAuthGuide == null) {
        break missingId;
      }

      id = R.id.tvChangeName;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileSelect;
      TextView tvMobileSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last of the 43 child lookups; getting past this test means every local is non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. rootView is cast here, after the searches, so
      // a wrong root type surfaces only once every child was found; the arguments follow the
      // constructor's parameter order one for one.
      return new CertificationBinding((ConstraintLayout) rootView, btnNext, btnResendAuthCode,
          etAuthCode, etAuthCodeTimer, etName, etNumberBack, etNumberFront, etPhone, groupAlert,
          groupChangeName, groupMobile, groupNumber, groupPhone, ivAlert, ivArrow, ivArrow2,
          ivClose, ivDelete, ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivMobile, ivNumber,
          layoutAll, layoutAuthCode, layoutEditAuthCode, layoutTitle, layoutTitleMessage,
          layoutUserInfo, lineNumber, tvAlert, tvAuthGuide, tvChangeName, tvMobile, tvMobileSelect,
          tvName, tvNumber, tvPhone, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view; in the case traced above it ends with id/tvAuthGuide.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind receive either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
