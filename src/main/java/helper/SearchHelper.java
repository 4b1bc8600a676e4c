/*
 * Opens the dream SQLite database, copying it from a raw resource when the file is absent, then
 * runs title searches and favourite updates on the open handle. The constructor must run first,
 * because search and setFavorite both use the db it sets. copyDatabase is static so another
 * database, such as PalmDatabase's, can reuse it.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenia.dream.R;
import com.elnenia.dream.model.ZGDream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The dream database: dream.db in the app's databases folder, copied from the raw resource dream
 * on first use. Each helper opens its own read-write handle.
 */
public class SearchHelper {
    public SQLiteDatabase db;

    public SearchHelper(Context context) {
        File file = context.getDatabasePath("dream.db");
        // The copy happens only when dream.db is missing, so an existing file, with any favourites
        // written to it, is kept across launches.
        if (!file.exists()) {
            try {
                copyDatabase(context.getResources().openRawResource(R.raw.dream), file);
            } catch (IOException e) {
                // A partial copy is deleted so that the next start copies again instead of opening
                // a broken file.
                file.delete();
                throw new IllegalStateException("Error copying database", e);
            }
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** Copies a shipped database into place, creating its folder. */
    public static void copyDatabase(InputStream source, File file) throws IOException {
        // Creates the databases folder, which may not exist before the first database is placed
        // there.
        file.getParentFile().mkdirs();
        // Both streams are closed on exit, including the source passed in, so a caller must not
        // reuse it.
        try (InputStream in = source; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, and the loop stops on that and on a
            // zero-length read.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
    }

    /** The dreams whose title contains the text. */
    public List<ZGDream> search(String text) {
        List<ZGDream> results = new ArrayList<>();
        // The text is bound as an argument and wrapped in %, so any substring of title matches. A
        // % or _ inside the text acts as a LIKE wildcard, and an empty text matches every row.
        try (Cursor cursor = db.rawQuery("select * from zgdream where title like ?", new String[]{"%" + text + "%"})) {
            while (cursor.moveToNext()) {
                ZGDream item = new ZGDream();
                // Columns are looked up by name, so the table's column order does not matter.
                item.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                item.setContext(cursor.getString(cursor.getColumnIndex("context")));
                item.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
                item.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
                item.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
                results.add(item);
            }
        }
        return results;
    }

    /**
     * Writes fav for the row with this ID; an unknown ID updates nothing.
     */
    public void setFavorite(int id, int fav) {
        db.execSQL("update zgdream set fav = ? WHERE ID = ?", new Object[]{fav, id});
    }
}
