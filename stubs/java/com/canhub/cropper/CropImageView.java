/*
 * Stand-in for CropImageView of the CanHub image cropper (com.canhub.cropper), which Maven Central
 * does not serve in the API the app uses. The app only names its Guidelines option; no crop view
 * is rebuilt.
 */
package com.canhub.cropper;

public final class CropImageView {

    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
