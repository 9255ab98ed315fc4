/*
 * Collects the views of one item layout into a single holder. inflate builds the tree and calls
 * bind, which looks up 39 children by id in the same order as the fields. bind bails out at the
 * first absent child with a NullPointerException naming it; otherwise it passes them positionally
 * to the constructor. Callers then read the public fields directly and use getRoot for the
 * ConstraintLayout container. None of the references change once the binding is built.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Built only through the public constructor or the static factories. The fields are final, so
 * which views are bound is fixed, though the views themselves stay mutable.
 */
public final class OpMyCardSettingCardBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed ConstraintLayout because bind casts the root to it. Every
   * other field is a descendant of this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoRechargeAnywhereTv;

  /**
   * Typed ImageView, so the view with this id must be an ImageView or a subclass. Any other class
   * makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView autoRechargeByPayCb;

  @NonNull
  public final TextView autoRechargeByPayTv;

  @NonNull
  public final TextView autoRechargeInactiveTv;

  @NonNull
  public final ImageView autoRechargeSetCb;

  @NonNull
  public final TextView autoRechargeSetDateTv;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail.
   */
  @NonNull
  public final View autoRechargeSetDivider;

  @NonNull
  public final TextView autoRechargeSetMoneyTv;

  @NonNull
  public final TextView autoRechargeSetTv;

  @NonNull
  public final ImageView btnAnywhereRecharge;

  /**
   * A ConstraintLayout Group is a helper that references other views by id rather than holding
   * them as children. Setting its visibility applies to those views, and it is still found by id
   * like the rest.
   */
  @NonNull
  public final Group groupAutoRechargeSet;

  @NonNull
  public final ImageView ivCardApply;

  @NonNull
  public final ImageView ivLinkedCard;

  /**
   * Many containers here are ConstraintLayouts below the root. Each is bound by its own id and
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAnywhereRechargeBtn;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeByPay;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeByPayCb;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeSet;

  /**
   * A distinct view from layoutAutoRechargeSet, with its own id; bind checks each one
   * independently.
   */
  @NonNull
  public final ConstraintLayout layoutAutoRechargeSet2;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeSetCb;

  @NonNull
  public final ConstraintLayout layoutCardApply;

  @NonNull
  public final ConstraintLayout layoutCharge;

  @NonNull
  public final ConstraintLayout layoutConfirmMenu;

  /**
   * The only LinearLayout among the layout fields. bind looks it up with that type, so the layout
   * file must declare it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutLinkedBi;

  @NonNull
  public final ConstraintLayout layoutLinkedCard;

  @NonNull
  public final ConstraintLayout layoutRechargeAnywhere;

  @NonNull
  public final ConstraintLayout layoutRechargeAnywhere2;

  @NonNull
  public final ConstraintLayout layoutSetSubMenu;

  @NonNull
  public final ConstraintLayout layoutSettingCardMenu;

  /**
   * Three RecyclerViews are bound, but this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerviewConfirm;

  @NonNull
  public final RecyclerView recyclerviewSetSub;

  @NonNull
  public final RecyclerView recyclerviewSettingCard;

  @NonNull
  public final TextView tvCardApply;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvConfirmMenu;

  @NonNull
  public final TextView tvLinkedCard;

  @NonNull
  public final TextView tvLinkedCardSum;

  @NonNull
  public final TextView tvRechargeAnywhereDate;

  @NonNull
  public final TextView tvSetSubMenu;

  @NonNull
  public final TextView tvSettingCardMenu;

  /**
   * Parameters come in the same order as the fields and are filled positionally by bind. Many
   * share a type, fourteen of them TextViews, so an order slip still compiles but wires the wrong
   * view.
   */
  public OpMyCardSettingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoRechargeAnywhereTv, @NonNull ImageView autoRechargeByPayCb,
      @NonNull TextView autoRechargeByPayTv, @NonNull TextView autoRechargeInactiveTv,
      @NonNull ImageView autoRechargeSetCb, @NonNull TextView autoRechargeSetDateTv,
      @NonNull View autoRechargeSetDivider, @NonNull TextView autoRechargeSetMoneyTv,
      @NonNull TextView autoRechargeSetTv, @NonNull ImageView btnAnywhereRecharge,
      @NonNull Group groupAutoRechargeSet, @NonNull ImageView ivCardApply,
      @NonNull ImageView ivLinkedCard, @NonNull ConstraintLayout layoutAnywhereRechargeBtn,
      @NonNull ConstraintLayout layoutAutoRechargeByPay,
      @NonNull ConstraintLayout layoutAutoRechargeByPayCb,
      @NonNull ConstraintLayout layoutAutoRechargeSet,
      @NonNull ConstraintLayout layoutAutoRechargeSet2,
      @NonNull ConstraintLayout layoutAutoRechargeSetCb,
      @NonNull ConstraintLayout layoutCardApply, @NonNull ConstraintLayout layoutCharge,
      @NonNull ConstraintLayout layoutConfirmMenu, @NonNull LinearLayout layoutLinkedBi,
      @NonNull ConstraintLayout layoutLinkedCard,
      @NonNull ConstraintLayout layoutRechargeAnywhere,
      @NonNull ConstraintLayout layoutRechargeAnywhere2,
      @NonNull ConstraintLayout layoutSetSubMenu,
      @NonNull ConstraintLayout layoutSettingCardMenu,
      @NonNull RecyclerView recyclerviewConfirm, @NonNull RecyclerView recyclerviewSetSub,
      @NonNull RecyclerView recyclerviewSettingCard, @NonNull TextView tvCardApply,
      @NonNull TextView tvChargeTitle, @NonNull TextView tvConfirmMenu,
      @NonNull TextView tvLinkedCard, @NonNull TextView tvLinkedCardSum,
      @NonNull TextView tvRechargeAnywhereDate, @NonNull TextView tvSetSubMenu,
      @NonNull TextView tvSettingCardMenu) {
    // The @NonNull annotations are not checked at runtime, so values are stored as given. bind
    // only calls this with views it has found.
    this.rootView = rootView;
    this.autoRechargeAnywhereTv = autoRechargeAnywhereTv;
    this.autoRechargeByPayCb = autoRechargeByPayCb;
    this.autoRechargeByPayTv = autoRechargeByPayTv;
    this.autoRechargeInactiveTv = autoRechargeInactiveTv;
    this.autoRechargeSetCb = autoRechargeSetCb;
    this.autoRechargeSetDateTv = autoRechargeSetDateTv;
    this.autoRechargeSetDivider = autoRechargeSetDivider;
    this.autoRechargeSetMoneyTv = autoRechargeSetMoneyTv;
    this.autoRechargeSetTv = autoRechargeSetTv;
    this.btnAnywhereRecharge = btnAnywhereRecharge;
    this.groupAutoRechargeSet = groupAutoRechargeSet;
    this.ivCardApply = ivCardApply;
    this.ivLinkedCard = ivLinkedCard;
    this.layoutAnywhereRechargeBtn = layoutAnywhereRechargeBtn;
    this.layoutAutoRechargeByPay = layoutAutoRechargeByPay;
    this.layoutAutoRechargeByPayCb = layoutAutoRechargeByPayCb;
    this.layoutAutoRechargeSet = layoutAutoRechargeSet;
    this.layoutAutoRechargeSet2 = layoutAutoRechargeSet2;
    this.layoutAutoRechargeSetCb = layoutAutoRechargeSetCb;
    this.layoutCardApply = layoutCardApply;
    this.layoutCharge = layoutCharge;
    this.layoutConfirmMenu = layoutConfirmMenu;
    this.layoutLinkedBi = layoutLinkedBi;
    this.layoutLinkedCard = layoutLinkedCard;
    this.layoutRechargeAnywhere = layoutRechargeAnywhere;
    this.layoutRechargeAnywhere2 = layoutRechargeAnywhere2;
    this.layoutSetSubMenu = layoutSetSubMenu;
    this.layoutSettingCardMenu = layoutSettingCardMenu;
    this.recyclerviewConfirm = recyclerviewConfirm;
    this.recyclerviewSetSub = recyclerviewSetSub;
    this.recyclerviewSettingCard = recyclerviewSettingCard;
    this.tvCardApply = tvCardApply;
    this.tvChargeTitle = tvChargeTitle;
    this.tvConfirmMenu = tvConfirmMenu;
    this.tvLinkedCard = tvLinkedCard;
    this.tvLinkedCardSum = tvLinkedCardSum;
    this.tvRechargeAnywhereDate = tvRechargeAnywhereDate;
    this.tvSetSubMenu = tvSetSubMenu;
    this.tvSettingCardMenu = tvSettingCardMenu;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers must give the parent and say whether
   * to attach. Every call inflates anew and returns a new binding.
   */
  @NonNull
  public static OpMyCardSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item's own root instead of the
    // parent. The parent, if given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_op_my_card_setting_card, parent, false);
    // Attaching is done by hand so that bind always receives the item root. A true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere from the same layout. Each call repeats all 39
   * searches, so keeping the returned binding avoids doing that work again.
   */
  @NonNull
  public static OpMyCardSettingCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. Only a complete set of views reaches the return.
    missingId: {
      // id is overwritten before every lookup, so at a break it names the view just searched for.
      id = R.id.autoRechargeAnywhereTv;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing has this id. The result is cast to TextView at this
      // assignment.
      TextView autoRechargeAnywhereTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeAnywhereTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeByPayCb;
      ImageView autoRechargeByPayCb = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeByPayCb == null) {
        break missingId;
      }

      id = R.id.autoRechargeByPayTv;
      TextView autoRechargeByPayTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeByPayTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeInactiveTv;
      TextView autoRechargeInactiveTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeInactiveTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetCb;
      ImageView autoRechargeSetCb = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetCb == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetDateTv;
      TextView autoRechargeSetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetDateTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetDivider;
      View autoRechargeSetDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetDivider == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetMoneyTv;
      TextView autoRechargeSetMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetMoneyTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetTv;
      TextView autoRechargeSetTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetTv == null) {
        break missingId;
      }

      id = R.id.btnAnywhereRecharge;
      ImageView btnAnywhereRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnAnywhereRecharge == null) {
        break missingId;
      }

      id = R.id.groupAutoRechargeSet;
      Group groupAutoRechargeSet = ViewBindings.findChildViewById(rootView, id);
      if (groupAutoRechargeSet == null) {
        break missingId;
      }

      id = R.id.ivCardApply;
      ImageView ivCardApply = ViewBindings.findChildViewById(rootView, id);
      if (ivCardApply == null) {
        break missingId;
      }

      id = R.id.ivLinkedCard;
      ImageView ivLinkedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedCard == null) {
        break missingId;
      }

      id = R.id.layoutAnywhereRechargeBtn;
      // From here the searches return containers. These are still found because the search
      // descends into nested views.
      ConstraintLayout layoutAnywhereRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnywhereRechargeBtn == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeByPay;
      ConstraintLayout layoutAutoRechargeByPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeByPay == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeByPayCb;
      ConstraintLayout layoutAutoRechargeByPayCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeByPayCb == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSet;
      ConstraintLayout layoutAutoRechargeSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSet == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSet2;
      ConstraintLayout layoutAutoRechargeSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSet2 == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSetCb;
      ConstraintLayout layoutAutoRechargeSetCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSetCb == null) {
        break missingId;
      }

      id = R.id.layoutCardApply;
      ConstraintLayout layoutCardApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardApply == null) {
        break missingId;
      }

      id = R.id.layoutCharge;
      ConstraintLayout layoutCharge = ViewBindings.findChildViewById(rootView, id);
      // If layoutCharge is the only absent view, the twenty lookups before it succeed. This test
      // then breaks with id equal to R.id.layoutCharge, and the later lookups never run.
      if (layoutCharge == null) {
        break missingId;
      }

      id = R.id.layoutConfirmMenu;
      ConstraintLayout layoutConfirmMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmMenu == null) {
        break missingId;
      }

      id = R.id.layoutLinkedBi;
      LinearLayout layoutLinkedBi = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedBi == null) {
        break missingId;
      }

      id = R.id.layoutLinkedCard;
      ConstraintLayout layoutLinkedCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedCard == null) {
        break missingId;
      }

      id = R.id.layoutRechargeAnywhere;
      ConstraintLayout layoutRechargeAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeAnywhere == null) {
        break missingId;
      }

      id = R.id.layoutRechargeAnywhere2;
      ConstraintLayout layoutRechargeAnywhere2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeAnywhere2 == null) {
        break missingId;
      }

      id = R.id.layoutSetSubMenu;
      ConstraintLayout layoutSetSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSubMenu == null) {
        break missingId;
      }

      id = R.id.layoutSettingCardMenu;
      ConstraintLayout layoutSettingCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingCardMenu == null) {
        break missingId;
      }

      id = R.id.recyclerviewConfirm;
      RecyclerView recyclerviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerviewSetSub;
      RecyclerView recyclerviewSetSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSetSub == null) {
        break missingId;
      }

      id = R.id.recyclerviewSettingCard;
      RecyclerView recyclerviewSettingCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSettingCard == null) {
        break missingId;
      }

      id = R.id.tvCardApply;
      // TextView lookups accept any TextView subclass, such as a Button or EditText, because the
      // cast only needs the declared type or a subtype.
      TextView tvCardApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApply == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmMenu;
      TextView tvConfirmMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMenu == null) {
        break missingId;
      }

      id = R.id.tvLinkedCard;
      TextView tvLinkedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedCard == null) {
        break missingId;
      }

      id = R.id.tvLinkedCardSum;
      TextView tvLinkedCardSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedCardSum == null) {
        break missingId;
      }

      id = R.id.tvRechargeAnywhereDate;
      TextView tvRechargeAnywhereDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAnywhereDate == null) {
        break missingId;
      }

      id = R.id.tvSetSubMenu;
      TextView tvSetSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSubMenu == null) {
        break missingId;
      }

      // The last lookup; passing it means all 39 children were found.
      id = R.id.tvSettingCardMenu;
      TextView tvSettingCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCardMenu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here and never earlier. The arguments follow the
      // constructor's parameter order one for one.
      return new OpMyCardSettingCardBinding((ConstraintLayout) rootView, autoRechargeAnywhereTv,
          autoRechargeByPayCb, autoRechargeByPayTv, autoRechargeInactiveTv, autoRechargeSetCb,
          autoRechargeSetDateTv, autoRechargeSetDivider, autoRechargeSetMoneyTv, autoRechargeSetTv,
          btnAnywhereRecharge, groupAutoRechargeSet, ivCardApply, ivLinkedCard,
          layoutAnywhereRechargeBtn, layoutAutoRechargeByPay, layoutAutoRechargeByPayCb,
          layoutAutoRechargeSet, layoutAutoRechargeSet2, layoutAutoRechargeSetCb, layoutCardApply,
          layoutCharge, layoutConfirmMenu, layoutLinkedBi, layoutLinkedCard, layoutRechargeAnywhere,
          layoutRechargeAnywhere2, layoutSetSubMenu, layoutSettingCardMenu, recyclerviewConfirm,
          recyclerviewSetSub, recyclerviewSettingCard, tvCardApply, tvChargeTitle, tvConfirmMenu,
          tvLinkedCard, tvLinkedCardSum, tvRechargeAnywhereDate, tvSetSubMenu, tvSettingCardMenu);
    }
    // getResourceName turns the numeric id back into its full resource name of the form
    // package:type/entry. If several views are absent, only the first in lookup order is named;
    // with tvCardApply and tvSetSubMenu both absent, the message names tvCardApply.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so it never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
