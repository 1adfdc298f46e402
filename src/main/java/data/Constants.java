/* The image picker's pictures and their titles. */
package data;

import com.mivovik.learnarabicfree.R;

public final class Constants {
    public static final int[] images = {R.drawable.image_sun, R.drawable.image_sea, R.drawable.image_grass};
    public static final String[] titles = {"Sun", "Sea", "Grass"};
}
