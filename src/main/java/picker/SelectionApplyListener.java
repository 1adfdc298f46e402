/* Saves the picked image for VocListen (mode 0). */
package picker;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivovik.learnarabicfree.tests.VocListen;

import kotlin.jvm.internal.Ref;

public final class SelectionApplyListener implements View.OnClickListener {
    public final Ref.IntRef selection;
    public final Fragment fragment;
    public final Dialog dialog;

    public SelectionApplyListener(Ref.IntRef selection, Fragment fragment, Dialog dialog, int mode) {
        this.selection = selection;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be a VocListen, or the cast throws. It shares
        // SelectionConfirmListener's save, which stores the index, refreshes the screen and closes
        // the dialog.
        SelectionConfirmListener.save(selection, (VocListen) fragment, dialog);
    }
}
