/*
 * Hosts four tab fragments in one container and swaps them when a tab view is clicked. The
 * fragment objects are created once with the activity and the same four are reused on every
 * switch. The tabs array must keep the same order as fragments, since showTab uses one index for
 * both. initView wires each tab view to showTab and then opens index 0.
 */
package com.soldato.supercomposition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soldato.supercomposition.base.BaseActivity;
import com.soldato.supercomposition.fragment.IndexFragment;
import com.soldato.supercomposition.fragment.KeepFragment;
import com.soldato.supercomposition.fragment.MyiiFragment;
import com.soldato.supercomposition.fragment.ThemeFragment;

/**
 * The launcher: four tabs (home, theme, favourites, mine), one shown at a time.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new IndexFragment(), new ThemeFragment(), new KeepFragment(), new MyiiFragment()};
    private final int[] tabs = {R.id.tab_index, R.id.tab_theme, R.id.tab_keep, R.id.tab_myii};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (int i = 0; i < tabs.length; i++) {
            // The loop counter is copied into a final local so each anonymous listener captures
            // its own tab number.
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    /**
     * Shows the fragment of tab index (0 home, 1 theme, 2 favourites, 3 mine) and selects its tab.
     */
    public void showTab(int index) {
        // commitNow applies the swap synchronously, so the new fragment's views exist when showTab
        // returns; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragments[index]).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected, and every other one is cleared, so the previous
            // selection does not linger.
            findViewById(tabs[i]).setSelected(i == index);
        }
    }
}
