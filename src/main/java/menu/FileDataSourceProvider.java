/*
 * Supplies a data source on demand by returning the l2.b_2 passed to the constructor, so every
 * call to a() yields that same instance and never a new one.
 */
package menu;

import com.mivovik.learnarabicfree.phrasebook.PhrasebookFragment;
import com.mivovik.learnarabicfree.tests.VocListen;
import com.mivovik.learnarabicfree.tests.VocResults;

import kotlin.jvm.internal.Intrinsics;

public final class FileDataSourceProvider implements l2.f_2.a_2 {
    public final int mode;
    public final l2.b_2 fileDataSource;

    public FileDataSourceProvider(l2.b_2 fileDataSource, int mode) {
        this.mode = mode;
        this.fileDataSource = fileDataSource;
    }

    @Override
    public final l2.f_2 a() {
        int mode = this.mode;
        l2.b_2 source = this.fileDataSource;
        // The three branches behave alike: each throws if the stored source is null and otherwise
        // returns it, so mode never changes the result.
        switch (mode) {
            case 0:
                int marker = PhrasebookFragment.initMarker;
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
            case 1:
                int marker2 = VocListen.initMarker;
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
            default:
                int marker3 = VocResults.initMarker;
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
        }
    }
}
