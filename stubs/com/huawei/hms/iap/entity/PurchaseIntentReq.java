/* Stand-in for Huawei's IAP kit (see IapClient): a purchase request. */
package com.huawei.hms.iap.entity;

public final class PurchaseIntentReq {
    private String productId;

    public void setPriceType(int priceType) {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDeveloperPayload(String developerPayload) {
    }
}
