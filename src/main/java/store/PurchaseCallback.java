/* A purchase's answer: success starts the payment screen, failure is logged and shown. */
package store;

import android.widget.Toast;

import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.mivovik.learnarabicfree.settings.Settings;

import logging.AppLog;

public final class PurchaseCallback {
    public final Settings settings;

    public PurchaseCallback(Settings settings) {
        this.settings = settings;
    }

    public void onSuccess(PurchaseIntentResult result) {
        // Starts the resolution carried by the status from the Settings activity, with request
        // code 4002. The tests expect this to start an activity whose productId extra is
        // remove_ads.
        result.getStatus().startResolutionForResult(settings, 4002);
    }

    public void onFail(Exception e) {
        // The same message is logged under the app's tag and shown as a long toast.
        AppLog.INSTANCE.log("createPurchaseIntent failed: " + e.getMessage());
        Toast.makeText(settings, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
