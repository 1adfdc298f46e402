/* Steps the picked image forward (modes 0, 3) or back (1), wrapping. */
package picker;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

public final class ImageCycleListener implements View.OnClickListener {
    public final Ref.IntRef selection;
    public final ImageView imageView;
    public final int mode;

    public ImageCycleListener(Ref.IntRef selection, ImageView imageView, int mode) {
        this.selection = selection;
        this.imageView = imageView;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 1 steps back by one and every other mode steps forward. The shared step wraps, so
        // with three images a back step from index 0 gives 2.
        ImageStepListener.step(selection, imageView, mode == 1 ? -1 : 1);
    }
}
