/*
 * Suppresses repeated clicks by keeping one timer per caller key. check finds or creates the
 * OneClickUtil whose key matches, then asks it whether this click came within one second of the
 * last accepted one.
 */
package com.soldato.supercomposition.tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>描述：防抖-避免重复点击<p/>
 */

public class AntiShake {

    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 检查两次点击间隔是否少于最小间隔
     * @param object 调用方标识，为null时使用调用方法名
     * @return true-点击间隔少于最小间隔；false-点击间隔超过最小间隔
     */
    public boolean check(Object object) {
        // Keys are strings, so callers whose toString values match share one timer; a null object
        // falls back to a method name taken from the current stack.
        String s = object == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : object.toString();
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(s)) {
                return util.check();
            }
        }
        OneClickUtil oneClickUtil = new OneClickUtil(s);
        utils.add(oneClickUtil);
        return oneClickUtil.check();
    }

    public boolean check() {
        return check(null);
    }

    /**
     * 防重复点击 default
     */
    public class OneClickUtil {
        public static final int MIN_CLICK_DELAY_TIME = 1000;

        private long lastClickTime = 0;
        private String methodName;

        public OneClickUtil(String methodName) {
            super();
            this.methodName = methodName;
        }

        public String getMethodName() {
            return methodName;
        }

        public boolean check() {
            boolean flag = false;
            long curClickTime = Calendar.getInstance().getTimeInMillis();
            // A blocked click leaves lastClickTime unchanged: after a click accepted at 5000, a
            // click at 5800 gives 800 and is blocked, while one at 6100 gives 1100, which is over
            // 1000, and is accepted.
            if (curClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
            } else {
                flag = true;
            }
            return flag;
        }
    }
}
