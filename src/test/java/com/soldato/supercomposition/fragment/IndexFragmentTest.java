/*
 * Launches MainActivity, waits for the home list's first page, then drives it. The first test
 * pages through the server's data with load-more, 10 rows at a time up to 24, and checks that
 * load-more is then refused. It then refreshes back to the first 10 rows and opens a row's
 * details. The second test taps each entry view and checks what it starts. The title bar and book
 * image open search, and each grade entry opens a result list whose grade matches the search
 * screen's button label. The last entry switches to the theme tab.
 */
package com.soldato.supercomposition.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldato.supercomposition.MainActivity;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.TestApp;
import com.soldato.supercomposition.activity.ComPositionDetailsActivity;
import com.soldato.supercomposition.activity.SearchActivity;
import com.soldato.supercomposition.activity.SearchListActivity;
import com.soldato.supercomposition.adapter.IndexListAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J2 and J3: the home list from the server, its pages, and where each entry leads.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private MainActivity activity;
    private IndexListAdapter adapter;

    @BeforeClass
    public static void startServer() throws Exception {
        TestApp.startServer();
    }

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = (IndexListAdapter) ((RecyclerView) activity.findViewById(R.id.index_rv)).getAdapter();
        // Every test starts with page 1 already in the adapter.
        TestApp.waitFor(() -> adapter.getItemCount() > 0);
    }

    @Test
    public void listPagesRefreshAndOpenARow() throws Exception {
        assertEquals(10, adapter.getItemCount());
        assertEquals("我的妈妈", adapter.getData().get(0).getZw_name());

        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        // autoLoadMore fires the layout's load-more listener, which asks for page 2.
        refreshLayout.autoLoadMore();
        TestApp.waitFor(() -> adapter.getItemCount() == 20);
        // Row 11 is the first of page 2, so its id shows the pages arrived in order.
        assertEquals(11, adapter.getData().get(10).getZw_id());
        refreshLayout.autoLoadMore();
        // The third page holds only four rows.
        TestApp.waitFor(() -> adapter.getItemCount() == 24);
        // The server has no fourth page.
        assertTrue(!refreshLayout.autoLoadMore());

        // Refresh asks for page 1 again, which replaces the rows instead of appending.
        refreshLayout.autoRefresh();
        TestApp.waitFor(() -> adapter.getItemCount() == 10);

        RecyclerView rows = activity.findViewById(R.id.index_rv);
        // Rows become child views only after layout, so the test waits for at least three.
        TestApp.waitFor(() -> rows.getChildCount() > 2);
        assertEquals("2026-11-30", ((TextView) rows.getChildAt(0).findViewById(R.id.zw_time)).getText().toString());
        // The row at position 2 is expected to open details with id 3.
        rows.getChildAt(2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComPositionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("id", 0));
    }

    @Test
    public void entriesOpenSearchGradeListsAndTheThemeTab() {
        TestApp.tap(activity.findViewById(R.id.titleBar));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestApp.tap(activity.findViewById(R.id.iv_book_detail));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A separate SearchActivity supplies the grade button labels, so the entries are checked
        // against the search screen's own text.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        int[] entries = {R.id.xxzw, R.id.czzw, R.id.gzzw};
        int[] gradeButtons = {R.id.btn_1_1, R.id.btn_1_2, R.id.btn_1_3};
        for (int i = 0; i < entries.length; i++) {
            TestApp.tap(activity.findViewById(entries[i]));
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(((Button) search.findViewById(gradeButtons[i])).getText().toString(), list.getStringExtra("grade"));
            // Keywords and worddes arrive as empty strings, not as missing extras.
            assertEquals("", list.getStringExtra("keywords"));
            assertEquals("", list.getStringExtra("worddes"));
        }

        TestApp.tap(activity.findViewById(R.id.zwtc));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ThemeFragment);
    }
}
