/*
 * Runs the app's about screen: it shows the installed version name and reacts to three tappable
 * rows. One row opens the app's store listing through a market link. The other two show the user
 * agreement or the privacy text in the same custom dialog layout, sized to fixed pixel dimensions,
 * with only an OK button left visible.
 */
package com.soldato.supercomposition.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.soldato.supercomposition.R;
import com.soldato.supercomposition.base.BaseFragment;

public class MyiiFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myii;
    }
    @BindView(R.id.version)
    TextView version;
    @Override
    protected void initView(ViewGroup container) {
        version.setText("当前版本  "+ AppUtils.getAppVersionName());
    }

    /**
     * Wired by the binding class, which attaches listeners on tab_score, useragreement and privacy
     * that all call this method.
     */
    @OnClick({R.id.tab_score, R.id.useragreement, R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_score:
                try {
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK opens the store in its own task rather than on top of
                    // this app's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.useragreement:
                showUseragreementDialog();
                break;
            case R.id.privacy:
                showPrivacyDialog();
                break;
        }
    }

    private void showUseragreementDialog(){
        View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_content = outerView.findViewById(R.id.tv_content);
        TextView tv_title = outerView.findViewById(R.id.tv_title);

        tv_title.setText(getString(R.string.title_useragreement));
        tv_content.setText(getString(R.string.useragreement_content));
        // Sizing follows show(). Width and height are raw pixels, so the dialog is 800 by 1200
        // pixels whatever the screen density.
        Dialog alertDialog = new AlertDialog.Builder(getActivity()).
                setView(outerView).
                show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = 800;
        params.height = 1200;
        alertDialog.getWindow().setAttributes(params);
        // A transparent window background lets the layout's own background set the dialog's
        // visible shape.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog are ignored, so OK or Back is the way out.
        alertDialog.setCanceledOnTouchOutside(false);
        // The shared layout also has a cancel button and a bottom section. Both are hidden,
        // leaving only OK, which cancels the dialog.
        Button tv_cancle = outerView.findViewById(R.id.tv_cancle);
        tv_cancle.setVisibility(View.GONE);
        Button affirm_btn = outerView.findViewById(R.id.tv_ok);
        affirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        LinearLayout bottom_tx = outerView.findViewById(R.id.bottom_tx);
        bottom_tx.setVisibility(View.GONE);
    }

    /**
     * Same as showUseragreementDialog except for the title and content strings.
     */
    private void showPrivacyDialog(){
        View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_content = outerView.findViewById(R.id.tv_content);
        TextView tv_title = outerView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.title_privacy));
        tv_content.setText(getString(R.string.privacy_content));
        Dialog alertDialog = new AlertDialog.Builder(getActivity()).
                setView(outerView).
                show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = 800;
        params.height = 1200;
        alertDialog.getWindow().setAttributes(params);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        Button tv_cancle = outerView.findViewById(R.id.tv_cancle);
        tv_cancle.setVisibility(View.GONE);
        Button affirm_btn = outerView.findViewById(R.id.tv_ok);
        affirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        LinearLayout bottom_tx = outerView.findViewById(R.id.bottom_tx);
        bottom_tx.setVisibility(View.GONE);
    }
}
