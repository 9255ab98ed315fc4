/*
 * Base of the data binding for the mission mileage badge, holding the mileage text view. inflate
 * goes through DataBindingUtil, which builds the concrete binding class generated for the layout,
 * so instances come from there rather than from this abstract class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

/**
 * Base of the mileage badge binding of the mission progress bar
 * (item_walk_mission_progress_mileage): the mileage text.
 */
public abstract class ItemWalkMissionMileageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMissionMileage;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the text view is supplied already
   * found.
   */
  public ItemWalkMissionMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMissionMileage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMissionMileage = tvMissionMileage;
  }

  @NonNull
  public static ItemWalkMissionMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings here, attachToRoot is passed to the inflater directly instead of
    // being done with addView.
    return DataBindingUtil.inflate(inflater, R.layout.item_walk_mission_progress_mileage, root,
        attachToRoot);
  }
}
