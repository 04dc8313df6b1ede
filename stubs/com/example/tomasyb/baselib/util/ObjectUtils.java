// baselib 替代件
package com.example.tomasyb.baselib.util;

public class ObjectUtils {
    public static boolean isNotEmpty(Object object) {
        return object != null;
    }
}
