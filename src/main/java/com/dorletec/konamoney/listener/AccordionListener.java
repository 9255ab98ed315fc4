package com.dorletec.konamoney.listener;

public interface AccordionListener {
    /**
     * onAccordionOpen carries the open state as a flag; scrolltoBottom takes a position.
     */
    void onAccordionOpen(boolean isOpened);
    void scrolltoBottom(int position);
}
