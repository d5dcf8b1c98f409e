/*
 * Stores saved compositions in the zuowen_store table through the given DatabaseHelper. It inserts
 * a row once per id, reads one row or a page of rows as column-to-string maps, deletes by id and
 * counts all rows. Values are passed as bound arguments, and each cursor is closed before its
 * method returns.
 */
package com.soldato.supercomposition.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZuoWenStore {
    private DatabaseHelper Dbopenhelper;

    public ZuoWenStore(DatabaseHelper openhelper) {
        super();
        Dbopenhelper = openhelper;
    }

    public void Insert(String id, String name, String grade,
                       String worddes,String time){
        // Does nothing when a row with this id already exists, so a repeat save keeps the original
        // addtime.
        SQLiteDatabase database = Dbopenhelper.getReadableDatabase();
        Cursor rawQuery = database.rawQuery("select * from zuowen_store where _id=?",new String[]{id});
        if(rawQuery.moveToFirst()){

        }else{
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // addtime is the local time of insertion, while time is stored as the caller passed
            // it.
            String format = dateFormat.format(new Date());
            //不要直接拼接sql语句
            database.execSQL("insert into zuowen_store(_id,name,grade,worddes,time,addtime) values(?,?,?,?,?,?)",
                    new Object[]{id,name,grade,worddes,time,format});
        }
        rawQuery.close();
    }

    public Map Select(String id){
        SQLiteDatabase database = Dbopenhelper.getReadableDatabase();
        Cursor rawQuery = database.rawQuery("select * from zuowen_store where _id=?", new String[]{id});
        // Returns an empty map when no row has this id; all values are read as strings.
        Map map = new HashMap<>();
        if(rawQuery.moveToFirst()){
            String[] columnNames = rawQuery.getColumnNames();
            for (int i = 0; i < columnNames.length; i++) {
                map.put(columnNames[i], rawQuery.getString(i));
            }
        }
        rawQuery.close();
        return map;
    }

    public int Delete(String id){
        // Returns the number of rows removed, 0 when the id is absent.
        return Dbopenhelper.getReadableDatabase().delete("zuowen_store", "_id=?",
                new String[]{id});
    }

    public List<Map<String, Object>> getCursorTolist(int limitcounts,int limitpage) {
        SQLiteDatabase database = Dbopenhelper.getReadableDatabase();
        // limitpage counts from 1: with limitcounts 10 and limitpage 3 the offset is 10 * 2 = 20,
        // giving rows 21 to 30, newest first by addtime.
        Cursor query = database.rawQuery("select * from zuowen_store order by addtime desc  limit ? offset ?",
                new String[]{String.valueOf(limitcounts),String.valueOf(limitcounts * (limitpage - 1))});
        List<Map<String,Object>> list = new ArrayList<>();
        String[] columnNames = query.getColumnNames();
        while (query.moveToNext()) {
            Map<String,Object> map = new HashMap<>();
            for(int j = 0; j < columnNames.length; j++){
                map.put(columnNames[j], query.getString(j));
            }
            list.add(map);
        }
        query.close();

        return list;
    }

    public int getAllcounts(){
        SQLiteDatabase database = Dbopenhelper.getReadableDatabase();
        Cursor query = database.rawQuery("select count(*) from zuowen_store", null);
        int count = 0;
        if(query.moveToFirst()){count = query.getInt(0);}
        query.close();
        return count;
    }
}
