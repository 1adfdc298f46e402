/* Saves the picked image for VocChoose (mode 0) or VocSpeed (1). */
package picker;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivovik.learnarabicfree.tests.VocChoose;
import com.mivovik.learnarabicfree.tests.VocScreen;
import com.mivovik.learnarabicfree.tests.VocSpeed;

import kotlin.jvm.internal.Ref;
import prefs.AppPreferences;

public final class SelectionConfirmListener implements View.OnClickListener {
    public final Ref.IntRef selection;
    public final Fragment fragment;
    public final Dialog dialog;
    public final int mode;

    public SelectionConfirmListener(Ref.IntRef selection, Fragment fragment, Dialog dialog, int mode) {
        this.selection = selection;
        this.fragment = fragment;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 casts the fragment to VocChoose and any other mode casts it to VocSpeed. A
        // fragment of the wrong type throws ClassCastException.
        save(selection, mode == 0 ? (VocChoose) fragment : (VocSpeed) fragment, dialog);
    }

    /**
     * The index is stored first because showImage reads it back from AppPreferences, so the screen
     * shows the new picture. The dialog closes last.
     */
    static void save(Ref.IntRef selection, VocScreen screen, Dialog dialog) {
        AppPreferences.getInstance().setSelectedImageIndex(selection.element);
        screen.showImage();
        dialog.dismiss();
    }
}
