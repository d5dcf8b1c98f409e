/*
 * Binds each index-list row to the item_indexlist layout, filling the name, the time and a
 * grade-or-type line from one ResultBean, and registering the row box so its taps reach the
 * adapter's child-click listener.
 */
package com.soldato.supercomposition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.bean.IndexListBean;

public class IndexListAdapter extends BaseQuickAdapter<IndexListBean.ValueBean.ResultBean, BaseViewHolder> {
    public IndexListAdapter() {
        super(R.layout.item_indexlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexListBean.ValueBean.ResultBean item) {
        // The time view shows the row's own zw_time.
        helper.setText(R.id.zw_name, item.getZw_name())
                .setText(R.id.zw_time, item.getZw_time())
                .addOnClickListener(R.id.item_box);

        // A non-null zw_gradename wins and zw_typename is used only when it is null, so grade "G"
        // with worddes "W" shows "G W".
        if ( item.getZw_gradename() != null ) {
            helper.setText(R.id.zw_gradename, item.getZw_gradename() + " " + item.getZw_worddes());
        } else {
            helper.setText(R.id.zw_gradename, item.getZw_typename() + " " + item.getZw_worddes());
        }

    }
}
