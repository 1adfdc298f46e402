/*
 * Routes a click on a consent dialog button to one of three actions chosen by the mode fixed at
 * construction: mode 0 closes a ConsentDialog and records personalized consent, mode 1 hands the
 * click to its onPersonalizedClick, and any other mode only dismisses an AlertDialog.
 */
package consent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalizedConsentListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PersonalizedConsentListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ConsentDialog consentDialog = (ConsentDialog) obj;
                // Dismissal comes first, so the dialog is already closed when applyConsent runs
                // and stays closed if that call throws.
                consentDialog.dismiss();
                consentDialog.applyConsent(ConsentStatus.PERSONALIZED);
                return;
            case 1:
                ((ConsentDialog) obj).onPersonalizedClick();
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) obj;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
        }
    }
}
