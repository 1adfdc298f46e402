/* Stand-in for Huawei's HMS status (not served): starts the screen it carries. */
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;

public final class Status {
    private final Intent resolution;

    public Status(Intent resolution) {
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
