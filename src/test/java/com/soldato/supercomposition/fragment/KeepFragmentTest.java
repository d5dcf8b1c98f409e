/*
 * Exercises the favourites tab against rows written straight into the zuowen_store table. store
 * fills the table, and showKeepTab switches away and back so the tab reads the table again. The
 * tests check the empty hint, newest-first order, deleting and opening a row, and paging. Past ten
 * rows a footer appears that loads the next page, and a delete after that keeps every loaded row.
 */
package com.soldato.supercomposition.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldato.supercomposition.MainActivity;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.TestApp;
import com.soldato.supercomposition.tools.DatabaseHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J8: the favourites tab lists, pages, deletes and opens the stored rows.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepFragmentTest {
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        TestApp.startServer();
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Stores rows 1 to count, row n added n seconds into the day, so the last is the newest.
     */
    private void store(int count) {
        // Writes through its own DatabaseHelper, so the tab shows only what the test inserts.
        SQLiteDatabase database = new DatabaseHelper(activity).getWritableDatabase();
        for (int n = 1; n <= count; n++) {
            // Row n gets id n, a numbered name and an addtime n seconds into the day, so a larger
            // n is newer; the two-digit seconds field fits counts up to 59.
            database.execSQL(
                    "insert into zuowen_store(_id,name,grade,worddes,time,addtime) values(?,?,?,?,?,?)",
                    new Object[]{n, "作文" + n, "小学", "300字", "2026-1-1", String.format("2026-01-01 00:00:%02d", n)});
        }
    }

    private ListView showKeepTab() {
        // Switching to home first makes the favourites tab show anew and reread the table, even
        // when it is already current.
        TestApp.tap(activity.findViewById(R.id.tab_index));
        TestApp.tap(activity.findViewById(R.id.tab_keep));
        return activity.findViewById(R.id.storelist);
    }

    private static String title(ListView list, int position) {
        // Builds the row view straight from the adapter with no recycled view, so the title can be
        // read without layout.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.st_title)).getText().toString();
    }

    @Test
    public void listsNewestFirstDeletesAndOpensARow() {
        showKeepTab();
        // With nothing stored, the empty hint is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sc_text).getVisibility());

        store(2);
        ListView list = showKeepTab();
        assertEquals(View.GONE, activity.findViewById(R.id.sc_text).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("作文2", title(list, 0));

        list.getAdapter().getView(1, null, list).performClick();
        // Position 1 is the older row, whose id is 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));

        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
        assertEquals("删除收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("作文1", title(list, 0));
    }

    @Test
    public void deleteAfterTheSecondPageKeepsEveryLoadedRow() {
        store(12);
        ListView list = showKeepTab();
        ListAdapter adapter = list.getAdapter();
        // Ten rows and the footer, which loads the next page when it shows.
        assertEquals(11, adapter.getCount());
        // Asking for the footer's view loads the last two rows, so the count becomes 12 rows and
        // the footer is gone.
        View footer = adapter.getView(10, null, list);
        assertEquals(12, adapter.getCount());
        // The list hands the recycled footer back for the row now at its position.
        assertEquals("作文2", ((TextView) adapter.getView(10, footer, list).findViewById(R.id.st_title)).getText().toString());

        adapter.getView(0, null, list).findViewById(R.id.btn_delete).performClick();
        // Deleting the newest row leaves 11, still both pages: the list now runs from row 11 down
        // to row 1.
        assertEquals(11, adapter.getCount());
        assertEquals("作文11", title(list, 0));
        assertEquals("作文1", title(list, 10));
    }
}
