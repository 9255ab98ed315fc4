/*
 * Gives typed access to the fragment_tms_sub layout: a ConstraintLayout root and seven children,
 * among them a CustomRefreshLayout, a RecyclerView and an emptyViewLayout container. inflate
 * creates the tree and hands it to bind. bind finds each child by ID in turn and either constructs
 * the instance or throws naming the first ID it could not find.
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

public final class TmsSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitBtn;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final ImageView logoIv;

  /**
   * The field drops the underscore in its layout ID, mainContent_recyclerView, which is the name
   * bind looks up.
   */
  @NonNull
  public final RecyclerView mainContentRecyclerView;

  @NonNull
  public final TextView message2Tv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * Stores the references as given; the non-null guarantee comes from bind calling this only after
   * every lookup succeeded.
   */
  public TmsSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefitBtn,
      @NonNull ConstraintLayout emptyViewLayout, @NonNull ImageView logoIv,
      @NonNull RecyclerView mainContentRecyclerView, @NonNull TextView message2Tv,
      @NonNull TextView messageTv, @NonNull CustomRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.benefitBtn = benefitBtn;
    this.emptyViewLayout = emptyViewLayout;
    this.logoIv = logoIv;
    this.mainContentRecyclerView = mainContentRecyclerView;
    this.message2Tv = message2Tv;
    this.messageTv = messageTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmsSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's root view; parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tms_sub, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmsSubBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.benefitBtn;
      // The search covers rootView's descendants. A break leaves id at the failed ID: if
      // benefitBtn is found but emptyViewLayout is not, the error names emptyViewLayout.
      TextView benefitBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefitBtn == null) {
        break missingId;
      }

      id = R.id.emptyViewLayout;
      ConstraintLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mainContent_recyclerView;
      RecyclerView mainContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.message2Tv;
      TextView message2Tv = ViewBindings.findChildViewById(rootView, id);
      if (message2Tv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts the generic result; a view with this ID that is not a
      // CustomRefreshLayout throws ClassCastException instead of being reported as missing.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new TmsSubBinding((ConstraintLayout) rootView, benefitBtn, emptyViewLayout, logoIv,
          mainContentRecyclerView, message2Tv, messageTv, refreshLayout);
    }
    // getResourceName expands id into a package:id/entry string for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
