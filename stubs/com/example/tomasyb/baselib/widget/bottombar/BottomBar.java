// baselib 替代件
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    private OnTabSelectedListener listener;
    private int currentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar addItem(BottomBarTab tab) {
        tab.setSelected(getChildCount() == currentPosition);
        tab.setOnClickListener(this);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    @Override
    public void onClick(View tab) {
        int prePosition = currentPosition;
        setCurrentItem(indexOfChild(tab));
        listener.onTabSelected(currentPosition, prePosition);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        getChildAt(currentPosition).setSelected(false);
        getChildAt(position).setSelected(true);
        currentPosition = position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);
        void onTabUnselected(int position);
        void onTabReselected(int position);
    }
}
