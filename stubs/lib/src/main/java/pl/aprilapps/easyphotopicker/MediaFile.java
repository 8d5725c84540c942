// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker, not served by any registry):
// a picked or captured file, copied into the app's cache dir.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
