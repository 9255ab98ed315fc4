package com.dorletec.konamoney.screen.main.contract;

/**
 * Both calls return nothing, so results reach the screen only through the View interface.
 */
public interface MainLinkContentContract$Presenter {
    void initData();
    void detachView();
}
