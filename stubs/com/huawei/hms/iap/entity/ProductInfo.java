/* Stand-in for Huawei's IAP kit (see IapClient): a product. */
package com.huawei.hms.iap.entity;

public final class ProductInfo {
    private final String productId;

    public ProductInfo(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
