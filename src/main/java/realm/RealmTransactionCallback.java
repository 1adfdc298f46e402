/*
 * Stores two objects and an index, then uses them in one of two roles. As ListenerSet.Event, invoke(Object)
 * forwards the stored values to the object it receives. As a Realm transaction success callback,
 * onSuccess refreshes the phrasebook list after a write. What first and second hold depends on the
 * role, so the constructor and arguments used must match the later call.
 */
package realm;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class RealmTransactionCallback implements ListenerSet.Event, Realm.Transaction.OnSuccess {
    public final Object first;
    public final int index;
    public final int mode;
    public final Object second;

    /**
     * This constructor always sets mode 0, so invoke() will treat first and second as
     * Player.PositionInfo values.
     */
    public RealmTransactionCallback(int index, Player.PositionInfo first, Player.PositionInfo second) {
        this.mode = 0;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public RealmTransactionCallback(Object first, Object second, int index, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public void invoke(Object obj) {
        int mode = this.mode;
        Object first = this.first;
        Object second = this.second;
        switch (mode) {
            case 0:
                int index = this.index;
                Player.PositionInfo firstInfo = (Player.PositionInfo) first;
                Player.PositionInfo secondInfo = (Player.PositionInfo) second;
                Player.Listener listener = (Player.Listener) obj;
                // The one-argument call goes first, so the receiver gets the index on its own
                // first and then both stored values with it.
                listener.onPositionDiscontinuity(index);
                listener.onPositionDiscontinuity(firstInfo, secondInfo, index);
                return;
            default:
                AnalyticsListener.EventTime firstItem = (AnalyticsListener.EventTime) first;
                MediaItem secondItem = (MediaItem) second;
                int index2 = this.index;
                ((AnalyticsListener) obj).onMediaItemTransition(firstItem, secondItem, index2);
                return;
        }
    }

    @Override
    public void onSuccess() {
        // onSuccess ignores mode and always casts first to String and second to
        // PhrasebookFragment, so it only suits instances built that way through the four-argument
        // constructor.
        String catSel = (String) this.first;
        PhrasebookFragment phrasebookFragment = (PhrasebookFragment) this.second;
        int position = this.index;
        Intrinsics.checkNotNullParameter(catSel, "$catSel");
        Intrinsics.checkNotNullParameter(phrasebookFragment, "this$0");
        // For the favorites category, the adapter gets notifyDataSetChanged(). Any other
        // category gets notifyItemRangeChanged(position, 1), which names one row at the stored
        // index.
        if (Intrinsics.areEqual(catSel, "phrs_favorites")) {
            RecyclerView.Adapter adapter = phrasebookFragment.phrasebookAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
                throw null;
            }
        }
        RecyclerView.Adapter adapter2 = phrasebookFragment.phrasebookAdapter;
        if (adapter2 != null) {
            adapter2.notifyItemRangeChanged(position, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
            throw null;
        }
    }
}
