package com.dorletec.konamoney.listener;

/**
 * Action Listener
 *
 */
public interface StringActionListener {
    /**
     * 버튼 기능 수행
     *
     * @param v 버튼내용
     */
    void onStringAction(String v);
}
