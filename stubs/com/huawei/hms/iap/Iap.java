/* Stand-in for Huawei's IAP kit (see IapClient): hands out the client. */
package com.huawei.hms.iap;

import android.app.Activity;

public final class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
