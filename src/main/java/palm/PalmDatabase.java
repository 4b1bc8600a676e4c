package palm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

import helper.SearchHelper;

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
                SearchHelper.copyDatabase(context.getAssets().open(NAME), file);
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }
}
