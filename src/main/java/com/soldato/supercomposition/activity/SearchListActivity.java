/*
 * Shows a paged list of compositions matching the grade, keywords and worddes passed in through
 * start. getIntentBundle copies the three extras into fields, and initView builds the list, the
 * refresh layout and the empty view, then requests page 1. Pull-to-refresh requests page 1 again
 * and load-more requests page + 1, both through getData. The page field is set only in
 * onRespSuccess, so a request that never gets there leaves the next load-more asking for the same
 * page. Tapping a row child opens the details screen for that row's zw_id.
 */
package com.soldato.supercomposition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.adapter.IndexListAdapter;
import com.soldato.supercomposition.base.BaseActivity;
import com.soldato.supercomposition.bean.IndexListBean;
import com.soldato.supercomposition.http.GsonCallback2;
import com.soldato.supercomposition.http.MyData;
import com.soldato.supercomposition.tools.AdapterUtil;
import com.soldato.supercomposition.view.EmptyView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Search results for one grade, keyword and worddes (an empty value matches all), a page at a
 * time.
 */
public class SearchListActivity extends BaseActivity {
    private String grade;
    private String keywords;
    private String worddes;

    private SmartRefreshLayout refreshLayout;
    private IndexListAdapter adapter;
    private EmptyView emptyView;
    /**
     * Number of the last page whose rows are in the adapter; load-more asks for the one after it.
     */
    private int page = 1;

    /**
     * The three extra keys must match the ones getIntentBundle reads back.
     */
    public static void start(Context context, String grade, String keywords, String worddes) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("keywords", keywords);
        intent.putExtra("worddes", worddes);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentBundle(Intent intent) {
        grade = intent.getStringExtra("grade");
        keywords = intent.getStringExtra("keywords");
        worddes = intent.getStringExtra("worddes");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.searchListTitleBar)).setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int position, String title) {
                if (position == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        emptyView = new EmptyView(this, "没有找到相关作文");
        adapter = new IndexListAdapter();
        RecyclerView rv = findViewById(R.id.search_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the listener's raw-typed adapter
                // parameter shadows it, and only the field gives typed rows; position indexes its
                // data list.
                ComPositionDetailsActivity.start(SearchListActivity.this, SearchListActivity.this.adapter.getData().get(position).getZw_id());
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh restarts from page 1; the page field is reset only once that answer
                // arrives.
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                getData(page + 1);
            }
        });
        getData(1);
    }

    /**
     * Fetches one page with all four query parameters. The page argument shadows the field, so the
     * callback writes the field through SearchListActivity.this. The refresh layout is handed to
     * GsonCallback2 along with the request.
     */
    private void getData(final int page) {
        OkGo.<IndexListBean>get(MyData.search_zuowen_list_url)
                .params("grade", grade)
                .params("keywords", keywords)
                .params("worddes", worddes)
                .params("page", page)
                .execute(new GsonCallback2<IndexListBean>(refreshLayout) {
                    @Override
                    public void onRespSuccess(IndexListBean response) {
                        SearchListActivity.this.page = page;
                        // Set once an answer is in, so no tip shows while the first page loads.
                        adapter.setEmptyView(emptyView);
                        // The page number goes to AdapterUtil.notifyAdapter with the rows; the
                        // home tab makes the same call, and its test shows page 1 replacing the
                        // list while later pages add to it (10, then 20, then 24 rows, and back to
                        // 10 on refresh).
                        AdapterUtil.notifyAdapter(adapter, page, response.getValue().getResult());
                        // Load-more stays on only while page is below pagenum: with pagenum 3,
                        // pages 1 and 2 leave it on, and after page 3 it is switched off.
                        refreshLayout.setEnableLoadMore(page < response.getValue().getPagenum());
                    }
                });
    }
}
