/*
 * Binds the views of the dialog_usage_history_op_month_select layout to typed final fields, so
 * callers reach each child without their own lookups. Callers get an instance in one of two ways:
 * inflate builds the view tree and hands its root to bind, or they call bind on a tree that
 * already exists. bind looks up thirteen required children by id in a fixed order. It then passes
 * them all to the constructor, or it throws an exception that names the first one absent. An
 * instance holds only these view references and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogUsageHistoryOpMonthSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The field root holds the same object, because bind fills both
   * fields from the one cast root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDirect;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final ConstraintLayout clSubMain;

  /**
   * This is an alias of rootView, not a separate child. bind passes the cast root view for both
   * this field and rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDirectHint;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run rootView, clDirect, root, clPeriod, which is not the field order, and bind
   * passes its arguments in that same sequence. The constructor checks nothing, so code that calls
   * it directly skips every presence check that bind makes.
   */
  public DialogUsageHistoryOpMonthSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDirect, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPeriod, @NonNull ConstraintLayout clSubMain,
      @NonNull ImageView ivClose, @NonNull ImageView ivDash, @NonNull LinearLayout llMonth,
      @NonNull NestedScrollView nsFilterList, @NonNull TextView tvConfirm,
      @NonNull TextView tvDirect, @NonNull TextView tvDirectHint, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDirect = clDirect;
    this.clPeriod = clPeriod;
    this.clSubMain = clSubMain;
    this.root = root;
    this.ivClose = ivClose;
    this.ivDash = ivDash;
    this.llMonth = llMonth;
    this.nsFilterList = nsFilterList;
    this.tvConfirm = tvConfirm;
    this.tvDirect = tvDirect;
    this.tvDirectHint = tvDirectHint;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogUsageHistoryOpMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageHistoryOpMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that
    // container without attaching it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_usage_history_op_month_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id looked up below. findChildViewById
   * searches only the descendants of rootView, at any depth, and not rootView itself.
   */
  @NonNull
  public static DialogUsageHistoryOpMonthSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.clDirect;
      ConstraintLayout clDirect = ViewBindings.findChildViewById(rootView, id);
      if (clDirect == null) {
        break missingId;
      }

      // This cast runs only after clDirect is found. A root with no clDirect therefore reports
      // that missing id before any ClassCastException from a root of the wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.clSubMain;
      ConstraintLayout clSubMain = ViewBindings.findChildViewById(rootView, id);
      if (clSubMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDash;
      ImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tvDirectHint;
      TextView tvDirectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectHint == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUsageHistoryOpMonthSelectBinding((ConstraintLayout) rootView, clDirect,
          root, clPeriod, clSubMain, ivClose, ivDash, llMonth, nsFilterList, tvConfirm, tvDirect,
          tvDirectHint, tvEnd, tvStart, tvTitle);
    }
    // This line is reached only through a break, and id holds the lookup that failed. For example,
    // with clPeriod and tvTitle both absent, the message names clPeriod, because the checks stop
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
