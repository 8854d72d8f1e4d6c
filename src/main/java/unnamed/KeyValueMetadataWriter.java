/*
 * Persists a pending key/value map as JSON into a per-session file. Under a lock on the state
 * object it snapshots the map only if the reference is marked, clearing the mark in the same
 * block, so a second call writes nothing unless the reference is marked again. The file write
 * happens outside the lock, failures are logged rather than thrown, and the writer is closed in
 * every case.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

public final class KeyValueMetadataWriter implements Callable<Void> {
  public final UserMetadata.a state;

  public KeyValueMetadataWriter(UserMetadata.a state) {
    this.state = state;
  }

  @Override
  public Void call() {
    state.b.set(null);
    Map<String, String> keysAndValues = null;
    synchronized (state) {
      // An unmarked reference means nothing is written and the call returns null with the file
      // untouched.
      if (state.a.isMarked()) {
        keysAndValues = state.a.getReference().asMap();

        // Set the marked reference as unmarked.
        AtomicMarkableReference<KeyValues> reference = state.a;
        reference.set(reference.getReference(), /* marked= */ false);
      }
    }
    if (keysAndValues != null) {
      UserMetadata metadata = state.this$0;
      SessionFileStore fileStore = metadata.a;
      String sessionId = metadata.c;
      // When state.c is true the map goes to the session's internal-keys file, otherwise to its
      // keys file.
      File metadataFile =
          state.c
              ? fileStore.sessionFiles.getSessionFile(sessionId, "internal-keys")
              : fileStore.sessionFiles.getSessionFile(sessionId, "keys");
      Writer writer = null;
      try {
        String metadataString = new JSONObject(keysAndValues).toString();
        writer =
            new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(metadataFile), SessionFileStore.UTF_8));
        writer.write(metadataString);
        writer.flush();
      } catch (Exception e) {
        Logger.getLogger().e("Error serializing key/value metadata.", e);
      } finally {
        CommonUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
      }
    }
    return null;
  }
}
