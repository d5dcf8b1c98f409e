/*
 * Opens the details screen with an id extra against the local server, waits for its loading dialog
 * to close, then checks the shown text and the favourite button. A known id must show the name, a
 * line with grade, word count and date, and content with no paragraph tags. An unknown id shows an
 * empty name, and tapping favourite there neither toasts nor stores. For a known id, a favourite
 * tap stores the row and switches the icon, and a new screen for the same id starts with the
 * stored icon. A second tap deletes the row and restores the plain icon.
 */
package com.soldato.supercomposition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldato.supercomposition.R;
import com.soldato.supercomposition.TestApp;
import com.soldato.supercomposition.tools.DatabaseHelper;
import com.soldato.supercomposition.tools.DateUtil;
import com.soldato.supercomposition.tools.ZuoWenStore;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J4 and J5: a composition loaded by id, and the favourite button.
 */
@RunWith(RobolectricTestRunner.class)
public class ComPositionDetailsActivityTest {
    /**
     * Reads the same database the activity writes to, so stored rows can be checked directly.
     */
    private final ZuoWenStore store = new ZuoWenStore(new DatabaseHelper(RuntimeEnvironment.getApplication()));

    @BeforeClass
    public static void startServer() throws Exception {
        TestApp.startServer();
    }

    /**
     * Opens the screen for id and waits until the loading dialog that it showed closes.
     */
    private ComPositionDetailsActivity open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComPositionDetailsActivity.class).putExtra("id", id);
        ComPositionDetailsActivity activity = Robolectric.buildActivity(ComPositionDetailsActivity.class, intent).setup().get();
        // Must be read before waiting, since a later dialog would replace it as the latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestApp.waitFor(() -> !loading.isShowing());
        return activity;
    }

    private static String text(ComPositionDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ImageButton favourite(ComPositionDetailsActivity activity) {
        return ((CommonTitleBar) activity.findViewById(R.id.detailsTitleBar)).getRightImageButton();
    }

    @Test
    public void showsTheCompositionOrNothingForAnUnknownId() throws Exception {
        ComPositionDetailsActivity activity = open(3);
        assertEquals("我的好朋友", text(activity, R.id.zw_name));
        // The time line uses the current date, so the expected text is built with
        // DateUtil.getCurrentDate.
        assertEquals("小学 400字 " + DateUtil.getCurrentDate(), text(activity, R.id.zw_time));
        assertTrue(text(activity, R.id.zw_content).startsWith("我的好朋友叫小明，"));
        assertTrue(!text(activity, R.id.zw_content).contains("<p>"));
        // Child 0 of the title bar is taken as its left button, and tapping it finishes the
        // activity.
        TestApp.tap(((ViewGroup) activity.findViewById(R.id.detailsTitleBar)).getChildAt(0));
        assertTrue(activity.isFinishing());

        ComPositionDetailsActivity unknown = open(99);
        assertEquals("", text(unknown, R.id.zw_name));
        TestApp.tap(favourite(unknown));
        // Robolectric starts each test with no toasts and an empty database, so both zeros mean
        // the tap did nothing.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, store.getAllcounts());
    }

    @Test
    public void favouriteStoresThenDeletes() throws Exception {
        ComPositionDetailsActivity activity = open(5);
        TestApp.tap(favourite(activity));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我家的小猫", store.Select("5").get("name"));
        // getCreatedFromResId tells which drawable resource the button now shows.
        assertEquals(R.mipmap.icon_sc_act, shadowOf(favourite(activity).getDrawable()).getCreatedFromResId());

        // A fresh screen for the same id reads the stored row, so its icon starts in the stored
        // state.
        ComPositionDetailsActivity again = open(5);
        assertEquals(R.mipmap.icon_sc_act, shadowOf(favourite(again).getDrawable()).getCreatedFromResId());
        TestApp.tap(favourite(again));
        assertEquals("删除收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.Select("5").isEmpty());
        assertEquals(R.mipmap.icon_sc, shadowOf(favourite(again).getDrawable()).getCreatedFromResId());
    }
}
