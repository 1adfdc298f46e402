/*
 * Supplies a data source on demand by returning the FileDataSource passed to the constructor, so
 * every call to createDataSource() yields that same instance and never a new one.
 */
package menu;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class FileDataSourceProvider implements DataSource.Factory {
    public final int mode;
    public final FileDataSource fileDataSource;

    public FileDataSourceProvider(FileDataSource fileDataSource, int mode) {
        this.mode = mode;
        this.fileDataSource = fileDataSource;
    }

    @Override
    public final DataSource createDataSource() {
        int mode = this.mode;
        FileDataSource source = this.fileDataSource;
        // The three branches behave alike: each throws if the stored source is null and otherwise
        // returns it, so mode never changes the result.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
            case 1:
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
            default:
                Intrinsics.checkNotNullParameter(source, "$fileDataSource");
                return source;
        }
    }
}
