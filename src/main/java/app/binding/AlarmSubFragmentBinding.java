/*
 * Turns the fragment_alarm_sub layout into a typed holder for its five required child views plus
 * the ConstraintLayout root. inflate builds the view tree, adds it to a parent when asked, and
 * passes the root to bind. bind looks up each child by id, casts the root and stores everything in
 * final fields. If a child is absent, binding stops with a NullPointerException naming that id, so
 * a caller either gets every field set or no object at all.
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

public final class AlarmSubFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RecyclerView mainContentRecyclerView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  public AlarmSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyViewLayout, @NonNull ImageView logoIv,
      @NonNull RecyclerView mainContentRecyclerView, @NonNull TextView messageTv,
      @NonNull CustomRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.logoIv = logoIv;
    this.mainContentRecyclerView = mainContentRecyclerView;
    this.messageTv = messageTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false, so the inflater
    // returns this layout's root rather than the parent. Attaching happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.fragment_alarm_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSubFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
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

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new AlarmSubFragmentBinding((ConstraintLayout) rootView, emptyViewLayout, logoIv,
          mainContentRecyclerView, messageTv, refreshLayout);
    }
    // id still holds the last lookup tried, so the message names the first missing view in the
    // order above. For example, a layout lacking logoIv reports that id even if messageTv is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
