// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker, not served by any registry):
// takes a photo with the camera app or picks documents through Android's document picker, and
// hands the results back as files copied into the app's cache dir (cacheDir/<folder name>).
// Without a FileProvider in the manifest the camera is not given an output file: the photo is the
// bitmap the camera returns in the "data" extra (or the content it returns as data Uri).
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    // Request codes, kept in the 34962-34964 range the app routes to handleActivityResult.
    private static final int REQ_DOCUMENTS = 34962;
    private static final int REQ_CAMERA_IMAGE = 34964;

    private final Context context;
    private final String folderName;

    private EasyImage(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.folderName = builder.folderName;
    }

    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA_IMAGE);
    }

    public void openCameraForImage(Fragment fragment) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA_IMAGE);
    }

    public void openDocuments(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, REQ_DOCUMENTS);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        MediaSource source;
        if (requestCode == REQ_CAMERA_IMAGE) source = MediaSource.CAMERA_IMAGE;
        else if (requestCode == REQ_DOCUMENTS) source = MediaSource.DOCUMENTS;
        else return;
        if (resultCode != Activity.RESULT_OK) return;
        try {
            List<MediaFile> files = new ArrayList<>();
            ContentResolver resolver = activity.getContentResolver();
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++)
                    files.add(new MediaFile(copy(resolver, data.getClipData().getItemAt(i).getUri())));
            } else if (data != null && data.getData() != null) {
                files.add(new MediaFile(copy(resolver, data.getData())));
            } else if (source == MediaSource.CAMERA_IMAGE && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                File file = newFile("IMG_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                files.add(new MediaFile(file));
            }
            if (files.isEmpty()) throw new IOException("No file was returned by the picker");
            callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (IOException | RuntimeException e) {
            callback.onImagePickerError(e, source);
        }
    }

    private File copy(ContentResolver resolver, Uri uri) throws IOException {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        File file = newFile(System.currentTimeMillis() + "_" + (name == null ? "file" : new File(name).getName()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private File newFile(String name) throws IOException {
        File dir = new File(context.getCacheDir(), folderName);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return new File(dir, name);
    }

    public static class Builder {

        private final Context context;
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
        }

        // The chooser title and type only matter to a camera-or-gallery chooser, which the app
        // never opens; nothing is copied to the public gallery (the app always passes false).
        public Builder setChooserTitle(String title) {
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
