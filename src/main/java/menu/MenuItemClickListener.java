/*
 * Handles menu item clicks for four screens, and the mode fixed at construction picks both the
 * branch and the type the target is cast to. Mode 0 toggles phrasebook auto-play and swaps the
 * item icon. When auto-play turns on, it also selects, scrolls to and plays the current phrase.
 * Modes 1, 2 and any other value each build the same image-picker dialog and seed it with the
 * saved image index. They then wire its five image views to picker listeners that share one
 * selection holder. Every branch returns false.
 */
package menu;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment;
import com.mivovik.learnarabicfree.realm.Phrasebook;
import com.mivovik.learnarabicfree.tests.VocChoose;
import com.mivovik.learnarabicfree.tests.VocListen;
import com.mivovik.learnarabicfree.tests.VocSpeed;

import data.Constants;
import databinding.FragmentPhrasebookBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import picker.DialogCloseListener;
import picker.DialogDismissListener;
import picker.ImageCycleListener;
import picker.ImageStepListener;
import picker.SelectionApplyListener;
import picker.SelectionConfirmListener;
import prefs.AppPreferences;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final Object target;

    public MenuItemClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int mode = this.mode;
        Object obj = this.target;
        // The target must be a PhrasebookFragment for mode 0, VocChoose for 1, VocListen for 2 and
        // VocSpeed otherwise; a mismatch fails at the cast.
        switch (mode) {
            case 0:
                PhrasebookFragment phrasebookFragment = (PhrasebookFragment) obj;
                Intrinsics.checkNotNullParameter(phrasebookFragment, "this$0");
                PhrasebookAdapter adapter = phrasebookFragment.phrasebookAdapter;
                // An unset phrasebookAdapter throws here, before any state has changed.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
                    throw null;
                }
                // With no phrases loaded the click does nothing: autoPlay stays as it was and the
                // icon is not swapped.
                if (!adapter.items.isEmpty()) {
                    phrasebookFragment.autoPlay = !phrasebookFragment.autoPlay;
                    if (menuItem != null) {
                        Context context = phrasebookFragment.requireContext();
                        // The icon follows the new autoPlay value, so a toggle from false to true
                        // shows the first listed drawable and a toggle back shows the second.
                        int iconRes = phrasebookFragment.autoPlay ? 2131231182 : 2131231157;
                        menuItem.setIcon(ContextCompat.getDrawable(context, iconRes));
                    }
                    // Playback starts only when auto-play has just been switched on; switching it
                    // off changes only the flag and the icon.
                    if (phrasebookFragment.autoPlay) {
                        PhrasebookAdapter adapter2 = phrasebookFragment.phrasebookAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
                            throw null;
                        }
                        // currentPosition is used as it stands for selection, scrolling and the
                        // item lookup below, so it must be a valid index into adapter.items.
                        adapter2.setSelectedPosition(phrasebookFragment.currentPosition);
                        // Only Error subclasses are caught here, so exceptions thrown by these
                        // calls still propagate to the caller.
                        try {
                            FragmentPhrasebookBinding binding = phrasebookFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.recyclerView.smoothScrollToPosition(phrasebookFragment.currentPosition);
                            FragmentPhrasebookBinding binding2 = phrasebookFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            // Keeps the screen on while this view is visible; this branch never
                            // sets it back to false.
                            binding2.recyclerView.setKeepScreenOn(true);
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                        PhrasebookAdapter adapter3 = phrasebookFragment.phrasebookAdapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
                            throw null;
                        }
                        // A null element at that position skips playback, while autoPlay stays on.
                        Phrasebook phrasebook = (Phrasebook) adapter3.items.get(phrasebookFragment.currentPosition);
                        if (phrasebook != null) {
                            phrasebookFragment.playSound(phrasebook.getSoundFile());
                        }
                    }
                }
                // Returning false leaves the click unconsumed, so the menu's other handling still
                // runs.
                return false;
            case 1:
                Fragment vocChoose = (VocChoose) obj;
                Intrinsics.checkNotNullParameter(vocChoose, "this$0");
                // A fresh dialog is built on every click, so repeated clicks open separate
                // dialogs.
                Dialog dialog = new Dialog(vocChoose.requireContext());
                dialog.setContentView(2131558453);
                ImageView imageView = (ImageView) dialog.findViewById(2131362020);
                ImageView imageView2 = (ImageView) dialog.findViewById(2131362019);
                ImageView imageView3 = (ImageView) dialog.findViewById(2131362021);
                ImageView imageView4 = (ImageView) dialog.findViewById(2131362022);
                ImageView imageView5 = (ImageView) dialog.findViewById(2131362018);
                // One holder is created per dialog and passed to the confirm, step and cycle
                // listeners, so they all work on the same index in its element field.
                Ref.IntRef selection = new Ref.IntRef();
                // The saved index is read once when the dialog opens and used directly to pick
                // from Constants.images, so it must be in range for that array.
                selection.element = AppPreferences.getInstance().getSelectedImageIndex();
                int index = selection.element;
                imageView.setImageResource(Constants.images[index]);
                dialog.show();
                imageView4.setOnClickListener(new SelectionConfirmListener(selection, vocChoose, dialog, 0));
                imageView2.setOnClickListener(new ImageStepListener(selection, imageView, 0));
                imageView3.setOnClickListener(new ImageCycleListener(selection, imageView, 0));
                imageView5.setOnClickListener(new DialogCloseListener(dialog, 0));
                return false;
            case 2:
                Fragment vocListen = (VocListen) obj;
                Intrinsics.checkNotNullParameter(vocListen, "this$0");
                Dialog dialog2 = new Dialog(vocListen.requireContext());
                dialog2.setContentView(2131558453);
                ImageView imageView6 = (ImageView) dialog2.findViewById(2131362020);
                ImageView imageView7 = (ImageView) dialog2.findViewById(2131362019);
                ImageView imageView8 = (ImageView) dialog2.findViewById(2131362021);
                ImageView imageView9 = (ImageView) dialog2.findViewById(2131362022);
                ImageView imageView10 = (ImageView) dialog2.findViewById(2131362018);
                Ref.IntRef selection2 = new Ref.IntRef();
                selection2.element = AppPreferences.getInstance().getSelectedImageIndex();
                int index2 = selection2.element;
                imageView6.setImageResource(Constants.images[index2]);
                dialog2.show();
                // VocListen differs from the other two branches: its confirm view uses
                // SelectionApplyListener and its close view DialogDismissListener, and its cycle
                // and step listeners sit on the opposite image views, each with mode 1.
                imageView9.setOnClickListener(new SelectionApplyListener(selection2, vocListen, dialog2, 0));
                imageView7.setOnClickListener(new ImageCycleListener(selection2, imageView6, 1));
                imageView8.setOnClickListener(new ImageStepListener(selection2, imageView6, 1));
                imageView10.setOnClickListener(new DialogDismissListener(dialog2, 0));
                return false;
            default:
                // Any mode other than 0, 1 or 2 lands here and casts the target to VocSpeed.
                Fragment vocSpeed = (VocSpeed) obj;
                Intrinsics.checkNotNullParameter(vocSpeed, "this$0");
                Dialog dialog3 = new Dialog(vocSpeed.requireContext());
                dialog3.setContentView(2131558453);
                ImageView imageView11 = (ImageView) dialog3.findViewById(2131362020);
                ImageView imageView12 = (ImageView) dialog3.findViewById(2131362019);
                ImageView imageView13 = (ImageView) dialog3.findViewById(2131362021);
                ImageView imageView14 = (ImageView) dialog3.findViewById(2131362022);
                ImageView imageView15 = (ImageView) dialog3.findViewById(2131362018);
                Ref.IntRef selection3 = new Ref.IntRef();
                selection3.element = AppPreferences.getInstance().getSelectedImageIndex();
                int index3 = selection3.element;
                imageView11.setImageResource(Constants.images[index3]);
                dialog3.show();
                // This wiring matches the VocChoose branch, except that confirm and close use
                // listener mode 1 and step and cycle use mode 3.
                imageView14.setOnClickListener(new SelectionConfirmListener(selection3, vocSpeed, dialog3, 1));
                imageView12.setOnClickListener(new ImageStepListener(selection3, imageView11, 3));
                imageView13.setOnClickListener(new ImageCycleListener(selection3, imageView11, 3));
                imageView15.setOnClickListener(new DialogCloseListener(dialog3, 1));
                return false;
        }
    }
}
