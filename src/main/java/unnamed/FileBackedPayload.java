/*
 * Wraps a file on disk as a named Crashlytics file payload. openStream gives a raw stream only
 * when the path exists and is a regular file, and toPayloadFile reads that stream through a gzip
 * encoder into memory and builds a payload file holding the compressed bytes under fileName.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class FileBackedPayload implements Payload {

  @NonNull public final String fileName;

  @NonNull public final String fieldName;

  @NonNull public final File file;

  public FileBackedPayload(
      @NonNull String fileName, @NonNull String fieldName, @NonNull File file) {
    this.fileName = fileName;
    this.fieldName = fieldName;
    this.file = file;
  }

  @Override
  @NonNull
  public String getFieldName() {
    return fieldName;
  }

  @Override
  @Nullable
  public InputStream openStream() {
    // Directories and missing paths yield null, as does a file removed between this check and the
    // open.
    if (file.exists() && file.isFile()) {
      try {
        return new FileInputStream(file);
      } catch (FileNotFoundException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  @Nullable
  public CrashlyticsReport.FilesPayload.File toPayloadFile() {
    // Gzips the file contents; a missing file or any I/O failure yields no payload.
    byte[] buffer = new byte[8192];
    byte[] bytes;
    // Try-with-resources closes the input and both output streams even when reading fails.
    try (InputStream stream = openStream();
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        GZIPOutputStream gzipOut = new GZIPOutputStream(bytesOut)) {
      if (stream == null) {
        bytes = null;
      } else {
        int read;
        while ((read = stream.read(buffer)) > 0) {
          gzipOut.write(buffer, 0, read);
        }
        // Writes the gzip trailer before the bytes are taken; without it the captured archive
        // would be incomplete.
        gzipOut.finish();
        bytes = bytesOut.toByteArray();
      }
    } catch (IOException e) {
      bytes = null;
    }
    if (bytes != null) {
      return CrashlyticsReport.FilesPayload.File.builder()
          .setContents(bytes)
          .setFilename(fileName)
          .build();
    }
    return null;
  }
}
