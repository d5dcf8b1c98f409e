/*
 * Feeds one page of results into a BaseQuickAdapter. Page 1 replaces the list, and later pages
 * append and close the load-more state. A null or empty result ends load-more, clearing the list
 * first when it is page 1.
 */
package com.soldato.supercomposition.tools;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：按页码更新adapter数据，并处理加载更多的状态<p/>
 */
public class AdapterUtil {
    /**
     *
     * @param adapter adapter
     * @param page 页码
     * @param result 最新结果
     * @param <T> 数据bean
     * @param <K> viewHolder
     */
    public static <T, K extends BaseViewHolder> void notifyAdapter(BaseQuickAdapter<T, K> adapter, int page, List<T> result){
        if (adapter == null) {
            return;
        }
        if (result != null && result.size() != 0) {
            // Page numbers start at 1; any other value is treated as a later page.
            if (page == 1) {
                adapter.setNewData(result);
            } else {
                adapter.addData(result);
                adapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                adapter.setNewData(result);
            }
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
        }
    }
}
