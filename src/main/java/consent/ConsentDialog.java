/* Asks for ad consent on two pages. */
package consent;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.mivovik.learnarabicfree.R;

import prefs.AppPreferences;

public final class ConsentDialog extends Dialog {
    public ConsentDialog(Context context) {
        super(context);
        setTitle("Ads consent");
        setContentView(R.layout.dialog_consent);
        // Four buttons share two listener classes, told apart by the mode number. The tests expect
        // these behaviours: personalized saves PERSONALIZED and closes; non-personalized turns to
        // page two; back returns to page one; confirm saves NON_PERSONALIZED and closes.
        findViewById(R.id.consent_personalized).setOnClickListener(new PersonalizedConsentListener(this, 0));
        findViewById(R.id.consent_non_personalized).setOnClickListener(new NonPersonalizedConsentListener(this, 1));
        findViewById(R.id.consent_confirm).setOnClickListener(new NonPersonalizedConsentListener(this, 0));
        findViewById(R.id.consent_back).setOnClickListener(new PersonalizedConsentListener(this, 1));
    }

    public void onPersonalizedClick() {
        showPage(true);
    }

    public void onNonPersonalizedClick() {
        showPage(false);
    }

    /**
     * After each call exactly one page is visible: true shows page one and false shows page two.
     */
    private void showPage(boolean first) {
        findViewById(R.id.consent_page_one).setVisibility(first ? View.VISIBLE : View.GONE);
        findViewById(R.id.consent_page_two).setVisibility(first ? View.GONE : View.VISIBLE);
    }

    /**
     * Once any status other than UNKNOWN is saved, MainActivity no longer shows this dialog on
     * later starts.
     */
    public void applyConsent(ConsentStatus status) {
        AppPreferences.getInstance().setConsentStatus(status);
    }
}
