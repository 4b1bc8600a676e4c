package palm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The palm database, shipped as assets/palm.db (table palm(_id, name, content, picture)) and copied
 * to the app's database folder on first use. database stays null if the asset cannot be copied.
 */
public class PalmDatabase {
    public static final String NAME = "palm.db";

    public SQLiteDatabase database;

    public PalmDatabase(Context context) {
        File file = context.getDatabasePath(NAME);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(NAME);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }
}
