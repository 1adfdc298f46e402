/* Hands a purchase's success to its PurchaseCallback. */
package billing;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

import store.PurchaseCallback;

/**
 * Adapts the HMS task's success callback to a PurchaseCallback, whose onSuccess uses the result's
 * status to start the payment screen.
 */
public final class IapSuccessListener implements OnSuccessListener<PurchaseIntentResult> {
    public final PurchaseCallback callback;

    public IapSuccessListener(PurchaseCallback callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(PurchaseIntentResult result) {
        // The PurchaseIntentResult is passed on unchanged.
        callback.onSuccess(result);
    }
}
