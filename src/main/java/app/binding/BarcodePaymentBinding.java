/*
 * Binds the views of the activity_barcode_payment layout to typed, final fields so screen code can
 * reach each one without its own lookup. Control runs from either inflate overload, which inflates
 * the layout and hands its root to bind. bind finds each required child by id and passes them all
 * to the constructor. bind stops at the first child it cannot find and throws, so a returned
 * instance always has every field set. The fields are assigned once in the constructor and never
 * changed, so one instance stays tied to one inflated view tree.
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
 * Implements ViewBinding so callers can use it generically through getRoot; an instance holds
 * strong references to the whole view tree for as long as it is reachable.
 */
public final class BarcodePaymentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id. The typed fields below
   * instead require the layout element to be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final View cnvgTagCursor;

  @NonNull
  public final View cnvgTagIv;

  @NonNull
  public final ConstraintLayout cnvgTagLL;

  @NonNull
  public final TextView cnvgTagTv;

  /**
   * The layout element with this id must be this app class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomDepositAmountView depositAmountView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so toggling this one field can show or hide those views together.
   */
  @NonNull
  public final Group groupMethodBarcode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivDim;

  @NonNull
  public final View ivHolding;

  @NonNull
  public final ImageView ivMethodBarcode;

  @NonNull
  public final ImageView ivMethodQr;

  @NonNull
  public final View ivRefresh;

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
  public final ConstraintLayout layoutMethodDim;

  @NonNull
  public final ConstraintLayout layoutRefresh;

  @NonNull
  public final ConstraintLayout layoutToReading;

  @NonNull
  public final ConstraintLayout layoutValidTime;

  @NonNull
  public final ConstraintLayout tagLl;

  @NonNull
  public final TextView tvAutoRecharge;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDimMsg;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTagRefresh;

  @NonNull
  public final TextView tvTagToReading;

  @NonNull
  public final TextView tvTagValidTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTime;

  /**
   * The last child bind checks, so a layout missing only this view fails only after all other
   * lookups succeed.
   */
  @NonNull
  public final View vLine;

  public BarcodePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View cnvgTagCursor,
      @NonNull View cnvgTagIv, @NonNull ConstraintLayout cnvgTagLL, @NonNull TextView cnvgTagTv,
      @NonNull CustomDepositAmountView depositAmountView, @NonNull Group groupMethodBarcode,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull ImageView ivDim,
      @NonNull View ivHolding, @NonNull ImageView ivMethodBarcode, @NonNull ImageView ivMethodQr,
      @NonNull View ivRefresh, @NonNull View ivToReading, @NonNull ConstraintLayout layoutBarcode,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutClose,
      @NonNull ConstraintLayout layoutMethod, @NonNull ConstraintLayout layoutMethodDim,
      @NonNull ConstraintLayout layoutRefresh, @NonNull ConstraintLayout layoutToReading,
      @NonNull ConstraintLayout layoutValidTime, @NonNull ConstraintLayout tagLl,
      @NonNull TextView tvAutoRecharge, @NonNull TextView tvBarcode, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvDimMsg, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvTagRefresh, @NonNull TextView tvTagToReading,
      @NonNull TextView tvTagValidTime, @NonNull TextView tvTitle, @NonNull TextView tvValidTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cnvgTagCursor = cnvgTagCursor;
    this.cnvgTagIv = cnvgTagIv;
    this.cnvgTagLL = cnvgTagLL;
    this.cnvgTagTv = cnvgTagTv;
    this.depositAmountView = depositAmountView;
    this.groupMethodBarcode = groupMethodBarcode;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivDim = ivDim;
    this.ivHolding = ivHolding;
    this.ivMethodBarcode = ivMethodBarcode;
    this.ivMethodQr = ivMethodQr;
    this.ivRefresh = ivRefresh;
    this.ivToReading = ivToReading;
    this.layoutBarcode = layoutBarcode;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutClose = layoutClose;
    this.layoutMethod = layoutMethod;
    this.layoutMethodDim = layoutMethodDim;
    this.layoutRefresh = layoutRefresh;
    this.layoutToReading = layoutToReading;
    this.layoutValidTime = layoutValidTime;
    this.tagLl = tagLl;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBarcode = tvBarcode;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvDimMsg = tvDimMsg;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTagRefresh = tvTagRefresh;
    this.tvTagToReading = tvTagToReading;
    this.tvTagValidTime = tvTagValidTime;
    this.tvTitle = tvTitle;
    this.tvValidTime = tvValidTime;
    this.vLine = vLine;
  }

  /**
   * Satisfies ViewBinding; this is the view to hand to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static BarcodePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.activity_barcode_payment, parent, false);
    // Attaching by hand keeps root as the view passed on to bind; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; rootView must be a ConstraintLayout that contains every
   * required id below it, or this throws.
   */
  @NonNull
  public static BarcodePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw. The label shares its name with the later String without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Example: if tvTitle and vLine are both absent, the tvTitle check runs first, so id equals
      // R.id.tvTitle and that name appears in the message.
      id = R.id.cnvgTagCursor;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id never satisfies a lookup; if rootView is not a ViewGroup, this first lookup already
      // fails.
      View cnvgTagCursor = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagCursor == null) {
        break missingId;
      }

      id = R.id.cnvgTagIv;
      View cnvgTagIv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagIv == null) {
        break missingId;
      }

      id = R.id.cnvgTagLL;
      ConstraintLayout cnvgTagLL = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagLL == null) {
        break missingId;
      }

      id = R.id.cnvgTagTv;
      TextView cnvgTagTv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagTv == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking to the missing-id report.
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

      id = R.id.ivDim;
      ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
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

      id = R.id.ivRefresh;
      View ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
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

      id = R.id.layoutMethodDim;
      ConstraintLayout layoutMethodDim = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethodDim == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      ConstraintLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutToReading;
      ConstraintLayout layoutToReading = ViewBindings.findChildViewById(rootView, id);
      if (layoutToReading == null) {
        break missingId;
      }

      id = R.id.layoutValidTime;
      ConstraintLayout layoutValidTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidTime == null) {
        break missingId;
      }

      id = R.id.tagLl;
      ConstraintLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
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

      id = R.id.tvDimMsg;
      TextView tvDimMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDimMsg == null) {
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

      id = R.id.tvTagRefresh;
      TextView tvTagRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRefresh == null) {
        break missingId;
      }

      id = R.id.tvTagToReading;
      TextView tvTagToReading = ViewBindings.findChildViewById(rootView, id);
      if (tvTagToReading == null) {
        break missingId;
      }

      id = R.id.tvTagValidTime;
      TextView tvTagValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagValidTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and that happens only after every child has been checked.
      return new BarcodePaymentBinding((ConstraintLayout) rootView, cnvgTagCursor, cnvgTagIv,
          cnvgTagLL, cnvgTagTv, depositAmountView, groupMethodBarcode, ivCard, ivZalbenix, ivDim,
          ivHolding, ivMethodBarcode, ivMethodQr, ivRefresh, ivToReading, layoutBarcode,
          layoutCardInfo, layoutClose, layoutMethod, layoutMethodDim, layoutRefresh,
          layoutToReading, layoutValidTime, tagLl, tvAutoRecharge, tvBarcode, tvCardBalance,
          tvCardName, tvDimMsg, tvMessage1, tvMessage2, tvTagRefresh, tvTagToReading,
          tvTagValidTime, tvTitle, tvValidTime, vLine);
    }
    // Reached only through a break, because the block ends in a return. getResourceName turns the
    // numeric id into its package:type/entry form, so the message names the view as the layout
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
