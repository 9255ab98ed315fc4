/*
 * Holds typed references to the views of the dialog_auto_recharge_complete layout. inflate creates
 * the view tree and passes its root to bind. bind looks up twenty-six child views by ID, one after
 * another, and hands them with the root to the constructor. The resulting object exposes each view
 * as a final field and the root through getRoot. If any child cannot be found, bind stops at that
 * one and throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Every field is final and set once in the constructor, and there are no setters, so a binding
 * keeps referring to the views found when bind ran.
 */
public final class DialogAutoRechargeCompleteBinding implements ViewBinding {

  /**
   * The inflated root itself, which bind casts to ConstraintLayout rather than looking it up by
   * ID.
   */
  public final ConstraintLayout root;

  public final ImageView ivDottedLine;

  /**
   * A LottieAnimationView rather than a plain ImageView, so the layout's ivIcon entry must be of
   * that type or the cast at its lookup fails.
   */
  public final LottieAnimationView ivIcon;

  public final ConstraintLayout layoutBankAccount;

  public final ConstraintLayout layoutBankInfo;

  public final ConstraintLayout layoutBankName;

  public final ConstraintLayout layoutInfo;

  public final ConstraintLayout layoutInfoFirmBanking;

  public final ConstraintLayout layoutOpenPlatform;

  public final ConstraintLayout layoutPhoneNumber;

  public final ConstraintLayout layoutTitle;

  public final TextView tvAutoRechargeInfo;

  public final TextView tvBankName;

  public final TextView tvBankNameTitle;

  public final TextView tvBankNumber;

  public final TextView tvBankNumberTitle;

  public final TextView tvConfirm;

  /**
   * tvContents1 through tvContentsSub2 are CustomInfoContentsView instances despite the tv prefix,
   * and bind assigns them as that type, not as TextView.
   */
  public final CustomInfoContentsView tvContents1;

  public final CustomInfoContentsView tvContents2;

  public final CustomInfoContentsView tvContents3;

  public final CustomInfoContentsView tvContentsSub1;

  public final CustomInfoContentsView tvContentsSub2;

  public final TextView tvContentsTitle;

  public final TextView tvInfoTitle;

  public final TextView tvPhoneNumber;

  public final TextView tvPhoneNumberTitle;

  public final TextView tvTitle;

  /**
   * Only assigns, with no lookups or checks. Callers who build it directly instead of through bind
   * must supply the views themselves, and any null passed in is stored as given.
   */
  public DialogAutoRechargeCompleteBinding(ConstraintLayout root,
      ImageView ivDottedLine, LottieAnimationView ivIcon,
      ConstraintLayout layoutBankAccount, ConstraintLayout layoutBankInfo,
      ConstraintLayout layoutBankName, ConstraintLayout layoutInfo,
      ConstraintLayout layoutInfoFirmBanking, ConstraintLayout layoutOpenPlatform,
      ConstraintLayout layoutPhoneNumber, ConstraintLayout layoutTitle,
      TextView tvAutoRechargeInfo, TextView tvBankName,
      TextView tvBankNameTitle, TextView tvBankNumber,
      TextView tvBankNumberTitle, TextView tvConfirm,
      CustomInfoContentsView tvContents1, CustomInfoContentsView tvContents2,
      CustomInfoContentsView tvContents3, CustomInfoContentsView tvContentsSub1,
      CustomInfoContentsView tvContentsSub2, TextView tvContentsTitle,
      TextView tvInfoTitle, TextView tvPhoneNumber,
      TextView tvPhoneNumberTitle, TextView tvTitle) {
    this.root = root;
    this.ivDottedLine = ivDottedLine;
    this.ivIcon = ivIcon;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankInfo = layoutBankInfo;
    this.layoutBankName = layoutBankName;
    this.layoutInfo = layoutInfo;
    this.layoutInfoFirmBanking = layoutInfoFirmBanking;
    this.layoutOpenPlatform = layoutOpenPlatform;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutTitle = layoutTitle;
    this.tvAutoRechargeInfo = tvAutoRechargeInfo;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberTitle = tvBankNumberTitle;
    this.tvConfirm = tvConfirm;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContentsSub1 = tvContentsSub1;
    this.tvContentsSub2 = tvContentsSub2;
    this.tvContentsTitle = tvContentsTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the stored field, so repeated calls give the same ConstraintLayout.
    return root;
  }

  public static DialogAutoRechargeCompleteBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached; the caller must place it in a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  public static DialogAutoRechargeCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent, while a
    // non-null parent still supplies the root's layout params. Example: inflate(inflater,
    // container, true) inflates with container's params, then addView below attaches the root.
    View root = inflater.inflate(R.layout.dialog_auto_recharge_complete, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  public static DialogAutoRechargeCompleteBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is declared outside the labeled block, so it still holds the last ID tried after a break.
    // Each null check jumps straight past the return to the lines after the block.
    missingId: {
      id = R.id.ivDottedLine;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a view of another class throws ClassCastException
      // instead of yielding null.
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layoutBankInfo;
      ConstraintLayout layoutBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankInfo == null) {
        break missingId;
      }

      id = R.id.layoutBankName;
      ConstraintLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankName == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoFirmBanking;
      ConstraintLayout layoutInfoFirmBanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoFirmBanking == null) {
        break missingId;
      }

      id = R.id.layoutOpenPlatform;
      ConstraintLayout layoutOpenPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenPlatform == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoRechargeInfo;
      TextView tvAutoRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRechargeInfo == null) {
        break missingId;
      }

      // Order matters only for the error: if both tvBankName and tvConfirm are missing, tvBankName
      // is reported because it is tried first.
      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameTitle;
      TextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvBankNumberTitle;
      TextView tvBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContentsSub1;
      CustomInfoContentsView tvContentsSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsSub1 == null) {
        break missingId;
      }

      id = R.id.tvContentsSub2;
      CustomInfoContentsView tvContentsSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsSub2 == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so a missing tvTitle is reported only after the other
      // twenty-five children were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups succeed. The cast of rootView throws
      // ClassCastException if the layout root is some other view type.
      return new DialogAutoRechargeCompleteBinding((ConstraintLayout) rootView, ivDottedLine, ivIcon,
          layoutBankAccount, layoutBankInfo, layoutBankName, layoutInfo, layoutInfoFirmBanking,
          layoutOpenPlatform, layoutPhoneNumber, layoutTitle, tvAutoRechargeInfo, tvBankName,
          tvBankNameTitle, tvBankNumber, tvBankNumberTitle, tvConfirm, tvContents1, tvContents2,
          tvContents3, tvContentsSub1, tvContentsSub2, tvContentsTitle, tvInfoTitle, tvPhoneNumber,
          tvPhoneNumberTitle, tvTitle);
    }
    // Example: if layoutOpenPlatform is absent, the seven earlier lookups succeed and id holds
    // R.id.layoutOpenPlatform. The message then ends with that ID's full resource name, in
    // package:id/layoutOpenPlatform form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get no binding object at all when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
