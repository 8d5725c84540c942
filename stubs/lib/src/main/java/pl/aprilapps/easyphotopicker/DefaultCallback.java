// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker, not served by any registry):
// receives what EasyImage.handleActivityResult picked up.
package pl.aprilapps.easyphotopicker;

import android.util.Log;

public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
        Log.e("EasyImage", "Picking from " + source + " failed", error);
    }
}
