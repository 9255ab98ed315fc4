/*
 * Holds direct references to the views of the activity_delivery_menu_detail layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind can also take a root that is already inflated; it finds each required child
 * by id and passes them, with the root, to the constructor. A binding is returned only when every
 * child is present, so each field is non-null. getRoot gives back the same root the children were
 * found under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmountInputView;

public final class DeliveryMenuDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAmountInputView amountView;

  @NonNull
  public final TextView btnBasketAdd;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Only stores the references and does no lookup or null check, so a caller using it directly
   * must supply views that come from the same layout.
   */
  public DeliveryMenuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAmountInputView amountView, @NonNull TextView btnBasketAdd,
      @NonNull Button btnPayment, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutFooter, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvMinPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnBasketAdd = btnBasketAdd;
    this.btnPayment = btnPayment;
    this.layoutBtn = layoutBtn;
    this.layoutFooter = layoutFooter;
    this.recyclerView = recyclerView;
    this.tvAmountLabel = tvAmountLabel;
    this.tvMinPrice = tvMinPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no parent to build layout params from
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: the parent only
    // supplies layout params, and addView below does the attaching. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delivery_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMenuDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it, with id still
    // holding the id that failed; only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.amountView;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which lands on the throw.
      CustomAmountInputView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnBasketAdd;
      TextView btnBasketAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketAdd == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeliveryMenuDetailBinding((ConstraintLayout) rootView, amountView, btnBasketAdd,
          btnPayment, layoutBtn, layoutFooter, recyclerView, tvAmountLabel, tvMinPrice, tvPrice,
          tvPriceLabel, tvSoldOut);
    }
    // Turns the numeric id into its resource name, so the message reads like Missing required view
    // with ID: <package>:id/tvPrice rather than a bare number. Lookups stop at the first miss, so
    // only that one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
