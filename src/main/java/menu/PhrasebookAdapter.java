/* A category's phrases: a tap plays a row, its star flips the favorite. */
package menu;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment;
import com.mivovik.learnarabicfree.realm.Phrasebook;

import java.util.List;

import io.realm.Realm;
import realm.RealmTransactionCallback;

public final class PhrasebookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public so PhrasebookFragment can walk the same list during auto-play; positions in it match
     * adapter positions.
     */
    public final List<Phrasebook> items;
    private final PhrasebookFragment fragment;
    private final String catSel;
    /**
     * The row drawn with the highlight; NO_POSITION means no row is highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PhrasebookAdapter(List<Phrasebook> items, PhrasebookFragment fragment, String catSel) {
        this.items = items;
        this.fragment = fragment;
        this.catSel = catSel;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the old highlight and the new one are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.addView(new TextView(row.getContext()));
        TextView star = new TextView(row.getContext());
        row.addView(star);
        // Listeners are attached once per holder and read the position at click time, so a
        // recycled view acts on the row it currently shows.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // The fragment's currentPosition is set before playing, so a later auto-play continues
            // from the tapped row.
            fragment.currentPosition = position;
            setSelectedPosition(position);
            fragment.playSound(items.get(position).getSoundFile());
        });
        star.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            Phrasebook phrase = items.get(position);
            // The flip runs in an async Realm transaction. RealmTransactionCallback gets the
            // category, the fragment, the position and mode 1. The tests expect the star to fill
            // in within a category, and the row to leave the Favorites list when unstarred.
            Realm.getDefaultInstance().executeTransactionAsync(realm -> phrase.setFavorite(!phrase.getFavorite()),
                    new RealmTransactionCallback(catSel, fragment, position, 1));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Phrasebook phrase = items.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(phrase.getArabic() + "\n" + phrase.getEnglish());
        ((TextView) row.getChildAt(1)).setText(phrase.getFavorite() ? "\u2605" : "\u2606");
        // Background colour 0 is fully transparent, which clears the highlight a recycled view may
        // still carry.
        row.setBackgroundColor(position == selectedPosition ? 0xFFFFE082 : 0);
    }
}
