// baselib 替代件
package com.example.tomasyb.baselib.util;

import android.content.Context;

import com.example.tomasyb.baselib.base.BaseApplication;

public class SPUtils {
    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public String getString(String key) {
        return BaseApplication.context.getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString(key, "");
    }
}
