/*
 * A refresh header that inflates a fixed layout and ignores every pull and refresh callback, so it
 * never changes its look. It reports a dimension resource as the threshold
 * CustomMainWalletRefreshLayout compares pulls against.
 */
package com.dorletec.konamoney.screen.main.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.RefreshHeader;
import com.dorletec.konamoney.util.CommonUtil;

public class MainWalletRefreshHeader extends FrameLayout implements RefreshHeader {
    public MainWalletRefreshHeader(Context context) {
        super(context);
        LayoutInflater runtimeLayout = LayoutInflater.from(context);
        runtimeLayout.inflate(R.layout.item_custom_main_wallet_refresh_header, this, true);
    }

    @Override
    public void onPulling(int currentPos, int refreshHeight) {
    }

    @Override
    public void onReadyToRefresh(int currentPos, int refreshHeight) {
    }

    @Override
    public void onRefreshing(int currentPos, int refreshHeight) {
    }

    @Override
    public void onRefreshCancel(int currentPos, int refreshHeight) {
    }

    @Override
    public void onRefreshComplete(int currentPos, int refreshHeight, boolean isSuccess) {
    }

    @Override
    public void onLoadReset(int currentPos, int refreshHeight) {
    }

    /**
     * A nonzero result replaces headerHeight as the pull threshold; a zero result makes the layout
     * fall back to headerHeight.
     */
    @Override
    public int getRefreshHeight() {
        return CommonUtil.getDimensionOffset(getContext(), R.dimen.refresh_header_alarm_height);
    }

}
