/*
 * Holds typed references to the views of a list item layout. inflate builds the view tree from the
 * item layout and passes its root to bind. bind finds each required child by ID in a fixed order,
 * then either returns a holder with all seven references or throws, naming the first ID it could
 * not find. All fields are final and set once, so a holder always points at the tree it was bound
 * to.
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

public final class BenefitMerchantItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is not found by ID. bind casts the view it receives, so a
   * root that is not a ConstraintLayout fails with ClassCastException.
   */
  public final ConstraintLayout root;

  public final ConstraintLayout contentsLayout;

  public final ImageView ivCall;

  public final TextView addressText;

  public final TextView tvCategory;

  public final TextView tvStoreName;

  public final View borderView;

  public BenefitMerchantItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentsLayout, @NonNull ImageView ivCall,
      @NonNull TextView addressText, @NonNull TextView tvCategory,
      @NonNull TextView tvStoreName, @NonNull View borderView) {
    this.root = root;
    this.contentsLayout = contentsLayout;
    this.ivCall = ivCall;
    this.addressText = addressText;
    this.tvCategory = tvCategory;
    this.tvStoreName = tvStoreName;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BenefitMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root rather than the
    // parent, and bind needs that root; parent still supplies layout parameters. Attaching is done
    // by hand here, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_benefit_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitMerchantItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed. For example, if tvAddr is absent, clContents and
    // ivCall pass, id becomes tvAddr, and the message names that resource.
    missingId: {
      id = R.id.clContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      return new BenefitMerchantItemBinding((ConstraintLayout) rootView, contentsLayout, ivCall,
          addressText, tvCategory, tvStoreName, borderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
