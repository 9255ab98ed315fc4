/*
 * Read-only user profile in the V3 shape: login id, nationality, onboarding status, subscription
 * and payment verification flags, added services, home address and userKYC, plus an optional
 * nested Details block with the user's identity data. Every getter returns its field as stored,
 * with no conversion. onboardingStatus stays a plain String here, while UserSimpleInfoV3ReqData
 * carries the same status as an OnboardingStatus enum. The nested Details class is shared with
 * UserInfoDataFromServer, so its fields serve both profile types.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserInfoV3Data implements Serializable {

    private String userId;
    private String loginId;
    private String nationality;
    /**
     * Null until assigned, so callers reading name, email or other identity values must check it
     * first or get a NullPointerException from the nested getter call.
     */
    private UserInfoV3Data.Details details;
    private String commId;
    private String mnAcquiredStatus;
    private String arsSubscription;
    private String emailSubscription;
    private String pushSubscription;
    private String smsSubscription;
    private boolean isOnlinePasswordEnabled;
    private boolean isUsingOnlinePaymentVerificationData;
    private boolean isUsingOnlinePaymentVerificationTwoDigitData;
    private List<UserInfoData.AdditionService> userAdditionServices;
    private String homeAddress;
    private String homeDetailAddress;
    private String homeZipcode;
    private String userKYC;
    /**
     * Kept as the raw String; to match it against an OnboardingStatus, compare with that
     * constant's name(), which is the form UserSimpleInfoV3ReqData stores.
     */
    private String onboardingStatus;
    /**
     * Stays 0 until assigned, so 0 means no server time has been set on this object.
     */
    private long serverCurrentDateTime;

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getNationality() {
        return nationality;
    }

    public UserInfoV3Data.Details getDetails() {
        return details;
    }

    public String getCommId() {
        return commId;
    }

    public String getMnAcquiredStatus() {
        return mnAcquiredStatus;
    }

    public String getArsSubscription() {
        return arsSubscription;
    }

    public String getEmailSubscription() {
        return emailSubscription;
    }

    public String getPushSubscription() {
        return pushSubscription;
    }

    public String getSmsSubscription() {
        return smsSubscription;
    }

    public boolean isOnlinePasswordEnabled() {
        return isOnlinePasswordEnabled;
    }

    public boolean isUsingOnlinePaymentVerificationData() {
        return isUsingOnlinePaymentVerificationData;
    }

    public boolean isUsingOnlinePaymentVerificationTwoDigitData() {
        return isUsingOnlinePaymentVerificationTwoDigitData;
    }

    public List<UserInfoData.AdditionService> getUserAdditionServices() {
        return userAdditionServices;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeDetailAddress() {
        return homeDetailAddress;
    }

    public String getHomeZipcode() {
        return homeZipcode;
    }

    public String getUserKYC() {
        return userKYC;
    }

    public String getOnboardingStatus() {
        return onboardingStatus;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    /**
     * The identity details of the user.
     */
    public static class Details implements Serializable {
        /**
         * name and realName exist side by side, and each getter returns only its own field, with
         * no fallback from one to the other.
         */
        private String name;
        private String realName;
        private String engName;
        /**
         * engFirstName and engLastName are kept apart from engName, and nothing here joins the two
         * parts or checks that they agree with the full name.
         */
        private String engFirstName;
        private String engLastName;
        private String email;
        private String mobileNumber;
        /**
         * A String, not a date type, so no format is parsed or checked here.
         */
        private String dateOfBirth;
        private String gender;
        private String nationality;
        private String socialNo;
        private String ci;
        private String di;

        public String getName() {
            return name;
        }

        public String getRealName() {
            return realName;
        }

        public String getEngName() {
            return engName;
        }

        public String getEngFirstName() {
            return engFirstName;
        }

        public String getEngLastName() {
            return engLastName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getGender() {
            return gender;
        }

        public String getNationality() {
            return nationality;
        }

        public String getSocialNo() {
            return socialNo;
        }

        public String getCi() {
            return ci;
        }

        public String getDi() {
            return di;
        }
    }
}
