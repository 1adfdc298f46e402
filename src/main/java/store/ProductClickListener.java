/*
 * Starts an in-app purchase for the row a user taps. The position picks a ProductInfo from
 * settings.products, and its product id goes into a PurchaseIntentReq that is sent through
 * settings.iapClient. The success and failure listeners both use mode 2 and report to one
 * PurchaseCallback bound to the same Settings, so the outcome is handled there.
 */
package store;

import android.view.View;
import android.widget.AdapterView;

import billing.IapFailureListener;
import billing.IapSuccessListener;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.mivovik.learnarabicfree.settings.Settings;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

public final class ProductClickListener implements AdapterView.OnItemClickListener {
    public final Settings settings;

    public ProductClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Settings settings = this.settings;
        int marker = Settings.initMarker;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        // The tapped position indexes settings.products directly, so that list must be in the same
        // order as the rows shown.
        ProductInfo productInfo = settings.products.get(position);
        IapClient iapClient = settings.iapClient;
        Intrinsics.checkNotNull(productInfo);
        String productId = productInfo.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productInfo!!.productId");
        PurchaseCallback callback = new PurchaseCallback(settings);
        AppLog.INSTANCE.log("call createPurchaseIntent");
        // A null iapClient throws here, after the product lookup but before any request is built.
        Intrinsics.checkNotNull(iapClient);
        PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
        purchaseIntentReq.setPriceType(1);
        purchaseIntentReq.setProductId(productId);
        purchaseIntentReq.setDeveloperPayload("testPurchase");
        iapClient.createPurchaseIntent(purchaseIntentReq)
                .addOnSuccessListener(new IapSuccessListener(callback, 2))
                .addOnFailureListener(new IapFailureListener(callback, 2));
    }
}
