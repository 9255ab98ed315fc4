/*
 * Binds the fragment_transfer_history layout to eight typed children and its ConstraintLayout
 * root. inflate takes an explicit parent and attach flag, inflates without attaching, adds the
 * root to the parent on request, and passes it to bind. bind resolves every child in a fixed order
 * and builds the binding only if all are found. The first missing one aborts with a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TransferHistoryFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoUsageHistory;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHistoryEmpty;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass for
   * bind's inserted cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvGoUsageHistory;

  @NonNull
  public final TextView tvGoUsageHistoryTitle;

  /**
   * Stores references as given. No runtime check backs the NonNull annotations, so only bind
   * guarantees non-null fields.
   */
  public TransferHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoUsageHistory, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clHistoryEmpty, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView rvHistory, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvGoUsageHistory, @NonNull TextView tvGoUsageHistoryTitle) {
    this.rootView = rootView;
    this.clGoUsageHistory = clGoUsageHistory;
    this.clHistory = clHistory;
    this.clHistoryEmpty = clHistoryEmpty;
    this.ivEmpty = ivEmpty;
    this.rvHistory = rvHistory;
    this.tvEmpty = tvEmpty;
    this.tvGoUsageHistory = tvGoUsageHistory;
    this.tvGoUsageHistoryTitle = tvGoUsageHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, and the parent, if any,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_transfer_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.clGoUsageHistory;
      ConstraintLayout clGoUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (clGoUsageHistory == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clHistoryEmpty;
      ConstraintLayout clHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // Like ivEmpty, this lookup depends on the layout declaring an AppCompatTextView or a
      // subclass under this id. A view of an unrelated class fails the cast with
      // ClassCastException.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGoUsageHistory;
      TextView tvGoUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUsageHistory == null) {
        break missingId;
      }

      id = R.id.tvGoUsageHistoryTitle;
      TextView tvGoUsageHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUsageHistoryTitle == null) {
        break missingId;
      }

      return new TransferHistoryFragmentBinding((ConstraintLayout) rootView, clGoUsageHistory,
          clHistory, clHistoryEmpty, ivEmpty, rvHistory, tvEmpty, tvGoUsageHistory,
          tvGoUsageHistoryTitle);
    }
    // If clHistory and rvHistory were both absent, the message names clHistory, because id keeps
    // the value from the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
