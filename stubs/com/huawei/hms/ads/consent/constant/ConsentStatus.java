/* Stand-in for Huawei's ads consent kit (not served): a user's consent. */
package com.huawei.hms.ads.consent.constant;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
