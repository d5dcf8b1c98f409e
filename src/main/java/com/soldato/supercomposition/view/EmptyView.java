/*
 * Placeholder view for an empty list: it inflates view_empty into itself and shows an image and a
 * tip text there.
 */
package com.soldato.supercomposition.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldato.supercomposition.R;

/**
 * <p>描述：用于设置列表的空白视图<p/>
 */

public class EmptyView extends FrameLayout {
    private ImageView mIcon;
    private TextView mDesc;
    private int res;
    private String tips;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Must run before setRes or setTips, which write to the icon and text views found here; each
     * constructor calls it first.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.view_empty, this);
        mIcon = view.findViewById(R.id.iv_empty_icon);
        mDesc = view.findViewById(R.id.tv_empty_desc);
    }

    public void setRes(int res) {
        this.res = res;
        // The drawable is set as a background, so it is stretched to the icon view's size.
        mIcon.setBackgroundResource(res);
    }

    public void setTips(String tips) {
        this.tips = tips;
        mDesc.setText(tips);
    }

    public EmptyView(Context context, int res, String tips){
        super(context);
        init(context);
        setRes(res);
        setTips(tips);
    }

    public EmptyView(Context context, String tips){
        super(context);
        init(context);
        setTips(tips);
    }
}
