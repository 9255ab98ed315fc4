/*
 * Binds the views of the affiliate point card select layout to typed fields, so callers reach each
 * view without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. Bind finds sixteen required descendants by id in a fixed order and passes them, with
 * the root, to the constructor. If any lookup returns null, bind stops at that view and throws, so
 * an instance only exists when every field is non-null. The instance keeps no state beyond these
 * final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AffiliatePointCardSelectBinding implements ViewBinding {
  /**
   * Bind casts the view it is given to ConstraintLayout, so a layout whose top element is another
   * type fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutTransfer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomInfoContentsView tvInfo1;

  @NonNull
  public final CustomInfoContentsView tvInfo2;

  @NonNull
  public final CustomInfoContentsView tvInfo3;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalPointUnit;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferTitle;

  @NonNull
  public final TextView tvTransferToCard;

  @NonNull
  public final View viewContents;

  /**
   * Stores references only and does no lookup or checking, so a caller using it directly must
   * supply the views in exactly this parameter order, which bind follows.
   */
  public AffiliatePointCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutPoint, @NonNull ConstraintLayout layoutTransfer,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomInfoContentsView tvInfo1, @NonNull CustomInfoContentsView tvInfo2,
      @NonNull CustomInfoContentsView tvInfo3, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvTotalPoint, @NonNull TextView tvTotalPointUnit,
      @NonNull TextView tvTransfer, @NonNull TextView tvTransferTitle,
      @NonNull TextView tvTransferToCard, @NonNull View viewContents) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.layoutInfo = layoutInfo;
    this.layoutPoint = layoutPoint;
    this.layoutTransfer = layoutTransfer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalPointUnit = tvTotalPointUnit;
    this.tvTransfer = tvTransfer;
    this.tvTransferTitle = tvTransferTitle;
    this.tvTransferToCard = tvTransferToCard;
    this.viewContents = viewContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was stored, which is the view a caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static AffiliatePointCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater does not apply layout attributes
    // declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliatePointCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes, but attachment is always false here and is handled below.
    View root = inflater.inflate(R.layout.activity_affiliate_point_card_select, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // attachment must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AffiliatePointCardSelectBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when the block is left early, it holds the id of the first
    // view that was not found.
    int id;
    // Labeled block used as an early exit: each break skips the constructor call and falls through
    // to the error path below.
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names only the first
      // one reached, for example layoutContents before layoutInfo.
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layoutTransfer;
      ConstraintLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      CustomInfoContentsView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      CustomInfoContentsView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      CustomInfoContentsView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalPointUnit;
      TextView tvTotalPointUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointUnit == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferToCard;
      TextView tvTransferToCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToCard == null) {
        break missingId;
      }

      id = R.id.viewContents;
      View viewContents = ViewBindings.findChildViewById(rootView, id);
      if (viewContents == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the root itself is a
      // ConstraintLayout.
      return new AffiliatePointCardSelectBinding((ConstraintLayout) rootView, layoutContents,
          layoutInfo, layoutPoint, layoutTransfer, recyclerView, scrollView, tvInfo1, tvInfo2,
          tvInfo3, tvInfoTitle, tvTotalPoint, tvTotalPointUnit, tvTransfer, tvTransferTitle,
          tvTransferToCard, viewContents);
    }
    // Turns the numeric id into its resource name, so a missing tvTransfer yields a name of the
    // form package:id/tvTransfer and the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, matching the @NonNull return of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
