/*
 * Base for the app's fragments. onCreateView inflates the layout a subclass names and binds its
 * ButterKnife fields, and only then calls initView, so bound views are ready there.
 */
package com.soldato.supercomposition.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * Inflates getLayoutId, binds the subclass's views, then runs initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Passes the parent container, not the inflated view.
        initView(container);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(ViewGroup container);
}
