/*
 * Shows a single composition fetched by numeric id and lets the user add it to or remove it from a
 * local favourites store. start passes the id as an intent extra and getIntentBundle reads it
 * back. initView checks the store to set the first star icon, wires the title-bar buttons, then
 * calls getData. getData shows a loading dialog, fetches the detail with OkGo and, on a code-200
 * response with values, fills the three text views and the name, grade, worddes and time fields.
 * The favourite toggle stores those fields, so it only acts once isKeep has been set by a
 * successful load.
 */
package com.soldato.supercomposition.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.soldato.supercomposition.AdCSJ;
import com.soldato.supercomposition.Constants;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.base.BaseActivity;
import com.soldato.supercomposition.bean.DetailsDataBean;
import com.soldato.supercomposition.http.GsonCallback;
import com.soldato.supercomposition.tools.DatabaseHelper;
import com.soldato.supercomposition.tools.DateUtil;
import com.soldato.supercomposition.tools.ZuoWenStore;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class ComPositionDetailsActivity extends BaseActivity {
    @BindView(R.id.zw_name)
    TextView zw_name;
    @BindView(R.id.zw_time)
    TextView zw_time;
    @BindView(R.id.zw_content)
    TextView zw_content;
    @BindView(R.id.detailsTitleBar)
    CommonTitleBar titleBar;

    /**
     * Starts at 0; getIntentBundle overwrites it with -1 when the intent lacks the extra, so 0
     * remains only when no intent was given.
     */
    private int id = 0;
    /**
     * name, grade, worddes and time are filled by getData from the response and written to the
     * store when the item is added as a favourite.
     */
    private String name;
    private String grade;
    private String worddes;
    private String time;

    /**
     * isKeep turns true once a detail has loaded; isstore mirrors whether this id is in the local
     * store and decides whether the right button adds or deletes.
     */
    private Boolean isKeep = false;
    private Boolean isstore = false;

    /**
     * The extra key must match the one getIntentBundle reads, or the screen opens with id -1.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ComPositionDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentBundle(Intent intent) {
        if (intent != null) {
            id = intent.getIntExtra("id", -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_composition_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The lookup uses the current id, so getIntentBundle must have filled it before this runs.
        // A non-empty result means the id is already saved, so the filled icon is shown and the
        // first tap on the right button deletes it.
        final DatabaseHelper dbHelper = new DatabaseHelper(this);
        ZuoWenStore store = new ZuoWenStore(dbHelper);
        if (store.Select(String.valueOf(id)).size() > 0) {
            isstore = true;
            titleBar.getRightImageButton().setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_sc_act));
        }

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int position, String title) {
                // The left button closes the screen and the right button toggles the favourite.
                // Both checks run on every click.
                if (position == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
                if (position == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    // A fresh helper and store are built on each tap rather than reusing the ones
                    // from initView.
                    final DatabaseHelper dbHelper = new DatabaseHelper(ComPositionDetailsActivity.this);
                    ZuoWenStore store = new ZuoWenStore(dbHelper);
                    // isKeep becomes true only after a response with code 200 and values, so a
                    // tap before the data arrives changes nothing.
                    if (isKeep && id!=0){
                        // Each branch updates the store, flips isstore, shows a toast and swaps
                        // the icon, keeping icon and flag in step with the stored row.
                        if (isstore){
                            store.Delete(String.valueOf(id));
                            isstore = false;
                            Toast.makeText(ComPositionDetailsActivity.this,"删除收藏成功",Toast.LENGTH_LONG).show();
                            titleBar.getRightImageButton().setImageDrawable(ComPositionDetailsActivity.this.getResources().getDrawable(R.mipmap.icon_sc));
                        }else {
                            // time here is the date the detail was loaded, not a value from the
                            // response.
                            store.Insert(String.valueOf(id), name, grade, worddes, time);
                            isstore = true;
                            Toast.makeText(ComPositionDetailsActivity.this,"收藏成功",Toast.LENGTH_LONG).show();
                            titleBar.getRightImageButton().setImageDrawable(ComPositionDetailsActivity.this.getResources().getDrawable(R.mipmap.icon_sc_act));
                        }
                    }
                }
            }
        });

        // Runs after the listener is set, so the toggle exists before data arrives but stays inert
        // until isKeep is set.
        getData();

        // The ad is only requested when Constants.ENABLE_AD is on.
        if (Constants.ENABLE_AD) {
            new AdCSJ(ComPositionDetailsActivity.this).useCSJAd();
        }
    }

    private void getData() {
        // The dialog is cancelled in both onSuccess and onError so it does not stay on screen
        // after the request ends.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDurationTime(0.5)
                .show();

        // The id is appended as the last path segment; for example, id 42 gives a path ending in
        // /42.
        String url = "http://api.example/get_detail_by_id/" + id;
        OkGo.<DetailsDataBean>get(url).execute(new GsonCallback<DetailsDataBean>() {
            @Override
            public void onSuccess(Response<DetailsDataBean> response) {
                dialog.cancel();
                if (response == null) {
                    return;
                }

                DetailsDataBean detailsDataBean = response.body();
                // Any code other than 200 leaves the screen empty and the favourite toggle inert.
                if (detailsDataBean.getCode() != 200) {
                    return;
                }
                // A null valuesBean leaves the fields as they were and the favourite button idle.
                DetailsDataBean.ValuesBean valuesBean = detailsDataBean.getValuesBean();
                if (valuesBean != null) {
                    isKeep = true;
                    name = valuesBean.getZw_name();
                    grade = valuesBean.getZw_gradename();
                    worddes = valuesBean.getZw_worddes();
                    // The time line uses today's date, not one from the server; with grade G,
                    // worddes W and date D it reads "G W D".
                    time = DateUtil.getCurrentDate();
                    String gw_time = grade +" "+ worddes +" "+ time;

                    zw_name.setText(name);
                    zw_time.setText(gw_time);
                    // The content is parsed as HTML, so markup in the body becomes styled text
                    // instead of showing as tags.
                    zw_content.setText(Html.fromHtml(valuesBean.getZw_content()));
                }
            }

            @Override
            public void onError(Response<DetailsDataBean> response) {
                super.onError(response);
                dialog.cancel();
            }
        });
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
