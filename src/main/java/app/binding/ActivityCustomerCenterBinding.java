/*
 * Holds typed references to the customer-center layout's views, so callers need no id lookups.
 * inflate builds the layout and passes its root to bind. bind looks up twelve child views in a
 * fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Every reference is final and set once by the
 * private constructor, so a binding can only come from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for activity_customer_center: the consult text, the FAQ search box with its keywords,
 * the menu list and the shipping, reissue and merchant rows.
 */
public final class ActivityCustomerCenterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMerchant;

  @NonNull
  public final ConstraintLayout layoutReissue;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutShippingStatus;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultContent;

  /**
   * The three keyword texts are separate views with their own ids, and bind needs all three to be
   * present.
   */
  @NonNull
  public final TextView tvKeyWordFirst;

  @NonNull
  public final TextView tvKeyWordSecond;

  @NonNull
  public final TextView tvKeyWordThird;

  /**
   * The constructor is private, and bind calls it only after all twelve views are found, so no
   * field is ever null.
   */
  private ActivityCustomerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutMerchant,
      @NonNull ConstraintLayout layoutReissue,
      @NonNull ConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutShippingStatus,
      @NonNull RecyclerView rvMenu,
      @NonNull TextView tvConsult,
      @NonNull TextView tvConsultContent,
      @NonNull TextView tvKeyWordFirst,
      @NonNull TextView tvKeyWordSecond,
      @NonNull TextView tvKeyWordThird) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutDelete = layoutDelete;
    this.layoutMerchant = layoutMerchant;
    this.layoutReissue = layoutReissue;
    this.layoutSearch = layoutSearch;
    this.layoutShippingStatus = layoutShippingStatus;
    this.rvMenu = rvMenu;
    this.tvConsult = tvConsult;
    this.tvConsultContent = tvConsultContent;
    this.tvKeyWordFirst = tvKeyWordFirst;
    this.tvKeyWordSecond = tvKeyWordSecond;
    this.tvKeyWordThird = tvKeyWordThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. Without a parent, the root's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root matching layout params. addView below attaches it,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the throw below, with
    // id still holding the id that failed. Lookups run in field order, so when several views are
    // missing, the first one in that order is the one reported.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById returns null, not an exception, when no view under the root has this id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMerchant;
      ConstraintLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.layoutReissue;
      ConstraintLayout layoutReissue = ViewBindings.findChildViewById(rootView, id);
      if (layoutReissue == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutShippingStatus;
      ConstraintLayout layoutShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingStatus == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvKeyWordFirst;
      TextView tvKeyWordFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordFirst == null) {
        break missingId;
      }

      id = R.id.tvKeyWordSecond;
      TextView tvKeyWordSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordSecond == null) {
        break missingId;
      }

      id = R.id.tvKeyWordThird;
      TextView tvKeyWordThird = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordThird == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityCustomerCenterBinding((LinearLayout) rootView, etSearch, layoutDelete, layoutMerchant, layoutReissue, layoutSearch, layoutShippingStatus, rvMenu, tvConsult, tvConsultContent, tvKeyWordFirst, tvKeyWordSecond, tvKeyWordThird);
    }
    // getResourceName turns the id into package, type and entry, so the message reads like
    // "Missing required view with ID: com.dorletec.konamoney:id/rvMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
