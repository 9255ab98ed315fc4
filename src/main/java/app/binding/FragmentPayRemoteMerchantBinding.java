/*
 * Holds typed references to the views of the fragment_pay_remote_merchant layout: a
 * ConstraintLayout root, a nested filter binding, a list and two spacers. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. Callers reach the views
 * through the public final fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/** A view binding for the fragment_pay_remote_merchant layout. */
public final class FragmentPayRemoteMerchantBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Binding for an included layout, produced by running MerchantFilterListBinding.bind on the view
   * found under the includeFilter id, rather than a plain view reference.
   */
  public final MerchantFilterListBinding includeFilter;

  public final RecyclerView rvContents;

  public final Space spaceDefaultBottom;

  public final Space spaceTop;

  public FragmentPayRemoteMerchantBinding(@NonNull ConstraintLayout root,
      @NonNull MerchantFilterListBinding includeFilter, @NonNull RecyclerView rvContents,
      @NonNull Space spaceDefaultBottom, @NonNull Space spaceTop) {
    this.root = root;
    this.includeFilter = includeFilter;
    this.rvContents = rvContents;
    this.spaceDefaultBottom = spaceDefaultBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPayRemoteMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params for the
    // root without adding it. When attachToParent is true the explicit addView below does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pay_remote_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayRemoteMerchantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Unlike the other lookups, a null here skips the whole if block instead of breaking. It
      // still reaches the same throw, because id still holds R.id.includeFilter.
      id = R.id.includeFilter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter != null) {
        // The nested bind runs before the remaining lookups, so any missing view inside the
        // included layout is reported by that binding's own exception first.
        MerchantFilterListBinding includeFilterBinding = MerchantFilterListBinding.bind(includeFilter);
        id = R.id.rvContents;
        RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
        if (rvContents == null) {
          break missingId;
        }

        id = R.id.spaceDefaultBottom;
        Space spaceDefaultBottom = ViewBindings.findChildViewById(rootView, id);
        if (spaceDefaultBottom == null) {
          break missingId;
        }

        id = R.id.spaceTop;
        Space spaceTop = ViewBindings.findChildViewById(rootView, id);
        if (spaceTop == null) {
          break missingId;
        }

        return new FragmentPayRemoteMerchantBinding((ConstraintLayout) rootView,
            includeFilterBinding,
            rvContents, spaceDefaultBottom, spaceTop);
      }
    }
    // getResourceName turns the numeric id left by the break into its full resource name, of the
    // form package:id/entry, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
