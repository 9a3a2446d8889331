/*
 * Serves read-only files by URI path, copying the matching asset into the cache directory on first
 * request and returning a descriptor of that cached copy. openFile is the only working operation:
 * getType always reports JPEG, query and insert return null, and delete and update return 0. Each
 * copy is written to a ".tmp" sibling and renamed only after the whole asset has been read, so the
 * cached name appears only after a complete copy. Later requests for the same path reuse the
 * cached file.
 */
package sm.eleven.sensus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the app's images: content://sm.eleven.sensus.CustomContentProvider/<folder>/<name>.jpg
 * is the asset <folder>/<name>.jpg. An asset is copied once into the cache, since a file
 * descriptor is needed and packed assets have none; a missing asset gives FileNotFoundException.
 */
public class CustomContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Drops the leading "/" so the path is relative to both the cache directory and the asset
        // root, e.g. "/a/b.jpg" becomes "a/b.jpg".
        String path = uri.getPath().substring(1);
        File file = new File(getContext().getCacheDir(), path);
        // A cached file is reused as it is and is never compared with the asset again.
        if (!file.exists()) {
            File tmp = new File(file.getPath() + ".tmp");
            // Creates the folder part of the path inside the cache before the copy is written.
            tmp.getParentFile().mkdirs();
            try (InputStream in = getContext().getAssets().open(path);
                 OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read reports no more bytes.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Removes the partial copy so the next request starts afresh. Any read or write
                // failure, a missing asset included, reaches the caller as FileNotFoundException
                // naming the path.
                tmp.delete();
                throw new FileNotFoundException(path);
            }
            // The file gets its cached name only here, after the loop has finished, so the
            // exists() check above never sees a half-written copy.
            tmp.renameTo(file);
        }
        // Callers get read-only access whatever mode they ask for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
