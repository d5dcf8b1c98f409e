/*
 * Base for screens that fixes the onCreate order: portrait lock, the layout from getLayoutId,
 * ButterKnife view binding, intent reading, an optional immersion bar, then initView. Subclasses
 * supply the layout and the setup and may override the other hooks. Pause and resume are reported
 * to MobclickAgent for every subclass.
 */
package com.soldato.supercomposition.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();//setContentView 之前的操作
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        getIntentBundle(getIntent());
        if (isImmersionBarEnabled()) {
            Log.e("log>>>", "123");
            initImmersionBar();
        }
        // Runs last, so subclasses can use the bound views and any values read in getIntentBundle.
        initView(savedInstanceState);
    }

    protected void beforeContentView() {
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract int getLayoutId();

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();//设置共同沉浸式样式
    }

    protected void getIntentBundle(Intent intent) {

    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
