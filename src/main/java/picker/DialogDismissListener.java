/* Closes the image picker, as DialogCloseListener does. */
package picker;

import android.app.Dialog;

public final class DialogDismissListener extends DialogCloseListener {
    public DialogDismissListener(Dialog dialog, int mode) {
        super(dialog, mode);
    }
}
