/*
 * Binds the merchant detail menu row layout to typed fields. inflate builds the tree, attaches it
 * only on request, and hands the root to bind. bind looks up an image, a RecyclerView, four texts
 * and a plain border View. Along the way it casts the root to ConstraintLayout and finally returns
 * an instance holding all of them. The first id that cannot be found stops the walk and is named
 * in a NullPointerException. rootView and rootLayout point to the same root.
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

import com.dorletec.konamoney.R;

public final class MerchantDetailMenuRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuImg;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMenuOptions;

  @NonNull
  public final TextView tvMainTxt;

  @NonNull
  public final TextView tvMenuDesc;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final View vTopBorder;

  public MerchantDetailMenuRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuImg, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvMenuOptions, @NonNull TextView tvMainTxt,
      @NonNull TextView tvMenuDesc, @NonNull TextView tvMenuName, @NonNull TextView tvMenuPrice,
      @NonNull View vTopBorder) {
    this.rootView = rootView;
    this.ivMenuImg = ivMenuImg;
    this.rootLayout = rootLayout;
    this.rvMenuOptions = rvMenuOptions;
    this.tvMainTxt = tvMainTxt;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.vTopBorder = vTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns this row's root, which bind needs. A non-null parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_merchant_detail_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailMenuRowBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id tracks each lookup in turn: ivMenuImg, rvMenuOptions, tvMainTxt, tvMenuDesc, tvMenuName,
    // tvMenuPrice, vTopBorder. If everything up to tvMenuName is found but tvMenuPrice is not, the
    // exception names tvMenuPrice, and vTopBorder is never searched for.
    missingId: {
      id = R.id.ivMenuImg;
      ImageView ivMenuImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImg == null) {
        break missingId;
      }

      // This cast sits after the ivMenuImg lookup. A wrong root type is therefore reported as a
      // missing-view exception when ivMenuImg is absent, and as ClassCastException otherwise.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvMenuOptions;
      RecyclerView rvMenuOptions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMenuOptions == null) {
        break missingId;
      }

      id = R.id.tvMainTxt;
      TextView tvMainTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.vTopBorder;
      // No cast is applied, so a view of any type under this id counts as the border.
      View vTopBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vTopBorder == null) {
        break missingId;
      }

      return new MerchantDetailMenuRowBinding((ConstraintLayout) rootView, ivMenuImg, rootLayout,
          rvMenuOptions, tvMainTxt, tvMenuDesc, tvMenuName, tvMenuPrice, vTopBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
