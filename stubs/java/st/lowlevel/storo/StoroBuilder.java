/*
 * Stand-in for StoroBuilder of the Storo file cache (st.lowlevel:storo), which Maven Central does
 * not serve here. Own code written from the app's calls:
 * StoroBuilder.configure(maxSize).setDefaultCacheDirectory(context) or .setCacheDirectory(dir),
 * then .initialize().
 */
package st.lowlevel.storo;

import android.content.Context;
import java.io.File;

public final class StoroBuilder {

    private final long maxSize;
    private File directory;

    private StoroBuilder(long maxSize) {
        this.maxSize = maxSize;
    }

    /** maxSize is the largest total size, in bytes, the cache files may take. */
    public static StoroBuilder configure(long maxSize) {
        return new StoroBuilder(maxSize);
    }

    public StoroBuilder setDefaultCacheDirectory(Context context) {
        return setCacheDirectory(new File(context.getCacheDir(), "storo"));
    }

    public StoroBuilder setCacheDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public void initialize() {
        if (directory == null) {
            throw new IllegalStateException("StoroBuilder needs a cache directory");
        }
        Storo.initialize(directory, maxSize);
    }
}
