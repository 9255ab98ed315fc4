/*
 * Holds typed references to the views of the item_payable_merchant_list layout: text fields for
 * name, category, address and distance, a call icon, a tag container, a border view and a
 * CustomDAView inside its own container. inflate creates the row and passes its root to bind. bind
 * finds every child by ID and builds the binding, throwing if any child is absent. The root is
 * exposed twice, as rootView and as rootContainer.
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
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class PayableMerchantItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clDa;

  /**
   * Not a separate child view: bind fills it with the root itself, so through bind it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View vBorder;

  /**
   * Stores the views as passed. Only bind guarantees that rootContainer and rootView are the same
   * view and that none of them is missing.
   */
  public PayableMerchantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clDa, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView ivCall, @NonNull ConstraintLayout layoutTag, @NonNull TextView tvAddr,
      @NonNull TextView tvCategory, @NonNull TextView tvDistance, @NonNull TextView tvStoreName,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clContents = clContents;
    this.clDa = clDa;
    this.rootContainer = rootContainer;
    this.ivCall = ivCall;
    this.layoutTag = layoutTag;
    this.tvAddr = tvAddr;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvStoreName = tvStoreName;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root rather than parent. A non-null parent
    // is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.item_payable_merchant_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableMerchantItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is written before every lookup so that, when the block is left, it still holds the ID
      // that was not found.
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clDa;
      ConstraintLayout clDa = ViewBindings.findChildViewById(rootView, id);
      if (clDa == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, and the cast comes after the first three
      // lookups. If clDa is missing, the missing-view exception is thrown before any
      // ClassCastException from a root of the wrong type could occur.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView is cast again here, and by now that
      // cast has already passed once above.
      return new PayableMerchantItemBinding((ConstraintLayout) rootView, cdvBanner, clContents,
          clDa, rootContainer, ivCall, layoutTag, tvAddr, tvCategory, tvDistance, tvStoreName,
          vBorder);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
