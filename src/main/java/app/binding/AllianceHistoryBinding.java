/*
 * Holds typed references to the root and ten child views of the layout inflated from
 * R.layout.activity_aliance_history. Callers either call inflate to build the view tree or pass an
 * existing root to bind. Both paths end in bind, which looks up each required child by ID and
 * passes them, with the root cast to LinearLayout, to the constructor. The result keeps no state
 * beyond these final references and exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomMonthBarView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * All fields are final and set once in the constructor, so a binding always points at the same
 * views it was created with.
 */
public final class AllianceHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final LinearLayout accumulationLayout;

  @NonNull
  public final CustomMonthBarView monthBarView;

  @NonNull
  public final ImageView accumulationImage;

  @NonNull
  public final RelativeLayout reserveLayout;

  @NonNull
  public final CustomTextView reserveText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView switchPointText;

  public AllianceHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull CustomEmptyView emptyView, @NonNull LinearLayout accumulationLayout,
      @NonNull CustomMonthBarView monthBarView, @NonNull ImageView accumulationImage,
      @NonNull RelativeLayout reserveLayout, @NonNull CustomTextView reserveText,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull TextView switchPointText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.emptyView = emptyView;
    this.accumulationLayout = accumulationLayout;
    this.monthBarView = monthBarView;
    this.accumulationImage = accumulationImage;
    this.reserveLayout = reserveLayout;
    this.reserveText = reserveText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchPointText = switchPointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, so bind always receives the LinearLayout. Attaching is done by hand
    // afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aliance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceHistoryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // The lookups run in a fixed order and stop at the first null, leaving that view's ID in id.
    // For example, if arrowImageView and emptyView exist but llAccu does not, id holds R.id.llAccu
    // and the error names only that view.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llAccu;
      LinearLayout accumulationLayout = ViewBindings.findChildViewById(rootView, id);
      if (accumulationLayout == null) {
        break missingId;
      }

      id = R.id.monthBarView;
      CustomMonthBarView monthBarView = ViewBindings.findChildViewById(rootView, id);
      if (monthBarView == null) {
        break missingId;
      }

      id = R.id.myAccumulationImageView;
      ImageView accumulationImage = ViewBindings.findChildViewById(rootView, id);
      if (accumulationImage == null) {
        break missingId;
      }

      id = R.id.myReserveRelativeLayout;
      RelativeLayout reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }

      id = R.id.myReserveTextView;
      CustomTextView reserveText = ViewBindings.findChildViewById(rootView, id);
      if (reserveText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSwitchPoint;
      TextView switchPointText = ViewBindings.findChildViewById(rootView, id);
      if (switchPointText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new AllianceHistoryBinding((LinearLayout) rootView, arrowImage, emptyView,
          accumulationLayout, monthBarView, accumulationImage, reserveLayout, reserveText,
          recyclerView, refreshLayout, switchPointText);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
