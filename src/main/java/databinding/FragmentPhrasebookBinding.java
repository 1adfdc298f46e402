/* View binding of fragment_phrasebook.xml. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovik.learnarabicfree.R;

public final class FragmentPhrasebookBinding {
    public final RecyclerView recyclerView;

    private FragmentPhrasebookBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The layout's root is cast to RecyclerView, so fragment_phrasebook must have one as its root.
     * With attachToParent false, as PhrasebookFragment passes, the fragment can return that view
     * itself from onCreateView.
     */
    public static FragmentPhrasebookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPhrasebookBinding((RecyclerView) inflater.inflate(R.layout.fragment_phrasebook, parent, attachToParent));
    }
}
