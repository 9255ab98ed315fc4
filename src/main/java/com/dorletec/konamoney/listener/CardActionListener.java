package com.dorletec.konamoney.listener;

/**
 * Action Listener
 *
 */
public interface CardActionListener {

    /**
     *  카드관련 기능 실행
     *
     * @param id 카드seq
     * @param state 카드상태
     * @param nm 카드별칭
     */
    void onCardAction(String id, String state, String nm);

}
