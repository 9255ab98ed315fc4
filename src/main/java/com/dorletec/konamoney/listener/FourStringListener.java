package com.dorletec.konamoney.listener;

/**
 * Action Listener
 *
 */
public interface FourStringListener {
    /**
     * 버튼 기능 수행
     *
     * @param v 버튼내용
     */
    public void onFourStrings(String v, String second, String third, String fourth);
}
