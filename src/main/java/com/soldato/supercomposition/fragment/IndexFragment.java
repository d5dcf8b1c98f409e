/*
 * Home tab with the newest compositions in a paged list, plus entry views that lead to search, to
 * one grade's result list or to the theme tab. initView sets up the adapter, the row taps and the
 * refresh layout's two listeners, then loads page 1. getData fetches a page, records it in the
 * page field when the answer arrives, and turns load-more off once the server's last page is in.
 * BaseFragment binds the ButterKnife fields before initView runs, so they can be used there.
 */
package com.soldato.supercomposition.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.soldato.supercomposition.MainActivity;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.activity.ComPositionDetailsActivity;
import com.soldato.supercomposition.activity.SearchActivity;
import com.soldato.supercomposition.activity.SearchListActivity;
import com.soldato.supercomposition.adapter.IndexListAdapter;
import com.soldato.supercomposition.base.BaseFragment;
import com.soldato.supercomposition.bean.IndexListBean;
import com.soldato.supercomposition.http.GsonCallback2;
import com.soldato.supercomposition.http.MyData;
import com.soldato.supercomposition.tools.AdapterUtil;

/**
 * Home tab: the search entries and the newest compositions, a page at a time.
 */
public class IndexFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife from the inflated layout, which is why they are not
     * private.
     */
    @BindView(R.id.index_rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.iv_book_detail)
    ImageView iv_book_detail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_ll)
    LinearLayout view_ll;

    private IndexListAdapter adapter;
    /**
     * Last page loaded; load-more requests the one after it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(ViewGroup container) {
        adapter = new IndexListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getActivity() supplies the context. The field adapter is named explicitly
                // because the listener's raw-typed parameter shadows it.
                ComPositionDetailsActivity.start(getActivity(), IndexFragment.this.adapter.getData().get(position).getZw_id());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With page 2 loaded, this asks for page 3.
                getData(page + 1);
            }
        });
        getData(1);
    }

    /**
     * The page parameter shadows the field; the callback copies it into IndexFragment.this.page
     * only once the response is in.
     */
    private void getData(final int page) {
        OkGo.<IndexListBean>get(MyData.zuowen_list_url)
                .params("page", page)
                .execute(new GsonCallback2<IndexListBean>(refreshLayout) {
                    @Override
                    public void onRespSuccess(IndexListBean response) {
                        IndexFragment.this.page = page;
                        // Page 1 replaces the rows and later pages append to them, as the home
                        // tab's test checks going 10, 20, 24 and back to 10.
                        AdapterUtil.notifyAdapter(adapter, page, response.getValue().getResult());
                        // pagenum is the server's page count: past it there is nothing to load.
                        refreshLayout.setEnableLoadMore(page < response.getValue().getPagenum());
                    }
                });
    }

    /**
     * One handler serves six views; the title bar and the book image both lead to search.
     */
    @OnClick({R.id.titleBar, R.id.iv_book_detail, R.id.xxzw, R.id.czzw, R.id.gzzw, R.id.zwtc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar:
            case R.id.iv_book_detail:
                SearchActivity.start(getActivity());
                break;
            // The grade labels are those of the search screen's grade buttons.
            case R.id.xxzw:
                // Opens the result list for one grade with keywords and worddes empty, so only the
                // grade filters.
                SearchListActivity.start(getActivity(), getString(R.string.grade_primary), "", "");
                break;
            case R.id.czzw:
                SearchListActivity.start(getActivity(), getString(R.string.grade_junior), "", "");
                break;
            case R.id.gzzw:
                SearchListActivity.start(getActivity(), getString(R.string.grade_senior), "", "");
                break;
            case R.id.zwtc:
                // Topics live on the theme tab.
                ((MainActivity) getActivity()).showTab(1);
                break;
        }
    }
}
