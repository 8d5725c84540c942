// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker, not served by any registry):
// the kinds of chooser a picker is built with.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS
}
