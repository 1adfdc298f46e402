/* Stand-in for Huawei's IAP client (not served): purchases are unpaid unless a test sets paid. */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Product lookup always succeeds with exactly the requested IDs, and purchases fail unless the
 * static paid flag is set, whereas Huawei's client asks the store.
 */
public final class IapClient {
    public static boolean paid;

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        for (String id : req.getProductIds()) products.add(new ProductInfo(id));
        return new Task<>(new ProductInfoResult(products), null);
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (!paid) return new Task<>(null, new Exception("Unpaid: no payment for " + req.getProductId()));
        Intent pay = new Intent("com.huawei.hms.iap.PAY").putExtra("productId", req.getProductId());
        return new Task<>(new PurchaseIntentResult(new Status(pay)), null);
    }
}
