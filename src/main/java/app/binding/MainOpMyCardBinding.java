/*
 * Binds the fragment_main_op_my_card layout, gathering its ConstraintLayout root and twenty-five
 * required descendants into final fields for the screen code. The descendants are TextViews,
 * ImageViews, nested ConstraintLayouts, plain Views, a RecyclerView and a CustomRefreshLayout.
 * bind looks up each id in one fixed sequence and builds the binding only when all of them
 * resolve. The first absent id ends the labelled block and is reported by resource name in a
 * NullPointerException. inflate inflates without attaching, optionally adds the root to parent,
 * and then calls bind. The root is held twice, as rootLayout and layoutRoot, and both point at one
 * instance.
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
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state, so
 * each instance stays tied to the one view tree it was bound to.
 */
public final class MainOpMyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnEmptyApply;

  @NonNull
  public final TextView btnEmptyRegister;

  @NonNull
  public final ConstraintLayout fakeLayout;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivUserCash;

  @NonNull
  public final ConstraintLayout layoutAddCard;

  /**
   * This is the same instance as rootLayout. bind casts rootView once for this field and again for
   * rootLayout, and both casts yield that one object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutTabBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutUserCash;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvUserCash;

  @NonNull
  public final TextView tvUserCashBalance;

  /**
   * Declared as a plain View, like viewTab1 and viewTab2, so any widget class under these ids
   * passes the lookup without a cast failure.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  /**
   * All 27 parameters are positional and many share a type, so two swapped arguments of one type
   * would still compile while pointing fields at the wrong views. The call in bind must follow
   * this exact order.
   */
  public MainOpMyCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnEmptyApply, @NonNull TextView btnEmptyRegister,
      @NonNull ConstraintLayout fakeLayout, @NonNull ImageView ivAddCard,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivUserCash,
      @NonNull ConstraintLayout layoutAddCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutTabBar, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutUserCash, @NonNull RecyclerView recyclerView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull TextView tvAddCard,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvPeriod, @NonNull TextView tvSort,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvUserCash,
      @NonNull TextView tvUserCashBalance, @NonNull View viewBottom, @NonNull View viewTab1,
      @NonNull View viewTab2) {
    this.rootLayout = rootLayout;
    this.btnEmptyApply = btnEmptyApply;
    this.btnEmptyRegister = btnEmptyRegister;
    this.fakeLayout = fakeLayout;
    this.ivAddCard = ivAddCard;
    this.ivEmpty = ivEmpty;
    this.ivUserCash = ivUserCash;
    this.layoutAddCard = layoutAddCard;
    this.layoutRoot = layoutRoot;
    this.layoutEmpty = layoutEmpty;
    this.layoutMain = layoutMain;
    this.layoutTabBar = layoutTabBar;
    this.layoutTop = layoutTop;
    this.layoutUserCash = layoutUserCash;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddCard = tvAddCard;
    this.tvEmptyContent = tvEmptyContent;
    this.tvPeriod = tvPeriod;
    this.tvSort = tvSort;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvUserCash = tvUserCash;
    this.tvUserCashBalance = tvUserCashBalance;
    this.viewBottom = viewBottom;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainOpMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is fragment_main_op_my_card. false keeps the inflater from
    // attaching, which leaves the addView below as the only attachment, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_op_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOpMyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This is the first of 25 lookups, and their order decides which id is reported when several
      // are absent. For example, with both btnEmptyApply and tvSort absent, only btnEmptyApply is
      // named.
      id = R.id.btnEmptyApply;
      TextView btnEmptyApply = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyApply == null) {
        break missingId;
      }

      id = R.id.btnEmptyRegister;
      TextView btnEmptyRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyRegister == null) {
        break missingId;
      }

      id = R.id.fakeLayout;
      ConstraintLayout fakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayout == null) {
        break missingId;
      }

      id = R.id.ivAddCard;
      ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivUserCash;
      ImageView ivUserCash = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCash == null) {
        break missingId;
      }

      id = R.id.layoutAddCard;
      ConstraintLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      // The cast sits between the layoutAddCard and layoutEmpty lookups, so a root that is not a
      // ConstraintLayout is detected only after the first seven children are found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTabBar;
      ConstraintLayout layoutTabBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUserCash;
      ConstraintLayout layoutUserCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCash == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup result is assigned to CustomRefreshLayout, so a view of another class under id
      // refreshLayout fails with ClassCastException instead of producing the missing-view message.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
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

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvUserCash;
      TextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCash == null) {
        break missingId;
      }

      id = R.id.tvUserCashBalance;
      TextView tvUserCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCashBalance == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTab1;
      View viewTab1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab1 == null) {
        break missingId;
      }

      // Reaching this lookup means the root cast and all 24 earlier lookups have succeeded.
      id = R.id.viewTab2;
      View viewTab2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with layoutRoot in the
      // ninth slot right after layoutAddCard.
      return new MainOpMyCardBinding((ConstraintLayout) rootView, btnEmptyApply, btnEmptyRegister,
          fakeLayout, ivAddCard, ivEmpty, ivUserCash, layoutAddCard, layoutRoot, layoutEmpty,
          layoutMain, layoutTabBar, layoutTop, layoutUserCash, recyclerView, refreshLayout,
          tvAddCard, tvEmptyContent, tvPeriod, tvSort, tvTab1, tvTab2, tvUserCash,
          tvUserCashBalance, viewBottom, viewTab1, viewTab2);
    }
    // Example: if every lookup through viewTab1 succeeds but viewTab2 fails, id is R.id.viewTab2
    // and the exception message ends with package:id/viewTab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
