package com.dorletec.konamoney.screen.recommend.contract;

/**
 * Implemented by RecommendPresenter; init starts the recommend code request.
 */
public interface RecommendContract$Presenter {
    void init();
    void detachView();
}
