/*
 * Drives SearchActivity's grade and word-count buttons and its btn_delete search button, then
 * opens SearchListActivity from the intent that start builds. The first test checks three things:
 * a grade alone brings a toast and starts nothing, a later button in a row deselects the earlier
 * one, and the choices reach the list as extras. The second checks a query with two hits, a row
 * tap that opens details with that row's id, and a query with no hits that shows the empty view.
 */
package com.soldato.supercomposition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldato.supercomposition.R;
import com.soldato.supercomposition.TestApp;
import com.soldato.supercomposition.adapter.IndexListAdapter;
import com.soldato.supercomposition.view.EmptyView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J6 and J7: the search choices, and the result list they open.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity search;

    @BeforeClass
    public static void startServer() throws Exception {
        TestApp.startServer();
    }

    @Before
    public void launch() {
        // A fresh SearchActivity for each test, so no selection carries over.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private SearchListActivity results(String grade, String keywords, String worddes) {
        SearchListActivity.start(search, grade, keywords, worddes);
        // Under Robolectric, start only records the intent; buildActivity then creates the list
        // screen from it.
        return Robolectric.buildActivity(SearchListActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchNeedsOneGradeAndOneWordCount() {
        TestApp.tap(search.findViewById(R.id.btn_1_3));
        // Only a grade is chosen, so searching shows the prompt toast and starts nothing.
        TestApp.tap(search.findViewById(R.id.btn_delete));
        assertEquals("请选择条件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        TestApp.tap(search.findViewById(R.id.btn_1_2));
        TestApp.tap(search.findViewById(R.id.btn_2_1));
        // btn_2_1 and then btn_2_6 are in the same row: the second replaces the first, so the
        // worddes checked below is the label of btn_2_6.
        TestApp.tap(search.findViewById(R.id.btn_2_6));
        assertTrue(search.findViewById(R.id.btn_1_2).isSelected());
        assertFalse(search.findViewById(R.id.btn_1_3).isSelected());
        assertFalse(search.findViewById(R.id.btn_2_1).isSelected());
        ((EditText) search.findViewById(R.id.keyword_data)).setText("成长");
        // The extras carry the button labels and the typed text unchanged.
        TestApp.tap(search.findViewById(R.id.btn_delete));

        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("初中", list.getStringExtra("grade"));
        assertEquals("成长", list.getStringExtra("keywords"));
        assertEquals("600字", list.getStringExtra("worddes"));
    }

    @Test
    public void resultsShowMatchesOpenDetailsOrTheEmptyView() throws Exception {
        SearchListActivity list = results("初中", "", "600字");
        RecyclerView rows = list.findViewById(R.id.search_rv);
        IndexListAdapter adapter = (IndexListAdapter) rows.getAdapter();
        TestApp.waitFor(() -> adapter.getData().size() > 0);
        // The server holds two matches for this grade and word count.
        assertEquals(2, adapter.getItemCount());
        assertEquals("成长的烦恼", adapter.getData().get(0).getZw_name());
        assertEquals("那一刻，我长大了", adapter.getData().get(1).getZw_name());
        // The row at position 1 must open details with id 10, taken from that row's zw_id.
        rows.getChildAt(1).performClick();
        assertEquals(10, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));
        TestApp.tap(((ViewGroup) list.findViewById(R.id.searchListTitleBar)).getChildAt(0));
        assertTrue(list.isFinishing());

        SearchListActivity none = results("高中", "妈妈", "");
        RecyclerView noRows = none.findViewById(R.id.search_rv);
        // The empty view is set only after the answer, so a child appearing means the answer has
        // arrived.
        TestApp.waitFor(() -> noRows.getChildCount() > 0);
        assertTrue(noRows.getChildAt(0) instanceof EmptyView);
        assertEquals("没有找到相关作文", ((TextView) noRows.getChildAt(0).findViewById(R.id.tv_empty_desc)).getText().toString());
    }
}
