/*
 * Gives typed access to the views of the activity_policy layout. Its LinearLayout root holds a
 * scroll view, two titled LinearLayout lists, divider views and a custom empty-state view. inflate
 * builds the tree and passes it to bind, which finds the nine children by id in field order and
 * throws with the name of the first one absent. Nothing here fills the lists or toggles the empty
 * view; the object only holds the references for code that does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class PolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the view under R.id.emptyView exists but is not a CustomEmptyView, the assignment in bind
   * throws ClassCastException instead of the missing-view error. The same holds for every typed
   * field.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final LinearLayout llBasicPolicyList;

  @NonNull
  public final LinearLayout llServicePolicyList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBasicPolicyTitle;

  @NonNull
  public final TextView tvServicePolicyTitle;

  /**
   * viewLine, viewLine2 and viewLineEmpty are plain View objects, so only View-level operations
   * apply to them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineEmpty;

  /**
   * Takes nine child views plus the root by position. The two LinearLayout lists, the two title
   * TextViews and the three line Views are easy to swap without a compile error.
   */
  public PolicyBinding(@NonNull LinearLayout rootView, @NonNull CustomEmptyView emptyView,
      @NonNull LinearLayout llBasicPolicyList, @NonNull LinearLayout llServicePolicyList,
      @NonNull ScrollView scrollView, @NonNull TextView tvBasicPolicyTitle,
      @NonNull TextView tvServicePolicyTitle, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLineEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBasicPolicyList = llBasicPolicyList;
    this.llServicePolicyList = llServicePolicyList;
    this.scrollView = scrollView;
    this.tvBasicPolicyTitle = tvBasicPolicyTitle;
    this.tvServicePolicyTitle = tvServicePolicyTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineEmpty = viewLineEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run from emptyView to viewLineEmpty. If several ids are absent, the first in
      // this order is the one reported.
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llBasicPolicyList;
      LinearLayout llBasicPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (llBasicPolicyList == null) {
        break missingId;
      }

      id = R.id.llServicePolicyList;
      LinearLayout llServicePolicyList = ViewBindings.findChildViewById(rootView, id);
      if (llServicePolicyList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBasicPolicyTitle;
      TextView tvBasicPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvServicePolicyTitle;
      TextView tvServicePolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePolicyTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLineEmpty;
      View viewLineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. Any other root type
      // fails here with ClassCastException.
      return new PolicyBinding((LinearLayout) rootView, emptyView, llBasicPolicyList,
          llServicePolicyList, scrollView, tvBasicPolicyTitle, tvServicePolicyTitle, viewLine,
          viewLine2, viewLineEmpty);
    }
    // Worked case: with viewLine2 missing, the seven lookups before it succeed and id is left at
    // R.id.viewLine2. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
