/*
 * Shows the user's saved compositions from the local database as a paged list, with an empty-state
 * text when there are none. Each onResume rebuilds the database helper, the store and a fresh
 * StoreAdapter, then loads the first page. While fewer rows are loaded than the stored total, the
 * adapter appends one extra footer row, and drawing that footer loads the next page. A row's
 * button deletes its entry and reloads the list, and tapping a row opens the composition's details
 * by its _id.
 */
package com.soldato.supercomposition.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.soldato.supercomposition.R;
import com.soldato.supercomposition.activity.ComPositionDetailsActivity;
import com.soldato.supercomposition.base.BaseFragment;
import com.soldato.supercomposition.tools.DatabaseHelper;
import com.soldato.supercomposition.tools.ZuoWenStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeepFragment extends BaseFragment {


    @BindView(R.id.storelist)
    ListView mylist;

    @BindView(R.id.sc_text)
    TextView sc_text;

    /**
     * Replaced on each getData call, so paging starts over at page 1 on every resume.
     */
    private StoreAdapter adapter;

    private ZuoWenStore zws;

    private List<Map<String,Object>> storelist = new ArrayList<>();

    /**
     * zws and dbopenhelper are shared with the adapter, which uses them for counts, pages and
     * deletes.
     */
    private DatabaseHelper dbopenhelper;

    private void getData(){
        adapter = new StoreAdapter(getActivity());

        dbopenhelper = new DatabaseHelper(getActivity());
        zws = new ZuoWenStore(dbopenhelper);
        // Visibility is decided from the stored row count before any page is loaded.
        if(zws.getAllcounts() == 0){
            sc_text.setVisibility(View.VISIBLE);
            mylist.setVisibility(View.GONE);
        }else {
            sc_text.setVisibility(View.GONE);
            mylist.setVisibility(View.VISIBLE);
        }
        mylist.setAdapter(adapter);
        adapter.requestMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep;
    }

    @Override
    protected void initView(ViewGroup container) {

    }

    private class StoreAdapter extends BaseAdapter
    {
        private boolean isLoading = false;
        private static final int PAGE_SIZE = 20;

        /**
         * Shadows the fragment's storelist; every adapter method reads this list.
         */
        private List<Map<String,Object>> storelist = new ArrayList<>();
        private Activity myactivity;
        /**
         * The stored row count; comparing it with storelist.size() decides whether a footer row
         * exists.
         */
        private int total = 0;
        /**
         * pageIndex is the next page to request; curPage records the last page loaded.
         */
        private int pageIndex=1;	//分页起始索引页
        private int curPage;

        public StoreAdapter(Activity activity) {
        }

        /**
         * Refreshes total from the store and appends the page at pageIndex to storelist. It then
         * advances pageIndex and notifies the ListView, so getCount and getView run again.
         */
        public void requestMenu()
        {
            if(isLoading)
            {
                return;
            }
            total = zws.getAllcounts();
            for(Map<String,Object> stl : zws.getCursorTolist(10,pageIndex))
            {
                storelist.add(stl);
            }
            curPage = pageIndex;
            pageIndex++;
            isLoading = false;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            // Example: with total 25 and 10 rows loaded, the count is 11, the last row being the
            // loading footer. Once all 25 rows are loaded the count is 25, with no footer. An
            // empty list gives 0 whatever total is.
            if(storelist.size()==0)
            {
                return 0;
            }
            if(storelist.size()==total)
            {
                return storelist.size();
            }
            return storelist.size()+1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A position past the loaded rows can only be the footer, since getCount adds at most
            // one extra row.
            if(position < storelist.size())
            {
                return getView1(position,convertView,parent);
            }
            return getView2(convertView,parent);

        }

        private View getView1(final int position, View convertView, ViewGroup parent)
        {
            StoreCache cache;
            // A recycled footer has no StoreCache tag, so it is replaced like a missing view.
            if(convertView == null || convertView.getTag() == null)
            {
                convertView = View.inflate(parent.getContext(),R.layout.store_list_item,null);
                cache = new StoreCache();
                cache.zwtitle = convertView.findViewById(R.id.st_title);
                cache.btnDelete = convertView.findViewById(R.id.btn_delete);
                cache.zwtip = convertView.findViewById(R.id.st_tip);
                cache.zwtime = convertView.findViewById(R.id.st_time);
                convertView.setTag(cache);
            }
            else
            {
                cache = (StoreCache)convertView.getTag();
            }

            // Each row map must hold the name, grade, worddes, time and _id keys; a missing key
            // makes toString throw.
            String text = storelist.get(position).get("name").toString();
            cache.zwtitle.setText(text);

            text = storelist.get(position).get("grade").toString() +" "+storelist.get(position).get("worddes").toString();
            cache.zwtip.setText(text);

            text = storelist.get(position).get("time").toString();
            cache.zwtime.setText(text);
            // The listener captures this row's position and reads whichever entry sits at that
            // index in storelist when it is clicked.
            cache.btnDelete.setOnClickListener(new View.OnClickListener() {

                // 删除收藏记录功能
                @Override
                public void onClick(View v) {
                    // After the delete, total is refreshed and the list is replaced by a reload of
                    // every page loaded so far (the first 10 * (pageIndex - 1) rows).
                    String storeid = storelist.get(position).get("_id").toString();

                    dbopenhelper = new DatabaseHelper(getActivity());
                    zws = new ZuoWenStore(dbopenhelper);
                    zws.Delete(storeid);
                    Toast.makeText(getActivity(), "删除收藏成功", Toast.LENGTH_LONG).show();
                    total = zws.getAllcounts();
                    // Only the empty case changes visibility here; the list is not made visible
                    // again.
                    if(total == 0){
                        sc_text.setVisibility(View.VISIBLE);
                        mylist.setVisibility(View.GONE);
                    }
                    storelist = new ArrayList<>();
                    for(Map<String,Object> stl : zws.getCursorTolist(10*(pageIndex-1),1))
                    {
                        storelist.add(stl);
                    }
                    curPage = pageIndex-1;
                    notifyDataSetChanged();
                }

            });


            // Reattached on every bind, so a recycled row opens the entry now shown at its
            // position; _id is parsed as an int for the details screen.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(storelist.size()>0) {
                        String storeid = storelist.get(position).get("_id").toString();
                        ComPositionDetailsActivity.start(getActivity(), Integer.parseInt(storeid));
                    }
                }
            });

            return convertView;
        }
        private View getView2(View convertView, ViewGroup parent)
        {
            // A recycled row view can be offered here, so anything that is not a ProgressBar is
            // replaced.
            if(!(convertView instanceof ProgressBar))
            {
                convertView = new ProgressBar(parent.getContext());
            }
            // Binding the visible footer is what loads the next page; once everything is loaded,
            // the footer is hidden instead.
            if(storelist.size()<total)
            {
                convertView.setVisibility(View.VISIBLE);
                requestMenu();
            }
            else
            {
                convertView.setVisibility(View.GONE);
            }

            return convertView;
        }
        /**
         * Held in a row's tag so that recycled rows skip findViewById.
         */
        private class StoreCache
        {
            public TextView zwtitle;
            public TextView zwtime;
            public Button btnDelete;
            public TextView zwtip;
        }
    }
}
