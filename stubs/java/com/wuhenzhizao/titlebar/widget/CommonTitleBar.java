package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar), which no registry serves: a back button
 * (action 2), the title from android:text and a right image button (action 4) showing android:src,
 * hidden when the layout gives none.
 */
public class CommonTitleBar extends LinearLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private final ImageButton rightImageButton;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted by attribute id, as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        // Takes the image and title from android:src and android:text, where the library reads its
        // own attributes such as centerText and rightImageResource.
        Drawable image = a.getDrawable(0);
        CharSequence title = a.getText(1);
        a.recycle();

        setGravity(Gravity.CENTER_VERTICAL);
        // A fixed colour, where the library takes it from its titleBarColor attribute.
        setBackgroundColor(Color.rgb(46, 125, 50));
        Button leftButton = new Button(context);
        leftButton.setText("返回");
        addView(leftButton);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightImageButton = new ImageButton(context);
        rightImageButton.setImageDrawable(image);
        rightImageButton.setVisibility(image == null ? INVISIBLE : VISIBLE);
        addView(rightImageButton);

        listenTo(leftButton, ACTION_LEFT_BUTTON);
        listenTo(rightImageButton, ACTION_RIGHT_BUTTON);
    }

    private void listenTo(View button, final int action) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(v, action, null);
                }
            }
        });
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
