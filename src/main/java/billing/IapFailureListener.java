/* Hands a purchase's failure to its PurchaseCallback. */
package billing;

import com.huawei.hmf.tasks.OnFailureListener;

import store.PurchaseCallback;

/**
 * Adapts the HMS task's failure callback to a PurchaseCallback, which logs and shows the
 * Exception.
 */
public final class IapFailureListener implements OnFailureListener {
    public final PurchaseCallback callback;

    public IapFailureListener(PurchaseCallback callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // The Exception is passed on unchanged, so its message reaches both the log and the toast.
        callback.onFail(e);
    }
}
