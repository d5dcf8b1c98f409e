/*
 * Holds the request addresses for the composition list, detail and search, and loads bundled raw
 * resources. readFileFromRaw reads a raw resource fully into a String, and getJobType parses the
 * zhaopin resource into a list of ZhaoPin with Gson.
 */
package com.soldato.supercomposition.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.bean.ZhaoPin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public class MyData {
    public static final String zuowen_list_url = "http://compositions.example/get_zuowen_list";
    public static final String zuowen_byid_url = "http://compositions.example/get_detail_by_id";

    public static final String search_zuowen_list_url = "http://compositions.example/search_zuowen_list";

    public static List<ZhaoPin> getJobType(Context context){
        // Stays null when the resource could not be read.
        List<ZhaoPin> jobtype = null;
        String zhaopin = readFileFromRaw(context, R.raw.zhaopin);
        if (zhaopin != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the List<ZhaoPin> element type, which a plain
            // List.class would lose.
            jobtype = gson.fromJson(zhaopin, new TypeToken<List<ZhaoPin>>() {
            }.getType());
        }
        return jobtype;
    }

    public static String readFileFromRaw(Context context, int resourceId) {
        // Returns null for a null context or a negative id; any failure while reading is printed
        // and also yields null.
        if (context == null || resourceId < 0) {
            return null;
        }
        try {
            InputStream is = context.getResources().openRawResource(resourceId);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = is.read(buf)) != -1) {
                // 由buf[0]开始写入baos，一共写len个
                baos.write(buf, 0, len);
            }
            baos.close();
            is.close();
            // Decodes the collected bytes with the platform default charset.
            return baos.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
