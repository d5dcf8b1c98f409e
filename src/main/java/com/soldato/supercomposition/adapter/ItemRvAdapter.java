/*
 * Shows each GongZhong as an item_index_tab cell whose zw_gradename view holds the item's name,
 * with gradeBox registered so its taps reach the adapter's child-click listener.
 */
package com.soldato.supercomposition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.bean.GongZhong;

public class ItemRvAdapter extends BaseQuickAdapter<GongZhong, BaseViewHolder> {
    public ItemRvAdapter() {
        super(R.layout.item_index_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongZhong item) {
        helper.setText(R.id.zw_gradename, item.getName())
                .addOnClickListener(R.id.gradeBox);
    }
}
