/*
 * Opens or creates calendar.db at version 1 and keeps a writable handle in database from
 * construction on, so the constructor does disk I/O on the calling thread. onCreate makes the
 * calendardayinfo table with an autoincrement id, the date key and ten text columns. queryByDate
 * reads every row whose date matches into CalendarDayInfo objects, and onUpgrade does nothing.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnenia.dream.model.CalendarDayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The almanac cache: one row per downloaded day in table calendardayinfo, created empty.
 */
public class CalendarDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public CalendarDatabase(Context context) {
        super(context, "calendar.db", null, 1);
        // getWritableDatabase runs onCreate when the file is first made, so the table exists
        // before any query.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no index or uniqueness on date, so several rows can share one date, and
        // queryByDate returns all of them.
        db.execSQL("CREATE TABLE calendardayinfo (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, avoid TEXT, suit TEXT,"
                + " chong TEXT, jsyq TEXT, tszf TEXT, wuxing TEXT, xsyj TEXT, zrxs TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored rows of one day, keyed "y-M-d" unpadded. */
    public List<CalendarDayInfo> queryByDate(String date) {
        List<CalendarDayInfo> list = new ArrayList<>();
        // The date is bound as a parameter rather than pasted into the SQL. Try-with-resources
        // closes the cursor even when reading a column throws.
        try (Cursor cursor = database.rawQuery("SELECT * FROM calendardayinfo WHERE date = ?", new String[] {date})) {
            while (cursor.moveToNext()) {
                CalendarDayInfo info = new CalendarDayInfo();
                // getColumnIndexOrThrow throws when a column is missing from the result rather
                // than returning -1.
                info.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                info.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                info.setAvoid(cursor.getString(cursor.getColumnIndexOrThrow("avoid")));
                info.setSuit(cursor.getString(cursor.getColumnIndexOrThrow("suit")));
                info.setChong(cursor.getString(cursor.getColumnIndexOrThrow("chong")));
                info.setJsyq(cursor.getString(cursor.getColumnIndexOrThrow("jsyq")));
                info.setTszf(cursor.getString(cursor.getColumnIndexOrThrow("tszf")));
                info.setWuxing(cursor.getString(cursor.getColumnIndexOrThrow("wuxing")));
                info.setXsyj(cursor.getString(cursor.getColumnIndexOrThrow("xsyj")));
                info.setZrxs(cursor.getString(cursor.getColumnIndexOrThrow("zrxs")));
                info.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                list.add(info);
            }
        }
        // A date with no stored rows gives an empty list, never null.
        return list;
    }
}
