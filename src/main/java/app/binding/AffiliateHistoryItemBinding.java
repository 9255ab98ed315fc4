/*
 * Holds typed references to the views of one affiliate history row (icon, line images, vertical
 * line, three containers and text for title, point name, amount, date and time), so callers can
 * fill a row without repeated lookups. inflate builds the row layout and hands its root to bind;
 * bind can also be given a root inflated elsewhere. bind resolves each view by ID in a fixed order
 * and either returns a binding with every view present or throws, naming the first view it could
 * not find.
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

public final class AffiliateHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final View ivVerticalLine;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutPointInfo;

  @NonNull
  public final ConstraintLayout layoutTransaction;

  @NonNull
  public final TextView tvAffiliatePointName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public AffiliateHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLine, @NonNull View ivVerticalLine,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutPointInfo,
      @NonNull ConstraintLayout layoutTransaction, @NonNull TextView tvAffiliatePointName,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    // Stores the given views as passed, with no null checks of its own; a binding built through
    // bind has already had each one located.
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivVerticalLine = ivVerticalLine;
    this.layoutContents = layoutContents;
    this.layoutPointInfo = layoutPointInfo;
    this.layoutTransaction = layoutTransaction;
    this.tvAffiliatePointName = tvAffiliatePointName;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row root itself rather than the
    // parent; a non-null parent still lets the inflater build layout params matching the parent's
    // type.
    View root = inflater.inflate(R.layout.item_affiliate_history, parent, false);
    // Attaching is done by hand only when asked, and that path calls addView on parent, so it
    // needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateHistoryItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a failed lookup it still holds the ID of the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block; only when all eleven views
    // are found does the method return from inside it.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // ID; a view with this ID but another class fails with ClassCastException on assignment
      // instead.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivVerticalLine;
      View ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutPointInfo;
      ConstraintLayout layoutPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointInfo == null) {
        break missingId;
      }

      id = R.id.layoutTransaction;
      ConstraintLayout layoutTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransaction == null) {
        break missingId;
      }

      id = R.id.tvAffiliatePointName;
      TextView tvAffiliatePointName = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatePointName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AffiliateHistoryItemBinding((ConstraintLayout) rootView, ivIcon, ivLine,
          ivVerticalLine, layoutContents, layoutPointInfo, layoutTransaction, tvAffiliatePointName,
          tvAmount, tvDate, tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so a missing tvAmount gives a message ending in id/tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so with several views absent only the earliest in the order
    // above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
