/*
 * Drives the main screen under Robolectric, with the server TestApp starts once for the class. It
 * opens the mine tab and checks the version text, then opens the privacy dialog, compares its
 * title and content with string resources and closes it with the OK view. Last it taps the score
 * tab while no activity can take the intent, and expects a toast.
 */
package com.soldato.supercomposition.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.soldato.supercomposition.MainActivity;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: the mine tab's version, its dialogs and the rating fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class MyiiFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestApp.startServer();
    }

    @Test
    public void showsVersionDialogsAndTheRatingFallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.tap(activity.findViewById(R.id.tab_myii));
        assertEquals("当前版本  1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        TestApp.tap(activity.findViewById(R.id.privacy));
        // Read right after the privacy tap, since getLatestDialog gives whichever dialog was shown
        // last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.title_privacy), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.privacy_content), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TestApp.tap(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());

        // With checkActivities on, startActivity throws when no activity matches the intent, so
        // the score tap cannot reach a market app and has to show the toast checked below.
        shadowOf(activity.getApplication()).checkActivities(true);
        TestApp.tap(activity.findViewById(R.id.tab_score));
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
    }
}
