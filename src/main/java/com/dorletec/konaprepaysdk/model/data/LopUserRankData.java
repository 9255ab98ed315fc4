/*
 * A read-only rank snapshot: the current level number and name, the current order count, and the
 * next level's name with its order count. The class computes no gap between the two counts, and
 * the int fields read zero until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopUserRankData implements Serializable {

    private String currentLevelName;
    private int currentOrderCount;
    private int nextLevelOrderCount;
    private String nextLevelName;
    private int currentLevel;

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public int getCurrentOrderCount() {
        return currentOrderCount;
    }

    public int getNextLevelOrderCount() {
        return nextLevelOrderCount;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }
}
