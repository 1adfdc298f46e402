/*
 * Stores two objects and an index, then uses them in one of two roles. As m2.n_2.a_2, a(Object)
 * forwards the stored values to the object it receives. As a Realm transaction success callback,
 * onSuccess refreshes the phrasebook list after a write. What first and second hold depends on the
 * role, so the constructor and arguments used must match the later call.
 */
package realm;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import realm.b1_2;
import realm.n0_2;

public final class RealmTransactionCallback implements m2.n_2.a_2, Realm.Transaction.OnSuccess {
    public final Object first;
    public final int index;
    public final int mode;
    public final Object second;

    /**
     * This constructor always sets mode 0, so a() will treat first and second as b1_2.f_2 values.
     */
    public RealmTransactionCallback(int index, b1_2.f_2 first, b1_2.f_2 second) {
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
    public void a(Object obj) {
        int mode = this.mode;
        Object first = this.first;
        Object second = this.second;
        switch (mode) {
            case 0:
                int index = this.index;
                b1_2.f_2 firstInfo = (b1_2.f_2) first;
                b1_2.f_2 secondInfo = (b1_2.f_2) second;
                b1_2.c_2 listener = (b1_2.c_2) obj;
                // j(index) is called before I(...), so the receiver gets the index on its own
                // first and then both stored values with it.
                listener.j(index);
                listener.I(firstInfo, secondInfo, index);
                return;
            default:
                y0.y_2.a_2 firstItem = (y0.y_2.a_2) first;
                n0_2 secondItem = (n0_2) second;
                int index2 = this.index;
                ((y0.y_2) obj).U(firstItem, secondItem, index2);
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
        // For the favorites category, the adapter's a gets b() with no position. Any other
        // category gets c(position, 1), which names one row at the stored index.
        if (Intrinsics.areEqual(catSel, "phrs_favorites")) {
            RecyclerView.Adapter adapter = phrasebookFragment.phrasebookAdapter;
            if (adapter != null) {
                adapter.a.b();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
                throw null;
            }
        }
        RecyclerView.Adapter adapter2 = phrasebookFragment.phrasebookAdapter;
        if (adapter2 != null) {
            adapter2.a.c(position, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phrasebookAdapter");
            throw null;
        }
    }
}
