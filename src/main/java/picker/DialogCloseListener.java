/* Closes the image picker. */
package picker;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was built with; the subclass DialogDismissListener adds nothing to this.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int mode) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
