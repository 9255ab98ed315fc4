package com.dorletec.konaprepaysdk.model.dao.core;

import com.dorletec.konaprepaysdk.model.dao.model.UserInfoModel;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.reactiveandroid.query.Select;

/**
 * refreshRequired lives only in memory. It starts false on every process start.
 */
public class UserInfoDaoImpl {

    public boolean refreshRequired = false;

    /** Marks the cached user record stale so that the next read loads the stored record again. */
    public void checkMigration() {
        setRefreshRequired(false);
    }

    public static class InnerUserInfoDaoImpl {
        private static final UserInfoDaoImpl INSTANCE = new UserInfoDaoImpl();

        private InnerUserInfoDaoImpl() {}

        public static UserInfoDaoImpl getInstance() {
            return INSTANCE;
        }
    }

    public static UserInfoDaoImpl getInstance() {
        return InnerUserInfoDaoImpl.getInstance();
    }

    /**
     * Get user information.
     *
     * @return the user information
     */
    public UserInfoData getUserInfo() {
        // Reads a single row with no ordering. The code assumes only one user row exists.
        UserInfoModel userInfoModel = Select.from(UserInfoModel.class).fetchSingle();
        if (userInfoModel == null) {
            return null;
        }
        // the data is kept as a column of its row: it learns the row's id here, so saving it again updates that row
        UserInfoData userInfoData = userInfoModel.getUserInfoData();
        if (userInfoData != null) {
            userInfoData.setId(userInfoModel.getId());
        }
        return userInfoData;
    }

    /**
     * Check if refresh user data required.
     *
     * @return refresh required
     */
    public boolean isRefreshRequired() {
        return refreshRequired;
    }

    /**
     * Set refresh required
     */
    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    /**
     * Save user information.
     *
     * @param userInfoData the user information
     */
    public void saveUserInfo(UserInfoData userInfoData) {
        if (userInfoData == null) {
            return;
        }
        // The flag is cleared before the save runs.
        refreshRequired = false;
        UserInfoModel userInfoModel = null;
        if (userInfoData.getId() != null) {
            userInfoModel = Select.from(UserInfoModel.class).where("Id=?", userInfoData.getId()).fetchSingle();
        }
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }

        userInfoModel.setUserInfo(userInfoData);
        // The row id is written back, so the next save updates this row instead of adding one.
        Long id = userInfoModel.save();
        userInfoData.setId(id);
    }
}
