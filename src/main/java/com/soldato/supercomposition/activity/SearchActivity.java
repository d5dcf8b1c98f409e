/*
 * Lets the user pick one grade and one worddes value from two button groups, type an optional
 * keyword, and open SearchListActivity with those three values. initView builds the id arrays for
 * both groups. onViewClicked, bound to all fourteen buttons, uses those arrays to keep at most one
 * button selected per group and stores the chosen button's text. The search only starts when both
 * groups have a choice.
 */
package com.soldato.supercomposition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldato.supercomposition.R;
import com.soldato.supercomposition.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.searchTitleBar)
    CommonTitleBar titleBar;

    /**
     * Empty strings mean no choice yet; the search button checks grade and worddes before
     * starting.
     */
    private String grade = "";
    private String worddes = "";
    private String keywords = "";

    /**
     * Button ids of each single-choice group; they are set in initView, so clicks must not arrive
     * before it runs.
     */
    private int[] gradeButtons;
    private int[] worddesButtons;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentBundle(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int position, String title) {
                if (position == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        gradeButtons = new int[]{R.id.btn_1_1, R.id.btn_1_2, R.id.btn_1_3};
        worddesButtons = new int[]{R.id.btn_2_1, R.id.btn_2_2, R.id.btn_2_3, R.id.btn_2_4, R.id.btn_2_5,
                R.id.btn_2_6, R.id.btn_2_7, R.id.btn_2_8, R.id.btn_2_9, R.id.btn_2_10};
    }

    @OnClick({R.id.btn_1_1, R.id.btn_1_2, R.id.btn_1_3, R.id.btn_2_1, R.id.btn_2_2, R.id.btn_2_3,
            R.id.btn_2_4, R.id.btn_2_5, R.id.btn_2_6, R.id.btn_2_7, R.id.btn_2_8, R.id.btn_2_9, R.id.btn_2_10,
            R.id.btn_delete})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_1_1:
            case R.id.btn_1_2:
            case R.id.btn_1_3:
                // Deselects every other grade button and selects the tapped one; tapping btn_1_2,
                // for example, clears btn_1_1 and btn_1_3. Tapping the selected button again keeps
                // it selected, so a group cannot be emptied once chosen.
                for (int i = 0; i < gradeButtons.length; i++) {
                    if (gradeButtons[i] != view.getId()) {
                        findViewById(gradeButtons[i]).setSelected(false);
                    }
                }
                view.setSelected(true);
                // The button's visible label becomes the value passed on to the list screen.
                grade = ((Button)view).getText().toString();

                break;
            case R.id.btn_2_1:
            case R.id.btn_2_2:
            case R.id.btn_2_3:
            case R.id.btn_2_4:
            case R.id.btn_2_5:
            case R.id.btn_2_6:
            case R.id.btn_2_7:
            case R.id.btn_2_8:
            case R.id.btn_2_9:
            case R.id.btn_2_10:
                for (int i = 0; i < worddesButtons.length; i++) {
                    if (worddesButtons[i] != view.getId()) {
                        findViewById(worddesButtons[i]).setSelected(false);
                    }
                }
                view.setSelected(true);
                worddes = ((Button)view).getText().toString();
                break;
            case R.id.btn_delete:

                // Both groups must have a choice, while the keyword may be empty.
                if (grade.equals("") || worddes.equals("")){
                    Toast.makeText(this,"请选择条件",Toast.LENGTH_LONG).show();
                    return;
                }
                keywords = ((EditText)findViewById(R.id.keyword_data)).getText().toString();
                // The arguments go in the order grade, keywords, worddes, which differs from the
                // field order here.
                SearchListActivity.start(this,grade,keywords,worddes);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
