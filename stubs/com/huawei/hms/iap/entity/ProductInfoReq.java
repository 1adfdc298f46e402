/* Stand-in for Huawei's IAP kit (see IapClient): the products asked for. */
package com.huawei.hms.iap.entity;

import java.util.List;

public final class ProductInfoReq {
    private List<String> productIds;

    public void setPriceType(int priceType) {
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
