/*
 * Holds typed references to the fifteen required child views of activity_main_op_change_payment,
 * whose root is a ConstraintLayout; among them are a RecyclerView and four CustomInfoContentsView
 * entries. Either inflate overload builds the view tree and passes it to bind, and the
 * one-argument overload uses no parent and no attachment. bind resolves each id in declaration
 * order and stops at the first one that is absent, throwing a NullPointerException that names it,
 * so an instance only exists with every field set. Nothing is reassigned after construction, so
 * the fields stay tied to the single tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ChangePaymentBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned unchanged by getRoot. All other fields are
   * views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ConstraintLayout layoutBottomGuide;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomInfoContentsView tvContents01;

  @NonNull
  public final CustomInfoContentsView tvContents02;

  @NonNull
  public final CustomInfoContentsView tvContents03;

  @NonNull
  public final CustomInfoContentsView tvContents04;

  @NonNull
  public final TextView tvFinalDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopSubTitle;

  @NonNull
  public final TextView tvTopSubTitle2;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only stores its arguments and performs no lookups or checks, so a caller invoking it directly
   * is responsible for passing views from one tree.
   */
  public ChangePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRefresh,
      @NonNull TextView btnSave, @NonNull ImageView ivDottedLine,
      @NonNull ConstraintLayout layoutBottomGuide, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull CustomInfoContentsView tvContents01,
      @NonNull CustomInfoContentsView tvContents02, @NonNull CustomInfoContentsView tvContents03,
      @NonNull CustomInfoContentsView tvContents04, @NonNull TextView tvFinalDate,
      @NonNull TextView tvTitle, @NonNull TextView tvTopSubTitle, @NonNull TextView tvTopSubTitle2,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnSave = btnSave;
    this.ivDottedLine = ivDottedLine;
    this.layoutBottomGuide = layoutBottomGuide;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvContents01 = tvContents01;
    this.tvContents02 = tvContents02;
    this.tvContents03 = tvContents03;
    this.tvContents04 = tvContents04;
    this.tvFinalDate = tvFinalDate;
    this.tvTitle = tvTitle;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopSubTitle2 = tvTopSubTitle2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout parameters here and addView below performs the attach. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_op_change_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before searching, so when a lookup returns null the break
    // leaves id pointing at that view. For example, if btnRefresh and btnSave are found but
    // ivDottedLine is not, id holds R.id.ivDottedLine and the later views are never searched.
    missingId: {
      id = R.id.btnRefresh;
      // findChildViewById is generic, so a view that exists under this id but is not a TextView
      // makes the assignment throw ClassCastException rather than yield null.
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.layoutBottomGuide;
      ConstraintLayout layoutBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomGuide == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContents01;
      CustomInfoContentsView tvContents01 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents01 == null) {
        break missingId;
      }

      id = R.id.tvContents02;
      CustomInfoContentsView tvContents02 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents02 == null) {
        break missingId;
      }

      id = R.id.tvContents03;
      CustomInfoContentsView tvContents03 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents03 == null) {
        break missingId;
      }

      id = R.id.tvContents04;
      CustomInfoContentsView tvContents04 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents04 == null) {
        break missingId;
      }

      id = R.id.tvFinalDate;
      TextView tvFinalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopSubTitle;
      TextView tvTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTopSubTitle2;
      TextView tvTopSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast to ConstraintLayout fails
      // if the root of the bound view is some other type.
      return new ChangePaymentBinding((ConstraintLayout) rootView, btnRefresh, btnSave,
          ivDottedLine, layoutBottomGuide, layoutTop, recyclerView, tvContents01, tvContents02,
          tvContents03, tvContents04, tvFinalDate, tvTitle, tvTopSubTitle, tvTopSubTitle2,
          tvTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
