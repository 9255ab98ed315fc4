/*
 * Gives typed access to the views of the dialog_transfer_from_card_point layout. Each inflate
 * overload builds the tree from that layout and calls bind on its root. bind looks up fifteen
 * required descendants by id in declaration order and throws on the first missing one. When all
 * are present, it builds an instance from the root and the found views. Callers read the public
 * fields directly and use getRoot as the view to show.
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

public final class DialogTransferFromCardPointBinding implements ViewBinding {
  /**
   * The same view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalanceIncentive;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout is required here; any other container type with this id fails at the lookup's
   * assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout llPointList;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvIncentiveAmount;

  @NonNull
  public final TextView tvIncentiveName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any element carrying this id satisfies the lookup, whatever its
   * class.
   */
  @NonNull
  public final View viewLine;

  /**
   * No validation happens here; a caller building an instance directly must supply real, non-null
   * views to keep the field annotations true.
   */
  public DialogTransferFromCardPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalanceIncentive, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clPoint, @NonNull ImageView ivAlert, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPointList,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceName,
      @NonNull TextView tvConfirm, @NonNull TextView tvErrMsg,
      @NonNull TextView tvIncentiveAmount, @NonNull TextView tvIncentiveName,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBalanceIncentive = clBalanceIncentive;
    this.clError = clError;
    this.clPoint = clPoint;
    this.ivAlert = ivAlert;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.llPointList = llPointList;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceName = tvBalanceName;
    this.tvConfirm = tvConfirm;
    this.tvErrMsg = tvErrMsg;
    this.tvIncentiveAmount = tvIncentiveAmount;
    this.tvIncentiveName = tvIncentiveName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferFromCardPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are ignored and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferFromCardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_transfer_from_card_point, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferFromCardPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The id variable sits outside this block so its last value survives the break and can be
    // named in the exception.
    missingId: {
      id = R.id.clBalanceIncentive;
      // Lookups search below rootView only, so an id placed on the root itself would not be found.
      ConstraintLayout clBalanceIncentive = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceIncentive == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clPoint;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPointList;
      LinearLayout llPointList = ViewBindings.findChildViewById(rootView, id);
      if (llPointList == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceName;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmount;
      TextView tvIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.tvIncentiveName;
      TextView tvIncentiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root class throws
      // ClassCastException after all fifteen lookups have passed.
      return new DialogTransferFromCardPointBinding((ConstraintLayout) rootView, clBalanceIncentive,
          clError, clPoint, ivAlert, ivCheck, ivClose, llPointList, tvBalanceAmount, tvBalanceName,
          tvConfirm, tvErrMsg, tvIncentiveAmount, tvIncentiveName, tvTitle, viewLine);
    }
    // Only the first gap is reported: if clError and every later id were absent, the block would
    // end at the second lookup and name id/clError alone, with each later gap surfacing one at a
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
