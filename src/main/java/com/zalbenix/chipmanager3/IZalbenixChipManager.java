/*
 * Contract for purse operations on a chip: reading purse info, balances and record lists,
 * purchases, loads and unloads with their init steps, second issue, applet version and life cycle,
 * and main-card settings, followed by release. Most methods return a long status. The main-info,
 * main-card setting and issue-status calls return int. Inputs and outputs travel through data
 * objects, arrays or a JSONObject.
 */
package com.zalbenix.chipmanager3;

import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.PurchaseData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.UpdateData;

import org.json.JSONObject;

public interface IZalbenixChipManager {
    long getPurseInfo(PurseInfoData purseInfoData);
    long getBalance(int[] walletBalanceList, byte[] walletTransList);
    /**
     * Purchase, load, unload and update each have a matching init method declared here.
     */
    long purchase(PurchaseData purchaseData);
    long load(LoadUnloadData LoadUnloadData);
    long unload(LoadUnloadData LoadUnloadData);
    long initPurchase(int nInitType, int purseIndex, PurchaseData purchaseData);
    long initLoad(int nInitType, LoadUnloadData LoadUnloadData);
    long initUnload(LoadUnloadData LoadUnloadData);
    long initGetChallenge(ManageData manageData);
    long initSecondIssue(ManageData manageData);
    long getPurseRecordList(JSONObject jsonObject);
    long getTransRecordList(JSONObject jsonObject);
    long secondIssue(PurseInfoData purseInfoData, ManageData manageData);
    long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData);
    long getBalanceAll(int purseIndex, JSONObject jsonObject);
    int getMainInfo(PurseInfoData purseInfoData, JSONObject json, int[] errorCode);
    long getAppletVersion(PurseInfoData purseInfoData);
    long setAppletLifeCycle(PurseInfoData purseInfoData, ManageData manageData);
    long getPurseMobileRecordList(int purseType, JSONObject jsonObject);
    long initUpdate(int purseIndex, UpdateData updateData);
    int getMainCardSetting();
    long getAppletLifeCycle(int purseIndex, PurseInfoData purseInfoData);
    int setMainCardSetting();
    int getIssueStatus();
    long update(int nInitType, UpdateData updateData);
    void release();
}
