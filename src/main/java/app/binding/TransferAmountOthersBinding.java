/*
 * Resolves the views of the activity_transfer_amount_others layout into one object of typed
 * references. inflate builds the view tree and passes its root to bind. bind looks up forty child
 * ids in a fixed order and stops at the first one not found, throwing with that id's resource
 * name; otherwise it hands every view to the constructor. Apart from those final references the
 * object keeps no state, so each field works directly on the live view in the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferAmountOthersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the element with this id must be a ConstraintLayout or a
   * subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnInputDelete;

  @NonNull
  public final TextView btnMax;

  /**
   * btnNumber0 to btnNumber9 and btnNumber00 are plain TextView fields, so any TextView subclass
   * carrying these ids also satisfies the lookup.
   */
  @NonNull
  public final TextView btnNumber0;

  @NonNull
  public final TextView btnNumber00;

  @NonNull
  public final TextView btnNumber1;

  @NonNull
  public final TextView btnNumber2;

  @NonNull
  public final TextView btnNumber3;

  @NonNull
  public final TextView btnNumber4;

  @NonNull
  public final TextView btnNumber5;

  @NonNull
  public final TextView btnNumber6;

  @NonNull
  public final TextView btnNumber7;

  @NonNull
  public final TextView btnNumber8;

  @NonNull
  public final TextView btnNumber9;

  /**
   * Like btnInputDelete, this is a ConstraintLayout rather than a TextView, and the layout element
   * must match that type.
   */
  @NonNull
  public final ConstraintLayout btnNumberBack;

  @NonNull
  public final TextView btnPlus1;

  @NonNull
  public final TextView btnPlus2;

  @NonNull
  public final TextView btnPlus3;

  @NonNull
  public final ConstraintLayout clBackBtn;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final ConstraintLayout clFromData;

  @NonNull
  public final ConstraintLayout clFromDataName;

  @NonNull
  public final ConstraintLayout clInfoRoot;

  @NonNull
  public final ConstraintLayout clInputPrice;

  @NonNull
  public final ConstraintLayout clKeypad;

  @NonNull
  public final ConstraintLayout clToOtherInfo;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references, so the
   * views tied to it can be toggled together.
   */
  @NonNull
  public final Group gTooltip;

  @NonNull
  public final AppCompatImageView ivLimitInfo;

  @NonNull
  public final AppCompatImageView ivSelectFromData;

  @NonNull
  public final AppCompatImageView ivToolTipArrow;

  @NonNull
  public final TextView tvFromDataAmt;

  @NonNull
  public final TextView tvFromDataName;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputStatus;

  /**
   * Typed as CustomTextView, so the element with this id must be that class or a subclass; a plain
   * TextView would fail the typed lookup in bind.
   */
  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final TextView tvToOtherName;

  @NonNull
  public final TextView tvToOtherPhone;

  /**
   * AppCompatTextView rather than TextView, so a plain TextView with this id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvToolTip;

  @NonNull
  public final TextView tvTransferAvailableAmt;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; vRatioTop works the
   * same way.
   */
  @NonNull
  public final View vRatioBottom;

  @NonNull
  public final View vRatioTop;

  public TransferAmountOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnInputDelete, @NonNull TextView btnMax,
      @NonNull TextView btnNumber0, @NonNull TextView btnNumber00, @NonNull TextView btnNumber1,
      @NonNull TextView btnNumber2, @NonNull TextView btnNumber3, @NonNull TextView btnNumber4,
      @NonNull TextView btnNumber5, @NonNull TextView btnNumber6, @NonNull TextView btnNumber7,
      @NonNull TextView btnNumber8, @NonNull TextView btnNumber9,
      @NonNull ConstraintLayout btnNumberBack, @NonNull TextView btnPlus1, @NonNull TextView btnPlus2,
      @NonNull TextView btnPlus3, @NonNull ConstraintLayout clBackBtn,
      @NonNull ConstraintLayout clBarLayout, @NonNull ConstraintLayout clFromData,
      @NonNull ConstraintLayout clFromDataName, @NonNull ConstraintLayout clInfoRoot,
      @NonNull ConstraintLayout clInputPrice, @NonNull ConstraintLayout clKeypad,
      @NonNull ConstraintLayout clToOtherInfo, @NonNull Group gTooltip,
      @NonNull AppCompatImageView ivLimitInfo, @NonNull AppCompatImageView ivSelectFromData,
      @NonNull AppCompatImageView ivToolTipArrow, @NonNull TextView tvFromDataAmt,
      @NonNull TextView tvFromDataName, @NonNull TextView tvInput, @NonNull TextView tvInputStatus,
      @NonNull CustomTextView tvNext, @NonNull TextView tvToOtherName,
      @NonNull TextView tvToOtherPhone, @NonNull AppCompatTextView tvToolTip,
      @NonNull TextView tvTransferAvailableAmt, @NonNull View vRatioBottom, @NonNull View vRatioTop) {
    this.rootView = rootView;
    this.btnInputDelete = btnInputDelete;
    this.btnMax = btnMax;
    this.btnNumber0 = btnNumber0;
    this.btnNumber00 = btnNumber00;
    this.btnNumber1 = btnNumber1;
    this.btnNumber2 = btnNumber2;
    this.btnNumber3 = btnNumber3;
    this.btnNumber4 = btnNumber4;
    this.btnNumber5 = btnNumber5;
    this.btnNumber6 = btnNumber6;
    this.btnNumber7 = btnNumber7;
    this.btnNumber8 = btnNumber8;
    this.btnNumber9 = btnNumber9;
    this.btnNumberBack = btnNumberBack;
    this.btnPlus1 = btnPlus1;
    this.btnPlus2 = btnPlus2;
    this.btnPlus3 = btnPlus3;
    this.clBackBtn = clBackBtn;
    this.clBarLayout = clBarLayout;
    this.clFromData = clFromData;
    this.clFromDataName = clFromDataName;
    this.clInfoRoot = clInfoRoot;
    this.clInputPrice = clInputPrice;
    this.clKeypad = clKeypad;
    this.clToOtherInfo = clToOtherInfo;
    this.gTooltip = gTooltip;
    this.ivLimitInfo = ivLimitInfo;
    this.ivSelectFromData = ivSelectFromData;
    this.ivToolTipArrow = ivToolTipArrow;
    this.tvFromDataAmt = tvFromDataAmt;
    this.tvFromDataName = tvFromDataName;
    this.tvInput = tvInput;
    this.tvInputStatus = tvInputStatus;
    this.tvNext = tvNext;
    this.tvToOtherName = tvToOtherName;
    this.tvToOtherPhone = tvToOtherPhone;
    this.tvToolTip = tvToolTip;
    this.tvTransferAvailableAmt = tvTransferAvailableAmt;
    this.vRatioBottom = vRatioBottom;
    this.vRatioTop = vRatioTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the top of an inflated activity_transfer_amount_others tree and is a
   * ConstraintLayout. ViewBindings.findChildViewById searches only the views below rootView and
   * returns null when none has the id.
   */
  @NonNull
  public static TransferAmountOthersBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // Because id is reassigned just before every lookup, a break leaves it holding exactly the id
    // that failed. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookups run in this fixed sequence, so when several ids are missing only the earliest one
      // is reported.
      id = R.id.btnInputDelete;
      // The declared type of the variable fixes the type findChildViewById casts to, so a view
      // that has the right id but the wrong class throws ClassCastException on this line instead
      // of yielding null.
      ConstraintLayout btnInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnInputDelete == null) {
        break missingId;
      }

      id = R.id.btnMax;
      TextView btnMax = ViewBindings.findChildViewById(rootView, id);
      if (btnMax == null) {
        break missingId;
      }

      id = R.id.btnNumber0;
      TextView btnNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber0 == null) {
        break missingId;
      }

      id = R.id.btnNumber00;
      TextView btnNumber00 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber00 == null) {
        break missingId;
      }

      id = R.id.btnNumber1;
      TextView btnNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber1 == null) {
        break missingId;
      }

      id = R.id.btnNumber2;
      TextView btnNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber2 == null) {
        break missingId;
      }

      id = R.id.btnNumber3;
      TextView btnNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber3 == null) {
        break missingId;
      }

      id = R.id.btnNumber4;
      TextView btnNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber4 == null) {
        break missingId;
      }

      id = R.id.btnNumber5;
      TextView btnNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber5 == null) {
        break missingId;
      }

      id = R.id.btnNumber6;
      TextView btnNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber6 == null) {
        break missingId;
      }

      id = R.id.btnNumber7;
      TextView btnNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber7 == null) {
        break missingId;
      }

      id = R.id.btnNumber8;
      TextView btnNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber8 == null) {
        break missingId;
      }

      id = R.id.btnNumber9;
      TextView btnNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber9 == null) {
        break missingId;
      }

      id = R.id.btnNumberBack;
      ConstraintLayout btnNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberBack == null) {
        break missingId;
      }

      id = R.id.btnPlus1;
      TextView btnPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus1 == null) {
        break missingId;
      }

      id = R.id.btnPlus2;
      TextView btnPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus2 == null) {
        break missingId;
      }

      id = R.id.btnPlus3;
      TextView btnPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus3 == null) {
        break missingId;
      }

      id = R.id.clBackBtn;
      ConstraintLayout clBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBackBtn == null) {
        break missingId;
      }

      id = R.id.clBarLayout;
      ConstraintLayout clBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBarLayout == null) {
        break missingId;
      }

      id = R.id.clFromData;
      ConstraintLayout clFromData = ViewBindings.findChildViewById(rootView, id);
      if (clFromData == null) {
        break missingId;
      }

      id = R.id.clFromDataName;
      ConstraintLayout clFromDataName = ViewBindings.findChildViewById(rootView, id);
      if (clFromDataName == null) {
        break missingId;
      }

      id = R.id.clInfoRoot;
      ConstraintLayout clInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (clInfoRoot == null) {
        break missingId;
      }

      id = R.id.clInputPrice;
      ConstraintLayout clInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (clInputPrice == null) {
        break missingId;
      }

      id = R.id.clKeypad;
      ConstraintLayout clKeypad = ViewBindings.findChildViewById(rootView, id);
      if (clKeypad == null) {
        break missingId;
      }

      id = R.id.clToOtherInfo;
      ConstraintLayout clToOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clToOtherInfo == null) {
        break missingId;
      }

      // Example: if the tree lacks gTooltip, the twenty-five lookups before it succeed, this one
      // returns null, id stays R.id.gTooltip, and the fourteen lookups from ivLimitInfo to
      // vRatioTop never run.
      id = R.id.gTooltip;
      Group gTooltip = ViewBindings.findChildViewById(rootView, id);
      if (gTooltip == null) {
        break missingId;
      }

      id = R.id.ivLimitInfo;
      AppCompatImageView ivLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitInfo == null) {
        break missingId;
      }

      id = R.id.ivSelectFromData;
      AppCompatImageView ivSelectFromData = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFromData == null) {
        break missingId;
      }

      id = R.id.ivToolTipArrow;
      AppCompatImageView ivToolTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTipArrow == null) {
        break missingId;
      }

      id = R.id.tvFromDataAmt;
      TextView tvFromDataAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDataAmt == null) {
        break missingId;
      }

      id = R.id.tvFromDataName;
      TextView tvFromDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDataName == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvInputStatus;
      TextView tvInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStatus == null) {
        break missingId;
      }

      // The lookup casts to CustomTextView here, matching the tvNext field and the constructor
      // parameter.
      id = R.id.tvNext;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvToOtherName;
      TextView tvToOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvToOtherName == null) {
        break missingId;
      }

      id = R.id.tvToOtherPhone;
      TextView tvToOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvToOtherPhone == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      AppCompatTextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.tvTransferAvailableAmt;
      TextView tvTransferAvailableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAvailableAmt == null) {
        break missingId;
      }

      // vRatioBottom and vRatioTop are looked up as View, so only their absence, never their
      // class, can stop bind at these steps.
      id = R.id.vRatioBottom;
      View vRatioBottom = ViewBindings.findChildViewById(rootView, id);
      if (vRatioBottom == null) {
        break missingId;
      }

      id = R.id.vRatioTop;
      View vRatioTop = ViewBindings.findChildViewById(rootView, id);
      if (vRatioTop == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned a view. The root cast throws
      // ClassCastException if the tree's top is not a ConstraintLayout. The arguments must stay in
      // constructor order, because many share the TextView or ConstraintLayout type and a swap
      // would still compile.
      return new TransferAmountOthersBinding((ConstraintLayout) rootView, btnInputDelete, btnMax,
          btnNumber0, btnNumber00, btnNumber1, btnNumber2, btnNumber3, btnNumber4, btnNumber5,
          btnNumber6, btnNumber7, btnNumber8, btnNumber9, btnNumberBack, btnPlus1, btnPlus2,
          btnPlus3, clBackBtn, clBarLayout, clFromData, clFromDataName, clInfoRoot, clInputPrice,
          clKeypad, clToOtherInfo, gTooltip, ivLimitInfo, ivSelectFromData, ivToolTipArrow,
          tvFromDataAmt, tvFromDataName, tvInput, tvInputStatus, tvNext, tvToOtherName,
          tvToOtherPhone, tvToolTip, tvTransferAvailableAmt, vRatioBottom, vRatioTop);
    }
    // getResourceName maps the numeric id back to its package:id/entry name, so in the gTooltip
    // example the message ends in id/gTooltip. An id with no resource makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attaching, so root layout_ attributes that need a parent to
   * build LayoutParams are not applied.
   */
  @NonNull
  public static TransferAmountOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAmountOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still provides the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_transfer_amount_others, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree goes through the same bind checks, so a missing or mistyped id
    // fails right after inflation.
    return bind(root);
  }
}
