package com.dorletec.konamoney.screen.recommend.contract;

/**
 * Separate contract using getRecommend in place of init; detachView matches the other.
 */
public interface RecommendContract$RecommenderPresenter {
    void getRecommend();
    void detachView();
}
