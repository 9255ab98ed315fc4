/*
 * Holds final, typed references to the sixteen id'd views of one transfer-history item and its
 * ConstraintLayout root, so the item can be filled without repeated tree searches. inflate builds
 * the item and passes its root to bind; bind can also wrap an item view that already exists. bind
 * looks up every id in field order and builds the object only when all are present, otherwise it
 * throws on the first missing one, so a returned binding never has an unset field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

// Binding class for R.layout.item_transfer_history.
public final class ItemTransferHistoryBinding implements ViewBinding {
  /**
   * The item's top view, exactly what bind received; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Four containers follow; a visibility change on one applies to every view inside it.
   */
  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clLineFirst;

  @NonNull
  public final ConstraintLayout clRejectAccept;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView ivTransferStatus;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvMobilenumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTransferDate;

  @NonNull
  public final TextView tvTransferStatus;

  /**
   * vNew and vSecondDivider are typed only as View, so only the general View API, such as
   * visibility and background, is available through them.
   */
  @NonNull
  public final View vNew;

  @NonNull
  public final View vSecondDivider;

  public ItemTransferHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clLineFirst,
      @NonNull ConstraintLayout clRejectAccept, @NonNull ConstraintLayout clSecond,
      @NonNull ImageView ivTransferStatus, @NonNull TextView tvAccept, @NonNull TextView tvAmount,
      @NonNull TextView tvCancel, @NonNull TextView tvMethodName, @NonNull TextView tvMobilenumber,
      @NonNull TextView tvName, @NonNull TextView tvReject, @NonNull TextView tvTransferDate,
      @NonNull TextView tvTransferStatus, @NonNull View vNew, @NonNull View vSecondDivider) {
    this.rootLayout = rootLayout;
    this.clContents = clContents;
    this.clLineFirst = clLineFirst;
    this.clRejectAccept = clRejectAccept;
    this.clSecond = clSecond;
    this.ivTransferStatus = ivTransferStatus;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvMethodName = tvMethodName;
    this.tvMobilenumber = tvMobilenumber;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferStatus = tvTransferStatus;
    this.vNew = vNew;
    this.vSecondDivider = vSecondDivider;
  }

  /**
   * Always the root given to bind, never a fresh view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the item root itself comes back; a non-null parent
    // still supplies matching layout params for when the item is added later.
    View root = inflater.inflate(R.layout.item_transfer_history, parent, false);
    // With attachToParent true, parent must be non-null; adding the same root again elsewhere
    // would fail because a view cannot have two parents.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the missing view when the block is left early.
    int id;
    // Every break leaves this block and reaches the throw; only a pass through all sixteen checks
    // reaches the return.
    missingId: {
      id = R.id.clContents;
      // Null here means rootView is not a ViewGroup or has no view with this id below it; the root
      // itself is never matched.
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clLineFirst;
      ConstraintLayout clLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (clLineFirst == null) {
        break missingId;
      }

      id = R.id.clRejectAccept;
      ConstraintLayout clRejectAccept = ViewBindings.findChildViewById(rootView, id);
      if (clRejectAccept == null) {
        break missingId;
      }

      id = R.id.clSecond;
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.ivTransferStatus;
      ImageView ivTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferStatus == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tvMobilenumber;
      TextView tvMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilenumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTransferDate;
      TextView tvTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDate == null) {
        break missingId;
      }

      id = R.id.tvTransferStatus;
      TextView tvTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      id = R.id.vNew;
      // Any view class is accepted for this id, since the variable is a plain View; only absence
      // can fail this lookup.
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.vSecondDivider;
      View vSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSecondDivider == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException before any binding exists.
      return new ItemTransferHistoryBinding((ConstraintLayout) rootView, clContents, clLineFirst,
          clRejectAccept, clSecond, ivTransferStatus, tvAccept, tvAmount, tvCancel, tvMethodName,
          tvMobilenumber, tvName, tvReject, tvTransferDate, tvTransferStatus, vNew, vSecondDivider);
    }
    // Example: if vNew were missing, the fourteen lookups before it succeed, id holds R.id.vNew,
    // and the message ends with package:id/vNew; vSecondDivider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
