/*
 * Opens or creates the SQLite file zuowen.db at version 1. On first creation it makes the
 * zuowen_store table that ZuoWenStore reads and writes.
 */
package com.soldato.supercomposition.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	private static final String Databasename = "zuowen.db";
	private static final int DatabaseVersion = 1;
	
	public DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
	
	public DatabaseHelper(Context context, int version) {
		this(context, Databasename, null, version);
	}
	
	public DatabaseHelper(Context context) {
		this(context,DatabaseVersion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id has no key or unique constraint, so uniqueness rests on ZuoWenStore.Insert checking
		// first. addtime receives a yyyy-MM-dd HH:mm:ss string, which orders chronologically as
		// text.
		db.execSQL("create table if not exists zuowen_store(_id varchar(100),name varchar(3000)," +
				"grade varchar(100)," +
				"worddes varchar(100)," +
				"time varchar(50),addtime timestamp)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
