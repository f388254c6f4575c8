/*
 * Formats and rounds numbers for display and checks whether strings look like integers or
 * decimals; each method works only on its argument.
 */
package com.obvirio.jdulifemerch.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Number utils
 * <p>
 * 对数值型数据操作的工具类
 *
 */
public class NumberUtils {

    public static String formatToTwoDecimals(float d) {
        // Rounds half up to two places through BigDecimal, then DecimalFormat pads to exactly two
        // digits: 3.14159 gives 3.14 and 2.5 gives 2.50.
        BigDecimal b = new BigDecimal(d);
        double d2 = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
        return new DecimalFormat("0.00").format(d2);
    }

    public static String formatToTwoDecimals(double d) {
        BigDecimal b = new BigDecimal(d);
        double d2 = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
        return new DecimalFormat("0.00").format(d2);
    }

    /**
     * Half up to one place: 2.25f, which a float holds exactly, becomes 2.3.
     */
    public static float roundToOneDecimal(float d) {
        BigDecimal b = new BigDecimal(d);
        return b.setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static String formatFloorTwoDecimals(double d) {
        // applyPattern replaces the constructor's pattern, so output always has two digits; FLOOR
        // rounds toward negative infinity, so 1.239 gives 1.23 and -1.231 gives -1.24.
        DecimalFormat decimalFormatter = new DecimalFormat("#0.##");
        decimalFormatter.applyPattern("0.00");// 设置保留2位
        decimalFormatter.setRoundingMode(RoundingMode.FLOOR);//设置模式为向下取整
        return decimalFormatter.format(d);
    }

    public static String formatFloorOneDecimal(double d) {
        // Same as the two-place version with one digit: 2.99 gives 2.9.
        DecimalFormat decimalFormatter = new DecimalFormat("#0.#");
        decimalFormatter.applyPattern("0.0");// 设置保留1位
        decimalFormatter.setRoundingMode(RoundingMode.FLOOR);//设置模式为向下取整
        return decimalFormatter.format(d);
    }

    public static String formatFloorFourDecimals(double d) {
        // Four places, floored: 0.123456 gives 0.1234.
        DecimalFormat decimalFormatter = new DecimalFormat("#0.####");
        decimalFormatter.applyPattern("0.0000");// 设置保留4位
        decimalFormatter.setRoundingMode(RoundingMode.FLOOR);//设置模式为向下取整
        return decimalFormatter.format(d);
    }

    public static boolean isInteger(String str) {
        // Null and empty strings return false before any pattern is compiled.
        if (str != null && !"".equals(str)) {
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            return pattern.matcher(str).matches();
        }
        return false;
    }

    public boolean isDecimal(String str) {
        if (str != null && !"".equals(str)) {
            // Accepts an optional sign followed by digits and dots only.
            Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
            return pattern.matcher(str).matches();
        }
        return false;
    }
}
