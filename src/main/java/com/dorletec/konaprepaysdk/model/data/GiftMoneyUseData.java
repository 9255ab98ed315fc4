package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GiftMoneyUseData implements Serializable {
    private GiftMoneyUseData.Limit limit;
    private GiftMoneyUseData.Usage day;
    private GiftMoneyUseData.Usage period;

    /** Transfer limits: per transfer, per day and per month. */
    @Getter
    public static class Limit implements Serializable {
        private long once;
        private long day;
        private long month;
    }

    /** Amount already transferred in a period. */
    @Getter
    public static class Usage implements Serializable {
        private long amount;
    }
}
