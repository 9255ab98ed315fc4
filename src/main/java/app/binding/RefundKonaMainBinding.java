/*
 * Gives typed access to a screen whose root is a LinearLayout holding a RelativeLayout frame, a
 * CustomEmptyView, a RecyclerView and a Button. inflate builds the layout and passes its root to
 * bind. bind locates the four children by id and throws, naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class RefundKonaMainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyFrameLayout;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final Button requestButton;

  public RefundKonaMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyFrameLayout, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView contentRecyclerView, @NonNull Button requestButton) {
    this.rootView = rootView;
    this.emptyFrameLayout = emptyFrameLayout;
    this.emptyView = emptyView;
    this.contentRecyclerView = contentRecyclerView;
    this.requestButton = requestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundKonaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundKonaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the layout's own top view; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_refund_kona_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundKonaMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three ids here use underscores (empty_frame_layout, mainContent_recyclerView,
      // request_button) and none matches its field name, so renaming an id in the layout means
      // changing the matching constant here.
      id = R.id.empty_frame_layout;
      RelativeLayout emptyFrameLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyFrameLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The cast requires the view with id emptyView to be a CustomEmptyView or a subclass of it.
      CustomEmptyView emptyView = (CustomEmptyView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainContent_recyclerView;
      RecyclerView contentRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.request_button;
      Button requestButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new RefundKonaMainBinding((LinearLayout) rootView, emptyFrameLayout, emptyView,
          contentRecyclerView, requestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
