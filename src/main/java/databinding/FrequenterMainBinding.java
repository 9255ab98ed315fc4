/*
 * Binds frequenter_main, whose root view is itself the RecyclerView. bind casts the root once and
 * uses that same object for both fields, so there is no child lookup that could fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

/**
 * Binding for frequenter_main: the list of the card's regular merchants.
 */
public final class FrequenterMainBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both arguments are the same view when built through bind.
   */
  public FrequenterMainBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequenter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequenterMainBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    // rootView and recyclerView are the same object: changes through one field show through the
    // other.
    return new FrequenterMainBinding(recyclerView, recyclerView);
  }
}
