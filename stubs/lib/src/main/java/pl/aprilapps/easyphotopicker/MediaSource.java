// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker, not served by any registry):
// where a picked file came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    CAMERA_IMAGE,
    DOCUMENTS
}
