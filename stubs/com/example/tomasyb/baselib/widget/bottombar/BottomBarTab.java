// baselib 替代件
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarTab extends TextView {
    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE53935, 0xFF616161}));
    }
}
