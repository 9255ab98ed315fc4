/*
 * Wraps the inflated view_alarm_empty layout, a LinearLayout holding one ImageView, one TextView
 * and one Button, in an object whose final fields give typed access to those views. inflate builds
 * the view tree and hands it to bind. bind looks up each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. getRoot
 * returns the same LinearLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AlarmEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button retryBtn;

  public AlarmEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoIv,
      @NonNull TextView messageTv, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.messageTv = messageTv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and the
    // attach itself happens below. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_alarm_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AlarmEmptyBinding((LinearLayout) rootView, logoIv, messageTv, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
