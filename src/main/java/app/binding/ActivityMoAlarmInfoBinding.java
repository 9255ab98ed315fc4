/*
 * Gives typed access to the 31 required child views of the activity_mo_alarm_info layout plus its
 * ConstraintLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * looks the children up one at a time in a fixed order and either returns a fully populated
 * instance or throws with the resource name of the first id it could not find. Because every field
 * is final and non-null, code holding a binding can use any view directly without null checks or
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * The instance holds no state beyond the view references, so all on-screen state (toggle checks,
 * seek position, visibility) lives in the views and is lost or kept along with them.
 */
public final class ActivityMoAlarmInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so whatever class the layout uses under btnAlarmCycle binds without a
     * cast; only View methods are reachable through this field.
     */
    @NonNull
    public final View btnAlarmCycle;

    /**
     * This is a ToggleButton. Calling setChecked on it from code fires any OnCheckedChangeListener
     * attached to it, so listeners should be attached after restoring state if they must not react
     * to it. The same applies to btnToggleAlarmRemind.
     */
    @NonNull
    public final ToggleButton btnToggleAlarmOrder;

    @NonNull
    public final ToggleButton btnToggleAlarmRemind;

    /**
     * dottedLineAlarmOrder and dottedLineAlarmRemind are plain View fields, so only View methods,
     * such as visibility and background, are reachable through them.
     */
    @NonNull
    public final View dottedLineAlarmOrder;

    @NonNull
    public final View dottedLineAlarmRemind;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing
     * groupRemind's visibility changes all of them together. Setting one member directly can be
     * overridden the next time the group applies its own visibility. The same holds for the other
     * four Group fields.
     */
    @NonNull
    public final Group groupRemind;

    @NonNull
    public final Group groupRemindCycle;

    @NonNull
    public final Group groupRemindSetting;

    @NonNull
    public final Group groupSetting;

    @NonNull
    public final Group groupVolume;

    /**
     * This is an ImageView found under its own id, distinct from the btnAlarmCycle view.
     */
    @NonNull
    public final ImageView ivAlarmCycle;

    /**
     * SeekBar progress runs from 0 to getMax(), which is 100 unless the layout or code sets
     * another max, so a stored value must be scaled to that range before setProgress.
     */
    @NonNull
    public final SeekBar sbVolume;

    /**
     * A ScrollView accepts only one direct child, so any views it scrolls sit inside a single
     * container under it.
     */
    @NonNull
    public final ScrollView scrollAll;

    /**
     * Each CustomTextView field is produced by the generic lookup in bind, so the view under that
     * id must be a CustomTextView or a subclass, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final CustomTextView tvAlarmCycle;

    @NonNull
    public final CustomTextView tvAlarmCycleContents;

    @NonNull
    public final CustomTextView tvAlarmOrder;

    @NonNull
    public final CustomTextView tvAlarmOrderContents;

    @NonNull
    public final CustomTextView tvAlarmRemind;

    @NonNull
    public final CustomTextView tvAlarmRemindContents;

    @NonNull
    public final CustomTextView tvContents;

    @NonNull
    public final CustomTextView tvRestricted;

    @NonNull
    public final CustomTextView tvSetting;

    @NonNull
    public final CustomTextView tvSettingV2;

    @NonNull
    public final CustomTextView tvVolumeHint;

    @NonNull
    public final CustomTextView tvVolumeTitle;

    /**
     * vDummy and the view* fields that follow are plain View references; binding them only
     * requires their ids to exist under the root, whatever their class.
     */
    @NonNull
    public final View vDummy;

    @NonNull
    public final View viewAlarmOrder;

    @NonNull
    public final View viewAlarmRemind;

    @NonNull
    public final View viewMargin;

    @NonNull
    public final View viewSetting;

    @NonNull
    public final View viewSettingV2;

    /**
     * Parameter order must match the argument order in bind exactly. Many parameters share the
     * View, Group or CustomTextView type, so a swapped pair would still compile but point fields
     * at the wrong views.
     */
    public ActivityMoAlarmInfoBinding(@NonNull ConstraintLayout root,
                                      @NonNull View btnAlarmCycle,
                                      @NonNull ToggleButton btnToggleAlarmOrder,
                                      @NonNull ToggleButton btnToggleAlarmRemind,
                                      @NonNull View dottedLineAlarmOrder,
                                      @NonNull View dottedLineAlarmRemind,
                                      @NonNull Group groupRemind,
                                      @NonNull Group groupRemindCycle,
                                      @NonNull Group groupRemindSetting,
                                      @NonNull Group groupSetting,
                                      @NonNull Group groupVolume,
                                      @NonNull ImageView ivAlarmCycle,
                                      @NonNull SeekBar sbVolume,
                                      @NonNull ScrollView scrollAll,
                                      @NonNull CustomTextView tvAlarmCycle,
                                      @NonNull CustomTextView tvAlarmCycleContents,
                                      @NonNull CustomTextView tvAlarmOrder,
                                      @NonNull CustomTextView tvAlarmOrderContents,
                                      @NonNull CustomTextView tvAlarmRemind,
                                      @NonNull CustomTextView tvAlarmRemindContents,
                                      @NonNull CustomTextView tvContents,
                                      @NonNull CustomTextView tvRestricted,
                                      @NonNull CustomTextView tvSetting,
                                      @NonNull CustomTextView tvSettingV2,
                                      @NonNull CustomTextView tvVolumeHint,
                                      @NonNull CustomTextView tvVolumeTitle,
                                      @NonNull View vDummy,
                                      @NonNull View viewAlarmOrder,
                                      @NonNull View viewAlarmRemind,
                                      @NonNull View viewMargin,
                                      @NonNull View viewSetting,
                                      @NonNull View viewSettingV2) {
        this.root = root;
        this.btnAlarmCycle = btnAlarmCycle;
        this.btnToggleAlarmOrder = btnToggleAlarmOrder;
        this.btnToggleAlarmRemind = btnToggleAlarmRemind;
        this.dottedLineAlarmOrder = dottedLineAlarmOrder;
        this.dottedLineAlarmRemind = dottedLineAlarmRemind;
        this.groupRemind = groupRemind;
        this.groupRemindCycle = groupRemindCycle;
        this.groupRemindSetting = groupRemindSetting;
        this.groupSetting = groupSetting;
        this.groupVolume = groupVolume;
        this.ivAlarmCycle = ivAlarmCycle;
        this.sbVolume = sbVolume;
        this.scrollAll = scrollAll;
        this.tvAlarmCycle = tvAlarmCycle;
        this.tvAlarmCycleContents = tvAlarmCycleContents;
        this.tvAlarmOrder = tvAlarmOrder;
        this.tvAlarmOrderContents = tvAlarmOrderContents;
        this.tvAlarmRemind = tvAlarmRemind;
        this.tvAlarmRemindContents = tvAlarmRemindContents;
        this.tvContents = tvContents;
        this.tvRestricted = tvRestricted;
        this.tvSetting = tvSetting;
        this.tvSettingV2 = tvSettingV2;
        this.tvVolumeHint = tvVolumeHint;
        this.tvVolumeTitle = tvVolumeTitle;
        this.vDummy = vDummy;
        this.viewAlarmOrder = viewAlarmOrder;
        this.viewAlarmRemind = viewAlarmRemind;
        this.viewMargin = viewMargin;
        this.viewSetting = viewSetting;
        this.viewSettingV2 = viewSettingV2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMoAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_width and layout_height are not applied
        // until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than parent, which
        // bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_mo_alarm_info, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoAlarmInfoBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the block is left early it
        // names the view that was not found.
        int id;
        // The 31 lookups each search below rootView, so keep the returned binding instead of
        // calling bind again for the same tree.
        missingId: {
            id = R.id.btnAlarmCycle;
            View btnAlarmCycle = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarmCycle == null) {
                break missingId;
            }

            id = R.id.btnToggleAlarmOrder;
            ToggleButton btnToggleAlarmOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleAlarmOrder == null) {
                break missingId;
            }

            id = R.id.btnToggleAlarmRemind;
            ToggleButton btnToggleAlarmRemind = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleAlarmRemind == null) {
                break missingId;
            }

            id = R.id.dottedLineAlarmOrder;
            View dottedLineAlarmOrder = ViewBindings.findChildViewById(rootView, id);
            if (dottedLineAlarmOrder == null) {
                break missingId;
            }

            id = R.id.dottedLineAlarmRemind;
            View dottedLineAlarmRemind = ViewBindings.findChildViewById(rootView, id);
            if (dottedLineAlarmRemind == null) {
                break missingId;
            }

            // Group is itself a View in the hierarchy, so it is found by id like any other child
            // even though it draws nothing.
            id = R.id.groupRemind;
            Group groupRemind = ViewBindings.findChildViewById(rootView, id);
            if (groupRemind == null) {
                break missingId;
            }

            id = R.id.groupRemindCycle;
            Group groupRemindCycle = ViewBindings.findChildViewById(rootView, id);
            if (groupRemindCycle == null) {
                break missingId;
            }

            id = R.id.groupRemindSetting;
            Group groupRemindSetting = ViewBindings.findChildViewById(rootView, id);
            if (groupRemindSetting == null) {
                break missingId;
            }

            id = R.id.groupSetting;
            Group groupSetting = ViewBindings.findChildViewById(rootView, id);
            if (groupSetting == null) {
                break missingId;
            }

            id = R.id.groupVolume;
            Group groupVolume = ViewBindings.findChildViewById(rootView, id);
            if (groupVolume == null) {
                break missingId;
            }

            id = R.id.ivAlarmCycle;
            ImageView ivAlarmCycle = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmCycle == null) {
                break missingId;
            }

            id = R.id.sbVolume;
            SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.scrollAll;
            ScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
            if (scrollAll == null) {
                break missingId;
            }

            id = R.id.tvAlarmCycle;
            CustomTextView tvAlarmCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmCycle == null) {
                break missingId;
            }

            id = R.id.tvAlarmCycleContents;
            CustomTextView tvAlarmCycleContents = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmCycleContents == null) {
                break missingId;
            }

            id = R.id.tvAlarmOrder;
            CustomTextView tvAlarmOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmOrder == null) {
                break missingId;
            }

            id = R.id.tvAlarmOrderContents;
            CustomTextView tvAlarmOrderContents = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmOrderContents == null) {
                break missingId;
            }

            id = R.id.tvAlarmRemind;
            CustomTextView tvAlarmRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmRemind == null) {
                break missingId;
            }

            id = R.id.tvAlarmRemindContents;
            CustomTextView tvAlarmRemindContents = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmRemindContents == null) {
                break missingId;
            }

            id = R.id.tvContents;
            CustomTextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tvRestricted;
            CustomTextView tvRestricted = ViewBindings.findChildViewById(rootView, id);
            if (tvRestricted == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            CustomTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvSettingV2;
            CustomTextView tvSettingV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingV2 == null) {
                break missingId;
            }

            id = R.id.tvVolumeHint;
            CustomTextView tvVolumeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumeHint == null) {
                break missingId;
            }

            id = R.id.tvVolumeTitle;
            CustomTextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumeTitle == null) {
                break missingId;
            }

            id = R.id.vDummy;
            View vDummy = ViewBindings.findChildViewById(rootView, id);
            if (vDummy == null) {
                break missingId;
            }

            id = R.id.viewAlarmOrder;
            View viewAlarmOrder = ViewBindings.findChildViewById(rootView, id);
            if (viewAlarmOrder == null) {
                break missingId;
            }

            id = R.id.viewAlarmRemind;
            View viewAlarmRemind = ViewBindings.findChildViewById(rootView, id);
            if (viewAlarmRemind == null) {
                break missingId;
            }

            id = R.id.viewMargin;
            View viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            id = R.id.viewSetting;
            View viewSetting = ViewBindings.findChildViewById(rootView, id);
            if (viewSetting == null) {
                break missingId;
            }

            id = R.id.viewSettingV2;
            View viewSettingV2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSettingV2 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; another root
            // class throws ClassCastException instead of the missing-view error.
            return new ActivityMoAlarmInfoBinding((ConstraintLayout) rootView, btnAlarmCycle,
                    btnToggleAlarmOrder, btnToggleAlarmRemind, dottedLineAlarmOrder,
                    dottedLineAlarmRemind, groupRemind, groupRemindCycle, groupRemindSetting,
                    groupSetting, groupVolume, ivAlarmCycle, sbVolume, scrollAll, tvAlarmCycle,
                    tvAlarmCycleContents, tvAlarmOrder, tvAlarmOrderContents, tvAlarmRemind,
                    tvAlarmRemindContents, tvContents, tvRestricted, tvSetting, tvSettingV2,
                    tvVolumeHint, tvVolumeTitle, vDummy, viewAlarmOrder, viewAlarmRemind,
                    viewMargin, viewSetting, viewSettingV2);
        }
        // The message uses the package:id/name form of the failing id. For example, a layout
        // without sbVolume stops after twelve successful lookups with id = R.id.sbVolume, so the
        // error names sbVolume and the later checks do not run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
