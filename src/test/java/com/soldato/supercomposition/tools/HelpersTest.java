/*
 * Checks the helpers the screens rely on, under Robolectric: the essay store keyed by id with its
 * paging, counts and deletes, the adapter's page-one-replaces and later-pages-append rule, the
 * repeat-click guard, the date string and the bundled job-type list.
 */
package com.soldato.supercomposition.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldato.supercomposition.adapter.IndexListAdapter;
import com.soldato.supercomposition.bean.IndexListBean.ValueBean.ResultBean;
import com.soldato.supercomposition.http.MyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * J11: the rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void storeKeepsOneRowAnIdPagesCountsAndDeletes() {
        ZuoWenStore store = new ZuoWenStore(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        store.Insert("1", "第一篇", "小学", "300字", "2026-1-1");
        // A second insert with an id already stored leaves the first row as it was: the count
        // stays 1 and Select still gives 第一篇.
        store.Insert("1", "又一篇", "小学", "300字", "2026-1-1");
        assertEquals(1, store.getAllcounts());
        assertEquals("第一篇", store.Select("1").get("name"));
        // Ids 2 to 12 add eleven rows, so the store then holds 12.
        for (int n = 2; n <= 12; n++) {
            store.Insert(String.valueOf(n), "作文" + n, "初中", "600字", "2026-1-1");
        }
        assertEquals(12, store.getAllcounts());
        // Page size comes first and pages count from 1: of 12 rows, page 1 gives 10 and page 2 the
        // remaining 2.
        assertEquals(10, store.getCursorTolist(10, 1).size());
        assertEquals(2, store.getCursorTolist(10, 2).size());
        // Delete returns the number of rows removed, 1 the first time and 0 once the id is gone.
        assertEquals(1, store.Delete("1"));
        assertEquals(0, store.Delete("1"));
        assertEquals(11, store.getAllcounts());
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<ResultBean>, which Gson needs
     * to build each element as a ResultBean.
     */
    private static List<ResultBean> rows(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ResultBean>>() {
        }.getType());
    }

    @Test
    public void notifyAdapterReplacesPageOneAppendsLaterPagesAndEndsOnAnEmptyPage() {
        // A one-element array, so the anonymous adapter can count loadMoreEnd calls from inside
        // its method.
        final int[] ended = {0};
        IndexListAdapter adapter = new IndexListAdapter() {
            @Override
            public void loadMoreEnd(boolean gone) {
                ended[0]++;
            }
        };
        // Page 1 sets the data to two rows and page 2 appends one, giving three with zw_id 3 last.
        AdapterUtil.notifyAdapter(adapter, 1, rows("[{\"zw_id\":1},{\"zw_id\":2}]"));
        AdapterUtil.notifyAdapter(adapter, 2, rows("[{\"zw_id\":3}]"));
        assertEquals(3, adapter.getData().size());
        assertEquals(3, adapter.getData().get(2).getZw_id());
        // An empty later page keeps the three rows and ends loading once.
        AdapterUtil.notifyAdapter(adapter, 3, rows("[]"));
        assertEquals(3, adapter.getData().size());
        assertEquals(1, ended[0]);
        // Page 1 again replaces all rows with the single new one.
        AdapterUtil.notifyAdapter(adapter, 1, rows("[{\"zw_id\":4}]"));
        assertEquals(1, adapter.getData().size());
        // A null list on page 1 clears the adapter and also counts as an end, bringing the count
        // to 2.
        AdapterUtil.notifyAdapter(adapter, 1, null);
        assertEquals(0, adapter.getData().size());
        assertEquals(2, ended[0]);
    }

    @Test
    public void antiShakeCatchesARepeatWithinASecondForTheSameKeyOnly() {
        AntiShake antiShake = new AntiShake();
        // The first check of a key reports no repeat, the immediate second does, and another key
        // is tracked on its own.
        assertFalse(antiShake.check("a"));
        assertTrue(antiShake.check("a"));
        assertFalse(antiShake.check("b"));
    }

    @Test
    public void currentDateIsToday() {
        // The single letters M and d give month and day with no leading zeros.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("y-M-d")), DateUtil.getCurrentDate());
    }

    @Test
    public void jobTypesParseTheBundledList() {
        // Four job types must come out of the list bundled with the app.
        assertEquals(4, MyData.getJobType(RuntimeEnvironment.getApplication()).size());
    }
}
