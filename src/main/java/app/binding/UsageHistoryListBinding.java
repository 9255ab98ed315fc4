/*
 * Binds the seven child views of the fragment_usage_history_list layout, together with its
 * ConstraintLayout root, into final fields. inflate builds the tree, optionally adds it to parent
 * and hands it to bind. bind looks each child up by id and constructs the object only when every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first missing id.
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

public final class UsageHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFilterBtn;

  @NonNull
  public final ConstraintLayout clUsageList;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUsageList;

  @NonNull
  public final TextView tvFilter;

  /**
   * Stores the references unchecked; bind is what ensures none of them is null.
   */
  public UsageHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clFilterBtn,
      @NonNull ConstraintLayout clUsageList, @NonNull ImageView ivFilter,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvUsageList,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clFilterBtn = clFilterBtn;
    this.clUsageList = clUsageList;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.rvUsageList = rvUsageList;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout rather than the plain View the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static UsageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only provides layout parameters; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_usage_history_list, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageHistoryListBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id holds the resource of the most recent lookup, so a break leaves it on the missing child;
    // with ivFilter and tvFilter both absent, ivFilter is named since it is looked up first.
    missingId: {
      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clFilterBtn;
      ConstraintLayout clFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clFilterBtn == null) {
        break missingId;
      }

      id = R.id.clUsageList;
      ConstraintLayout clUsageList = ViewBindings.findChildViewById(rootView, id);
      if (clUsageList == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvUsageList;
      // A view under this id that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvUsageList = ViewBindings.findChildViewById(rootView, id);
      if (rvUsageList == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new UsageHistoryListBinding((ConstraintLayout) rootView, clFilter, clFilterBtn,
          clUsageList, ivFilter, refreshLayout, rvUsageList, tvFilter);
    }
    // The resource name in package:type/entry form identifies which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
