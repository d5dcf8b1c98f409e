/*
 * Shows the fragment_theme layout unchanged; initView does no setup, so the screen holds only what
 * the layout itself defines.
 */
package com.soldato.supercomposition.fragment;

import android.view.ViewGroup;

import com.soldato.supercomposition.R;
import com.soldato.supercomposition.base.BaseFragment;

public class ThemeFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    protected void initView(ViewGroup container) {

    }
}
