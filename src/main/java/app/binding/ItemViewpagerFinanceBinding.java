/*
 * Binds a page layout rooted in a LinearLayout that holds four CustomInfoContentsView rows, a
 * guide LinearLayout and a RecyclerView. There is only the three-argument inflate, so a parent, or
 * an explicit null, is always passed. inflate hands the new root to bind, which looks up all six
 * children in order and throws on the first one missing, naming its resource. A successful bind
 * returns an instance whose fields all refer to views inside that one root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ItemViewpagerFinanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomInfoContentsView accountInfoContentsTv1;

  @NonNull
  public final CustomInfoContentsView accountInfoContentsTv2;

  @NonNull
  public final CustomInfoContentsView accountInfoContentsTv3;

  @NonNull
  public final CustomInfoContentsView accountInfoContentsTv4;

  @NonNull
  public final LinearLayout guideLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemViewpagerFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInfoContentsView accountInfoContentsTv1,
      @NonNull CustomInfoContentsView accountInfoContentsTv2,
      @NonNull CustomInfoContentsView accountInfoContentsTv3,
      @NonNull CustomInfoContentsView accountInfoContentsTv4,
      @NonNull LinearLayout guideLinearLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountInfoContentsTv1 = accountInfoContentsTv1;
    this.accountInfoContentsTv2 = accountInfoContentsTv2;
    this.accountInfoContentsTv3 = accountInfoContentsTv3;
    this.accountInfoContentsTv4 = accountInfoContentsTv4;
    this.guideLinearLayout = guideLinearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout parameters without
    // attaching. The attach step below runs only on request, and a null parent with attachToParent
    // set to true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_viewpager_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerFinanceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and goes straight to the error path, with
    // id set to the lookup that failed.
    missingId: {
      // The ids use snake_case resource names, while the fields use camelCase. For example,
      // account_info_contents_tv1 becomes accountInfoContentsTv1, so renaming a resource breaks
      // this line.
      id = R.id.account_info_contents_tv1;
      CustomInfoContentsView accountInfoContentsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContentsTv1 == null) {
        break missingId;
      }

      id = R.id.account_info_contents_tv2;
      CustomInfoContentsView accountInfoContentsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContentsTv2 == null) {
        break missingId;
      }

      id = R.id.account_info_contents_tv3;
      CustomInfoContentsView accountInfoContentsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContentsTv3 == null) {
        break missingId;
      }

      id = R.id.account_info_contents_tv4;
      CustomInfoContentsView accountInfoContentsTv4 = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContentsTv4 == null) {
        break missingId;
      }

      id = R.id.guide_linearLayout;
      LinearLayout guideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a LinearLayout throws a
      // ClassCastException after all six children were found.
      return new ItemViewpagerFinanceBinding((LinearLayout) rootView, accountInfoContentsTv1,
          accountInfoContentsTv2, accountInfoContentsTv3, accountInfoContentsTv4,
          guideLinearLayout, recyclerView);
    }
    // Converts the failing numeric id to its resource name, so the message reads as
    // id/recyclerView, for example, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
