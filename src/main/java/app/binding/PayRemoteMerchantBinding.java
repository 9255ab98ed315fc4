/*
 * Binds the item_pay_remote_merchant layout, whose ConstraintLayout root holds the clContents,
 * layoutTag, tvMctInfo, tvMctNm and vBorder children. inflate builds the layout against a required
 * parent and passes its root to bind. bind fills each field by id and throws a
 * NullPointerException with the resource name of the first child it cannot locate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PayRemoteMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContents;

  /**
   * Not a child but the root itself, so clRoot and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvMctInfo;

  @NonNull
  public final TextView tvMctNm;

  /**
   * Typed as a plain View, so a view of any class carrying the vBorder id satisfies bind.
   */
  @NonNull
  public final View vBorder;

  public PayRemoteMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout layoutTag,
      @NonNull TextView tvMctInfo, @NonNull TextView tvMctNm, @NonNull View vBorder) {
    this.rootView = rootView;
    this.clContents = clContents;
    this.clRoot = clRoot;
    this.layoutTag = layoutTag;
    this.tvMctInfo = tvMctInfo;
    this.tvMctNm = tvMctNm;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRemoteMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_remote_merchant, parent, false);
    // Adds the root only on request; the inflate call above never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRemoteMerchantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException before layoutTag and
      // the later children are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvMctInfo;
      TextView tvMctInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMctInfo == null) {
        break missingId;
      }

      id = R.id.tvMctNm;
      TextView tvMctNm = ViewBindings.findChildViewById(rootView, id);
      if (tvMctNm == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new PayRemoteMerchantBinding((ConstraintLayout) rootView, clContents, clRoot,
          layoutTag, tvMctInfo, tvMctNm, vBorder);
    }
    // If tvMctInfo and vBorder are both absent, id still holds tvMctInfo here, since the search
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
