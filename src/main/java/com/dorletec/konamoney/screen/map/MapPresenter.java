/*
 * Loads the shop list that arrives in the launching Intent and sends it to two consumers: the map
 * view gets it for markers, and the pager model gets it before the pager is told to refresh. The
 * constructor also registers call and detail callbacks on the model, and these act through the
 * view cast to an Activity. After detachView the view is null, so getShopList skips it, and
 * getActivity returns null to any callback that fires later.
 */
package com.dorletec.konamoney.screen.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.dorletec.konamoney.adapter.contract.MapsPagerContract;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.listener.CallDetailListener;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.ArrayList;

public class MapPresenter
        implements MapContract.Presenter {
    public MapContract.View view;
    public MapsPagerContract.Model model;
    public MapsPagerContract.View pagerView;

    public MapPresenter(MapContract.View mainView, MapsPagerContract.Model model, MapsPagerContract.View pagerView) {
        this.view = mainView;
        this.model = model;
        this.pagerView = pagerView;
        // Runs inside the constructor, so the model passed in must not be null or this line throws
        // before the presenter exists.
        setMapInfoClickListener();
    }

    @Override
    public void getShopList(Intent intent) {
        ArrayList list;
        // From API 33 (TIRAMISU) the typed overload is used; older devices fall back to the
        // untyped overload, so both paths read the same "maps_contents" extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = intent.getParcelableArrayListExtra("maps_contents", Content.class);
        } else {
            list = intent.getParcelableArrayListExtra("maps_contents");
        }

        if (this.view != null) {
            this.view.setShopList(list);
        }

        // Items are added and the pager refreshed only when both model and pager view are present;
        // the view and the pager are updated independently of each other.
        if (this.model != null && this.pagerView != null) {
            this.model.addItems(list);
            this.pagerView.notifyDataAll();
        }

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public Activity getActivity() {
        // The view is expected to be an Activity; after detachView this returns null.
        return (Activity) this.view;
    }

    @Override
    public void setMapInfoClickListener() {
        this.model.setMapInfoClickListener(new CallDetailListener() {
            @Override
            public void doCall(String s) {
                // The number is prefixed with the "tel:" scheme before dialing, so the model
                // passes a bare number.
                StringActionsKt.dial("tel:" + s, getActivity(), true);
            }

            @Override
            public void doDetail(long brandId) {
                ActivityUtil.openBrandDetail(getActivity(), String.valueOf(brandId));
            }
        });
    }
}
