/*
 * Gives typed, final references to the 29 child views of one inflated layout plus its
 * ConstraintLayout root. The two inflate overloads build the tree from the
 * activity_barcode_cancel_payment layout and pass its root to bind. bind looks up each child by id
 * in a fixed order, then either hands all of them to the constructor or throws for the first one
 * it cannot find. The constructor only stores what it is given, and getRoot returns the root that
 * bind was called with. Instances share no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;

/**
 * Callers typed only against ViewBinding can reach the tree through getRoot alone; the public
 * fields are the way to the individual children.
 */
public final class BarcodeCancelPaymentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast rather than an id lookup, so it is that very
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, like cnvgTagIv, ivHolding, ivToReading and vLine, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View cnvgTagCursor;

  @NonNull
  public final View cnvgTagIv;

  @NonNull
  public final ConstraintLayout cnvgTagLayout;

  @NonNull
  public final TextView cnvgTagTv;

  @NonNull
  public final CustomDepositAmountView depositAmountView;

  /**
   * Visibility set on this ConstraintLayout Group is applied to the views it references, so
   * changing a referenced view's visibility directly can be overridden when the group updates.
   */
  @NonNull
  public final Group groupMethodBarcode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final View ivHolding;

  @NonNull
  public final ImageView ivMethodBarcode;

  @NonNull
  public final ImageView ivMethodQr;

  @NonNull
  public final View ivToReading;

  @NonNull
  public final ConstraintLayout layoutBarcode;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutMethod;

  @NonNull
  public final ConstraintLayout layoutToReading;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAutoRecharge;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCancelAmount;

  @NonNull
  public final TextView tvCancelAmountTag;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTagToReading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores each argument unchanged and checks nothing; bind calls it only after every lookup has
   * returned a non-null view, so building an instance directly skips that guarantee.
   */
  public BarcodeCancelPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cnvgTagCursor, @NonNull View cnvgTagIv, @NonNull ConstraintLayout cnvgTagLayout,
      @NonNull TextView cnvgTagTv, @NonNull CustomDepositAmountView depositAmountView,
      @NonNull Group groupMethodBarcode, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull View ivHolding, @NonNull ImageView ivMethodBarcode, @NonNull ImageView ivMethodQr,
      @NonNull View ivToReading, @NonNull ConstraintLayout layoutBarcode,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutClose,
      @NonNull ConstraintLayout layoutMethod, @NonNull ConstraintLayout layoutToReading,
      @NonNull ConstraintLayout tagLayout, @NonNull TextView tvAutoRecharge,
      @NonNull TextView tvBarcode, @NonNull TextView tvCancelAmount,
      @NonNull TextView tvCancelAmountTag, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvMessage1, @NonNull TextView tvMessage2,
      @NonNull TextView tvTagToReading, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cnvgTagCursor = cnvgTagCursor;
    this.cnvgTagIv = cnvgTagIv;
    this.cnvgTagLayout = cnvgTagLayout;
    this.cnvgTagTv = cnvgTagTv;
    this.depositAmountView = depositAmountView;
    this.groupMethodBarcode = groupMethodBarcode;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivHolding = ivHolding;
    this.ivMethodBarcode = ivMethodBarcode;
    this.ivMethodQr = ivMethodQr;
    this.ivToReading = ivToReading;
    this.layoutBarcode = layoutBarcode;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutClose = layoutClose;
    this.layoutMethod = layoutMethod;
    this.layoutToReading = layoutToReading;
    this.tagLayout = tagLayout;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBarcode = tvBarcode;
    this.tvCancelAmount = tvCancelAmount;
    this.tvCancelAmountTag = tvCancelAmountTag;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTagToReading = tvTagToReading;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, matching the cast performed in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent, LayoutInflater cannot create
   * LayoutParams for the root, so the layout_ attributes on the root are ignored.
   */
  @NonNull
  public static BarcodeCancelPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCancelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the new root, and bind would then cast and search the wrong view. A non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_barcode_cancel_payment, parent, false);
    // Attaching requires a parent; attachToParent true with a null parent calls addView on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, as long as it contains all 29 ids and its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static BarcodeCancelPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the id that failed; the
    // block's last statement returns, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.cnvgTagCursor;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, and returns null when nothing matches.
      View cnvgTagCursor = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagCursor == null) {
        break missingId;
      }

      id = R.id.cnvgTagIv;
      View cnvgTagIv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagIv == null) {
        break missingId;
      }

      // The id is cnvgTagLL while the field is cnvgTagLayout, so renaming either side means
      // editing this lookup and the constructor argument together.
      id = R.id.cnvgTagLL;
      ConstraintLayout cnvgTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagLayout == null) {
        break missingId;
      }

      id = R.id.cnvgTagTv;
      TextView cnvgTagTv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagTv == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountView == null) {
        break missingId;
      }

      id = R.id.groupMethodBarcode;
      Group groupMethodBarcode = ViewBindings.findChildViewById(rootView, id);
      if (groupMethodBarcode == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      View ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.ivMethodBarcode;
      ImageView ivMethodBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodBarcode == null) {
        break missingId;
      }

      id = R.id.ivMethodQr;
      ImageView ivMethodQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodQr == null) {
        break missingId;
      }

      id = R.id.ivToReading;
      View ivToReading = ViewBindings.findChildViewById(rootView, id);
      if (ivToReading == null) {
        break missingId;
      }

      id = R.id.layoutBarcode;
      ConstraintLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutMethod;
      ConstraintLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layoutToReading;
      ConstraintLayout layoutToReading = ViewBindings.findChildViewById(rootView, id);
      if (layoutToReading == null) {
        break missingId;
      }

      // Same mismatch as above: the id tagLl is stored in the field tagLayout.
      id = R.id.tagLl;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAutoRecharge;
      TextView tvAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRecharge == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvCancelAmount;
      TextView tvCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAmount == null) {
        break missingId;
      }

      id = R.id.tvCancelAmountTag;
      TextView tvCancelAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAmountTag == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvTagToReading;
      TextView tvTagToReading = ViewBindings.findChildViewById(rootView, id);
      if (tvTagToReading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all 29 lookups have already passed.
      return new BarcodeCancelPaymentBinding((ConstraintLayout) rootView, cnvgTagCursor, cnvgTagIv,
          cnvgTagLayout, cnvgTagTv, depositAmountView, groupMethodBarcode, ivCard, ivZalbenix,
          ivHolding, ivMethodBarcode, ivMethodQr, ivToReading, layoutBarcode, layoutCardInfo,
          layoutClose, layoutMethod, layoutToReading, tagLayout, tvAutoRecharge, tvBarcode,
          tvCancelAmount, tvCancelAmountTag, tvCardBalance, tvCardName, tvMessage1, tvMessage2,
          tvTagToReading, tvTitle, vLine);
    }
    // getResourceName gives the package:type/entry form, so if ivCard is missing the message ends
    // in id/ivCard; an id the resources do not know would raise Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Names exactly one view, the first absent one in lookup order; children after it are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
