/*
 * Stand-in for CropImage of the CanHub image cropper (com.canhub.cropper, 3.x API), which Maven
 * Central does not serve (only a later fork with another API is served). Own code with only the
 * members the app calls: CropImage.activity().setGuidelines(..).start(..) opens CropImageActivity
 * for CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult(data) reads the image uri it returns,
 * uncropped, and getUriFilePath(context) gives a file path for it.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 0x2C01;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 0x2C02;

    static final String EXTRA_GUIDELINES = "com.canhub.cropper.GUIDELINES";
    static final String EXTRA_RESULT_URI = "com.canhub.cropper.RESULT_URI";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result CropImageActivity sent back, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        Uri uri = data == null ? null : data.getParcelableExtra(EXTRA_RESULT_URI);
        return uri == null ? null : new ActivityResult(uri);
    }

    public static final class ActivityBuilder {

        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;

        ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent intent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtra(EXTRA_GUIDELINES, guidelines.name());
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /**
         * The image as a file path: a file uri's own path, else a copy of the content in the cache
         * directory. Null when the image cannot be read.
         */
        public String getUriFilePath(Context context) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File copy = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return copy.getAbsolutePath();
            } catch (IOException | SecurityException e) {
                copy.delete();
                return null;
            }
        }
    }
}
