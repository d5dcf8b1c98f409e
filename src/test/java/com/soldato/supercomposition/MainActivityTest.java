/*
 * Launches MainActivity under Robolectric against the local content server, waits for the home
 * list to fill, and prints each row's name and grade. It then taps every tab in turn and checks
 * that the container holds that tab's fragment class and that the tab view is selected.
 */
package com.soldato.supercomposition;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldato.supercomposition.fragment.IndexFragment;
import com.soldato.supercomposition.fragment.KeepFragment;
import com.soldato.supercomposition.fragment.MyiiFragment;
import com.soldato.supercomposition.fragment.ThemeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1, and the README's start: the launcher shows the home list from the server, and each tab its
 * fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test, so the home tab's first request has a server to reach.
        TestApp.startServer();
    }

    @Test
    public void launcherShowsHomeRowsAndEachTabItsFragment() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.index_rv);
        // The first page loads asynchronously; waitFor drives the main looper until rows are laid
        // out.
        TestApp.waitFor(() -> rows.getChildCount() > 0);
        System.out.println("Home tab:");
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.zw_name)).getText()
                    + " | " + ((TextView) rows.getChildAt(i).findViewById(R.id.zw_gradename)).getText());
        }

        // The run starts on theme and ends on index, so every tab, home included, is reached by a
        // switch from another tab.
        int[] tabs = {R.id.tab_theme, R.id.tab_keep, R.id.tab_myii, R.id.tab_index};
        Class<?>[] shown = {ThemeFragment.class, KeepFragment.class, MyiiFragment.class, IndexFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TestApp.tap(activity.findViewById(tabs[i]));
            assertTrue(shown[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }
}
