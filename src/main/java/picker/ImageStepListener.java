/* Steps the picked image back (modes 0, 3) or forward (1), wrapping. */
package picker;

import android.view.View;
import android.widget.ImageView;

import data.Constants;
import kotlin.jvm.internal.Ref;

public final class ImageStepListener implements View.OnClickListener {
    /**
     * selection is a shared holder, so one picker's step and confirm listeners all see the same
     * index.
     */
    public final Ref.IntRef selection;
    public final ImageView imageView;
    public final int mode;

    public ImageStepListener(Ref.IntRef selection, ImageView imageView, int mode) {
        this.selection = selection;
        this.imageView = imageView;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The reverse of ImageCycleListener: mode 1 steps forward and any other mode steps back.
        step(selection, imageView, mode == 1 ? 1 : -1);
    }

    static void step(Ref.IntRef selection, ImageView imageView, int by) {
        int count = Constants.images.length;
        // Adding count before the modulo keeps the index non-negative. With three images, 0 - 1 +
        // 3 = 2, and 2 + 1 + 3 = 6, which gives 0.
        selection.element = (selection.element + by + count) % count;
        imageView.setImageResource(Constants.images[selection.element]);
    }
}
