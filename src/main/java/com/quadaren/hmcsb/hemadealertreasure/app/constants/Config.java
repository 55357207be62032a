package com.quadaren.hmcsb.hemadealertreasure.app.constants;

import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * 颜色选项的图标：每个数组与一个颜色名数组按下标一一对应。
 */
public interface Config {

    /**
     * 新车颜色，对应 R.array.newCarColorKeys：黑色、白色、银色、红色、蓝色、棕色、米色、金色、橙色、
     * 黄色、咖色、紫色、绿色、灰色、铜色（订阅、条件页的颜色列表去掉"不限"后也是这个顺序）。
     */
    int[] NEW_CAR_COLORS = {
            R.drawable.circle_black,
            R.drawable.circle_white,
            R.drawable.circle_silver,
            R.drawable.circle_red,
            R.drawable.circle_blue,
            R.drawable.circle_sepia,
            R.drawable.circle_beige,
            R.drawable.circle_golden,
            R.drawable.circle_orange,
            R.drawable.circle_yellow,
            R.drawable.circle_coffee,
            R.drawable.circle_purple,
            R.drawable.circle_green,
            R.drawable.circle_gray,
            R.drawable.circle_copper
    };

    /**
     * 新车颜色选择页（外观、内饰）用的图标，与 NEW_CAR_COLORS 相同顺序。
     */
    int[] NEW_CAR_COLOR_VALUES = NEW_CAR_COLORS;

    /**
     * 二手车颜色，对应 R.array.evaluateColorKeys：白色、黑色、灰色、红色、金色、蓝色、棕色、银色、
     * 橙色、黄色、紫色、绿色、其他（二手车筛选页的颜色列表去掉"不限"后也是这个顺序）。
     */
    int[] CAR_COLORS2 = {
            R.drawable.circle_white,
            R.drawable.circle_black,
            R.drawable.circle_gray,
            R.drawable.circle_red,
            R.drawable.circle_golden,
            R.drawable.circle_blue,
            R.drawable.circle_sepia,
            R.drawable.circle_silver,
            R.drawable.circle_orange,
            R.drawable.circle_yellow,
            R.drawable.circle_purple,
            R.drawable.circle_green,
            R.drawable.circle_other
    };

    /**
     * 估价页颜色选择用的图标，与 CAR_COLORS2 相同顺序。
     */
    int[] EVALUATE_COLOR_VALUES = CAR_COLORS2;
}
