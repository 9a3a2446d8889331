// Stand-in for the asset-copying open helper factory that the app's AppDatabase names (a helper
// library that no registry serves): when the database file is absent, it copies
// assets/databases/<name> to the database path, then opens it through
// FrameworkSQLiteOpenHelperFactory.
package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        File file = configuration.context.getDatabasePath(configuration.name);
        if (!file.exists()) {
            copyFromAssets(configuration.context, "databases/" + configuration.name, file);
        }
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    private static void copyFromAssets(Context context, String asset, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(asset);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A partial copy would be opened as a broken database next time, so it goes.
            file.delete();
            throw new IllegalStateException("Cannot copy the database asset " + asset, e);
        }
    }
}
