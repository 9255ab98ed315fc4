/*
 * Binds layout item_usage_op_history_lost_card_info to eleven typed fields: three ConstraintLayout
 * containers, one plain View, two ImageViews and five TextViews. The only inflate overload creates
 * the tree detached and hands it to bind. bind looks the children up in field order and builds the
 * binding only if none is absent; otherwise it throws with the failing ID's resource name.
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

public final class ItemUsageOpHistoryLostCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clSummary;

  /**
   * dummyView is typed as plain View, so any view class under its ID is accepted. It is still
   * required, and bind throws if the layout lacks it.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivCardFilter;

  @NonNull
  public final ImageView ivSummaryInfo;

  @NonNull
  public final TextView tvCardFilter;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryAmt;

  public ItemUsageOpHistoryLostCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clSort,
      @NonNull ConstraintLayout clSummary, @NonNull View dummyView, @NonNull ImageView ivCardFilter,
      @NonNull ImageView ivSummaryInfo, @NonNull TextView tvCardFilter, @NonNull TextView tvPeriod,
      @NonNull TextView tvSort, @NonNull TextView tvSummary, @NonNull TextView tvSummaryAmt) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clSort = clSort;
    this.clSummary = clSummary;
    this.dummyView = dummyView;
    this.ivCardFilter = ivCardFilter;
    this.ivSummaryInfo = ivSummaryInfo;
    this.tvCardFilter = tvCardFilter;
    this.tvPeriod = tvPeriod;
    this.tvSort = tvSort;
    this.tvSummary = tvSummary;
    this.tvSummaryAmt = tvSummaryAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists for this layout. Callers without a container pass a null
   * parent with attachToParent false, which ignores the root's layout_* attributes; true with a
   * null parent throws at addView.
   */
  @NonNull
  public static ItemUsageOpHistoryLostCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usage_op_history_lost_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageOpHistoryLostCardInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if tvPeriod is absent, id stays
    // R.id.tvPeriod and tvSort, tvSummary and tvSummaryAmt are never looked up.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clSort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivCardFilter;
      ImageView ivCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFilter == null) {
        break missingId;
      }

      id = R.id.ivSummaryInfo;
      ImageView ivSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryInfo == null) {
        break missingId;
      }

      id = R.id.tvCardFilter;
      TextView tvCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFilter == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryAmt;
      TextView tvSummaryAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The five TextViews and the three
      // ConstraintLayouts each share a type, so a swap within either run compiles but binds the
      // wrong views. The root cast throws ClassCastException for a non-ConstraintLayout root.
      return new ItemUsageOpHistoryLostCardInfoBinding((ConstraintLayout) rootView, clCard, clSort,
          clSummary, dummyView, ivCardFilter, ivSummaryInfo, tvCardFilter, tvPeriod, tvSort,
          tvSummary, tvSummaryAmt);
    }
    // getResourceName turns the int ID into its package:id/entry name. For example, an absent
    // clSummary yields a message ending in id/clSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
