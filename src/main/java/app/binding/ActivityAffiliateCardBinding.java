/*
 * Holds typed references to the views of the activity_affiliate_card layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds the four required children by id
 * and returns a binding that holds them with the ConstraintLayout root, or it throws naming the
 * first id it could not find. All fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class ActivityAffiliateCardBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts its argument to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoticeMsg1;

  public ActivityAffiliateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView emptyView, @NonNull ConstraintLayout layoutList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoticeMsg1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.tvNoticeMsg1 = tvNoticeMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but never attached by it, so its layout params can shape
    // the root while attaching stays under attachToParent below; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_affiliate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateCardBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one that is missing is reported by its id.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the view that was
    // missing and skips every later check.
    missingId: {
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg1;
      TextView tvNoticeMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg1 == null) {
        break missingId;
      }

      return new ActivityAffiliateCardBinding((ConstraintLayout) rootView, emptyView, layoutList,
          recyclerView, tvNoticeMsg1);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
