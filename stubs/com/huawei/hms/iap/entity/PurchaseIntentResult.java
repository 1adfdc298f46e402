/* Stand-in for Huawei's IAP kit (see IapClient): a purchase's answer. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public final class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
