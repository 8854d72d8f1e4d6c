/*
 * Stand-in for the Storo file cache (st.lowlevel:storo), which Maven Central does not serve here.
 * Own code written from the app's calls: a key-value cache kept as files, one file per key, each
 * entry with an optional expiry. put(..).setExpiry(..).execute(), get(key, type).execute(),
 * hasExpired(key).execute() (null when the key was never stored), delete(key), clear(),
 * isInitialized(). Values are written with Java serialization (the app stores String and Date).
 */
package st.lowlevel.storo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class Storo {

    /** A pending read; execute() runs it. */
    public interface Call<T> {
        T execute();
    }

    /** A pending write; setExpiry() sets how long the entry stays fresh, execute() writes it. */
    public static final class PutBuilder {
        private final String key;
        private final Object value;
        private long lifetimeMillis = NO_EXPIRY;

        PutBuilder(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        /** The lifetime in seconds, the unit the app's one-argument calls pass. */
        public PutBuilder setExpiry(long seconds) {
            return setExpiry(seconds, TimeUnit.SECONDS);
        }

        public PutBuilder setExpiry(long duration, TimeUnit unit) {
            lifetimeMillis = unit.toMillis(duration);
            return this;
        }

        public boolean execute() {
            long expiresAt = lifetimeMillis == NO_EXPIRY ? NO_EXPIRY : System.currentTimeMillis() + lifetimeMillis;
            return write(key, value, expiresAt);
        }
    }

    private static final long NO_EXPIRY = -1L;
    private static final String SUFFIX = ".storo";

    private static File directory;
    private static long maxSize;

    private Storo() {
    }

    static synchronized void initialize(File cacheDirectory, long maxCacheSize) {
        if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
            throw new IllegalStateException("Storo cannot create " + cacheDirectory);
        }
        directory = cacheDirectory;
        maxSize = maxCacheSize;
    }

    public static synchronized boolean isInitialized() {
        return directory != null;
    }

    public static PutBuilder put(String key, Object value) {
        return new PutBuilder(key, value);
    }

    public static <T> Call<T> get(final String key, final Class<T> type) {
        return () -> {
            Object[] entry = read(key);
            return entry == null ? null : type.cast(entry[1]);
        };
    }

    /** Answers null for a key that is not stored, else whether its expiry time has passed. */
    public static Call<Boolean> hasExpired(final String key) {
        return () -> {
            Object[] entry = read(key);
            if (entry == null) {
                return null;
            }
            long expiresAt = (Long) entry[0];
            return expiresAt != NO_EXPIRY && System.currentTimeMillis() > expiresAt;
        };
    }

    public static synchronized boolean delete(String key) {
        return fileOf(key).delete();
    }

    /** Removes every Storo entry; other files in the directory are left alone. */
    public static synchronized void clear() {
        for (File file : entries()) {
            file.delete();
        }
    }

    private static synchronized boolean write(String key, Object value, long expiresAt) {
        if (!(value instanceof Serializable)) {
            throw new IllegalArgumentException("Storo stand-in stores Serializable values only: " + value);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (IOException e) {
            fileOf(key).delete();
            return false;
        }
        trimToMaxSize();
        return true;
    }

    /** Returns {expiry time, value}, or null when the key is not stored or cannot be read. */
    private static synchronized Object[] read(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            return new Object[]{expiresAt, in.readObject()};
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Drops the least recently written entries while the cache is larger than its limit. */
    private static void trimToMaxSize() {
        File[] files = entries();
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File[] entries() {
        File[] files = requireDirectory().listFiles((dir, name) -> name.endsWith(SUFFIX));
        return files == null ? new File[0] : files;
    }

    /** The key's bytes in hex make a file name that is safe and unique for any key. */
    private static File fileOf(String key) {
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(requireDirectory(), name.append(SUFFIX).toString());
    }

    private static File requireDirectory() {
        if (directory == null) {
            throw new IllegalStateException("Storo is not initialized: call StoroBuilder.configure(..).initialize()");
        }
        return directory;
    }
}
