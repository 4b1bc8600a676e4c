/*
 * Gives the app a SQLite database copied from a raw resource, and reads and writes its category,
 * olddream and zgdream tables. The constructor points the shared static path at the app's
 * databases folder and probes the file with checkDataBase. If that probe fails, it copies
 * R.raw.dream there through copyDataBase. It then keeps one read-write connection in mDb for every
 * later query. Each query builds model objects column by column from a cursor and closes the
 * cursor before returning.
 */
package com.elnenia.dream.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;
import com.elnenia.dream.model.OldDream;
import com.elnenia.dream.model.ZGDream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
	/** 包名与数据库名称 */
	private static String PACKAGENAME = "com.elnenia.dream";
	/**
	 * The same name is used for both copying and opening, so a different name makes the next start
	 * copy the resource afresh under it.
	 */
	public static String mDBName = "dream.db";

	/** 保存在手机里的路径名 */
	private static String DATABASE_PATH = "/data/data/" + PACKAGENAME
			+ "/databases/";

	private SQLiteDatabase mDb;

	public DBManager(Context context) {
		// The databases folder of this app and user, wherever the system keeps it.
		DATABASE_PATH = context.getDatabasePath(mDBName).getParent() + "/";

		// Any failure to open, whether the file is missing or SQLite cannot read it, leads to a
		// fresh copy written over the old file.
		if (!checkDataBase()) {
			try {
				this.copyDataBase(context);
			} catch (IOException e) {
				// An Error rather than an exception, so callers that catch Exception do not
				// swallow a failed copy.
				throw new Error("Error copying database");
			}
		}

		mDb = SQLiteDatabase.openDatabase(DATABASE_PATH + mDBName, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public List<Category> queryCategory() {
		List<Category> results = new ArrayList<Category>();
		Cursor cursor = mDb.rawQuery("select * from category", null);
		while (cursor.moveToNext()) {
			Category category = new Category();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setName(cursor.getString(cursor.getColumnIndex("name")));
			category.setInfo(cursor.getString(cursor.getColumnIndex("info")));
			results.add(category);
		}
		cursor.close();
		return results;
	}

	public List<OldDream> queryOldDream() {
		List<OldDream> results = new ArrayList<OldDream>();
		Cursor cursor = mDb.rawQuery("select * from olddream ORDER BY ID ASC",
				null);
		while (cursor.moveToNext()) {
			OldDream category = new OldDream();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			results.add(category);
		}
		cursor.close();
		return results;
	}
	
	public void update(int id, int fav) {
		// queryZGDreamFav returns rows whose fav is 1, so passing 1 adds the row to that list and
		// any other value takes it out.
		mDb.execSQL("update zgdream set fav = " + fav + " WHERE ID = " + id);
	}

	public List<ZGDream> queryZGDreamFav() {
		List<ZGDream> results = new ArrayList<ZGDream>();
		Cursor cursor = mDb.rawQuery("select * from zgdream where fav = 1",
				null);
		while (cursor.moveToNext()) {
			ZGDream category = new ZGDream();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			category.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
			category.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
			category.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
			results.add(category);
		}
		cursor.close();
		return results;
	}
	
	public List<ZGDream> queryZGDreamByGroups(int groups) {
		List<ZGDream> results = new ArrayList<ZGDream>();
		Cursor cursor = mDb.rawQuery("select * from zgdream where groups = " + groups,
				null);
		while (cursor.moveToNext()) {
			ZGDream category = new ZGDream();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			category.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
			category.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
			category.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
			results.add(category);
		}
		cursor.close();
		return results;
	}
	
	/**
	 * If no row has this ID, the loop never runs and a blank ZGDream comes back rather than null;
	 * if several rows match, the last one's values win.
	 */
	public ZGDream queryZGDreamById(int id) {
		ZGDream category = new ZGDream();
		Cursor cursor = mDb.rawQuery("select * from zgdream where ID = " + id,
				null);
		while (cursor.moveToNext()) {
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			category.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
			category.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
			category.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
		}
		cursor.close();
		return category;
	}
	
	public List<ZGDream> queryZGDreamByTitle(String keyword) {
		List<ZGDream> results = new ArrayList<ZGDream>();
		// The keyword is bound as a parameter and wrapped in %, so it matches anywhere in the
		// title: keyword "cat" becomes "%cat%". Any % or _ inside it also act as wildcards.
		Cursor cursor = mDb.rawQuery("select * from zgdream where title like ?",
				new String[] { "%" + keyword + "%" });
		while (cursor.moveToNext()) {
			ZGDream category = new ZGDream();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			category.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
			category.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
			category.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
			results.add(category);
		}
		cursor.close();
		return results;
	}
	
	public List<ZGDream> queryZGDreamByKeyword(String keyword) {
		List<ZGDream> results = new ArrayList<ZGDream>();
		// The one pattern is bound twice, once for each placeholder, so a row matches when either
		// its title or its context contains the keyword.
		String pattern = "%" + keyword + "%";
		Cursor cursor = mDb.rawQuery("select * from zgdream where title like ? OR context like ?",
				new String[] { pattern, pattern });
		while (cursor.moveToNext()) {
			ZGDream category = new ZGDream();
			category.setID(cursor.getInt(cursor.getColumnIndex("ID")));
			category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			category
					.setContext(cursor.getString(cursor.getColumnIndex("context")));
			category.setSubcat(cursor.getString(cursor.getColumnIndex("subcat")));
			category.setGroups(cursor.getInt(cursor.getColumnIndex("groups")));
			category.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
			results.add(category);
		}
		cursor.close();
		return results;
	}

	/**
	 * 检查数据库是否有效
	 */
	public boolean checkDataBase() {
		SQLiteDatabase checkDb = null;
		try {
			checkDb = SQLiteDatabase.openDatabase(DATABASE_PATH + mDBName,
					null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		// checkDb is still null only when openDatabase threw, which is how a missing or unreadable
		// file turns into false; a file that opens is closed again at once.
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null ? true : false;
	}

	/**
	 * 复制数据库到手机指定目录
	 */
	public void copyDataBase(Context context) throws IOException {

		String databaseFileName = DATABASE_PATH + mDBName;
		File dir = new File(DATABASE_PATH);
		// 判断文件是否存在，不存在则创建文件夹
		if (!dir.exists()) {
			// mkdir creates only the last folder, and its result is not checked; if this fails, it
			// shows up as the FileNotFoundException below.
			dir.mkdir();
		}
		// 得到数据库文件的写入流
		FileOutputStream os = null;
		try {
			// Opening the stream creates the file or truncates an existing one, so a bad old
			// database is overwritten rather than appended to.
			os = new FileOutputStream(databaseFileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		// 得到数据库文件的数据流
		InputStream is = context.getResources().openRawResource(R.raw.dream);
		byte[] buffer = new byte[8192];
		int count = 0;
		try {
			// read returns -1 at the end of the stream, which ends the loop; only count bytes are
			// written because the last read may fill the 8 KB buffer only in part.
			while ((count = is.read(buffer)) > 0) {
				os.write(buffer, 0, count);
				os.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// The partial copy is removed, so that no later start opens it as the database.
			is.close();
			os.close();
			new File(databaseFileName).delete();
			throw e;
		}

		// 关闭文件流
		try {
			is.close();
			os.close();
		} catch (IOException e) {
			// Failures while closing are only printed, so the constructor goes on to open the
			// copied file.
			e.printStackTrace();
		}
	}
}
