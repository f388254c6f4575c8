/*
 * Turns an order into one byte stream of printer commands and text for a 32-column receipt, and
 * can hand that stream to OrderNoticeManager. buildOrderData drives the layout. It calls
 * buildAlignedLine for banners and single fields, buildItemLine for the goods table and
 * buildPairLine for label/amount rows. Each builder returns a self-contained byte array, and
 * ByteMerger.merge joins them in list order. Builders set alignment and font size with ESC/POS
 * commands, and several restore left alignment or normal size at their end so the next block
 * starts from a known state. Column widths come from measureWidth, which counts some characters as
 * two columns.
 */
package com.obvirio.jdulifemerch.printer;

import android.text.TextUtils;

import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.util.AppUtils;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReceiptFormatter {

    private static final String EMPTY_STRING = "";
    /**
     * Printable columns per line at normal size; builders divide it by the width multiplier, so
     * double width leaves 16.
     */
    private static final int LINE_WIDTH = 32;
    /**
     * Name column for item rows: 32 minus 8 for the cost cell and 6 for the count area, giving 18.
     */
    private static final int NAME_COLUMN_WIDTH = LINE_WIDTH - 8 - 6;
    private static final byte SPACE_BYTE = 32;
    private static final byte LINE_FEED_BYTE = 10;
    private static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * Acts only when the AppUtils device check passes; otherwise nothing is built or printed and
     * this method never passes the callback on. Copies are set to 1 right before print, so a count
     * set earlier on the manager instance does not apply to this receipt.
     */
    public static void printOrder(String title, String payMethod, OrderEntity order, woyou.aidlservice.jiuiv5.ICallback callback) {
        if (AppUtils.isSunmiDevice()) {
            byte[] orderData = buildOrderData(title, payMethod, order);
            OrderNoticeManager.getInstance().setCopies(1);
            OrderNoticeManager.getInstance().print(orderData, callback);
        }
    }

    /**
     * Appends each receipt section to a list in print order and merges them once at the end. The
     * date line is dropped if DateUtils.formatDate throws ParseException, the remark prints only
     * when non-empty, and the red deduction row only when above zero.
     */
    public static byte[] buildOrderData(String title, String payMethod, OrderEntity order) {
        List<byte[]> dataArray = new ArrayList<>();

        dataArray.add(buildAlignedLine(EMPTY_STRING, 2, LineStyle.star, Alignment.center));
        dataArray.add(EscPosCommands.feedLines(1));

        String mTitle = EMPTY_STRING + title;
        dataArray.add(buildAlignedLine(mTitle, 1, LineStyle.none, Alignment.left));

        String orderType = EMPTY_STRING + order.orderType;
        dataArray.add(buildAlignedLine(orderType, 1, LineStyle.none, Alignment.left));

        String orderCode = EMPTY_STRING + order.orderCode;
        dataArray.add(buildAlignedLine(orderCode, 1, LineStyle.none, Alignment.left));

        try {
            String dateStr = EMPTY_STRING + DateUtils.formatDate(order.createDate, EMPTY_STRING);
            dataArray.add(buildAlignedLine(dateStr, 1, LineStyle.none, Alignment.left));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(order.remark) && !TextUtils.equals(EMPTY_STRING, order.remark)) {
            String remark = EMPTY_STRING + order.remark;
            // The remark prints at double width and height.
            dataArray.add(buildAlignedLine(remark, 2, LineStyle.none, Alignment.left));
        }

        dataArray.add(buildAlignedLine(EMPTY_STRING, 1, LineStyle.star, Alignment.center));

        // Header row for the goods table: isBracket true gives a fixed 4-space gap and no count
        // padding.
        dataArray.add(buildItemLine("", "", "", true));
        dataArray.add(EMPTY_BYTES);

        // Sum of the per-item ocost values, later added to postage for the subtotal row.
        double goodsTotal = 0.0;
        for (int i = 0; i < order.goods.size(); i++) {
            GoodsEntity goods = order.goods.get(i);
            goodsTotal += goods.ocost;

            String goodsName = goods.gname;
            StringBuilder nameStr = new StringBuilder();
            if (!TextUtils.isEmpty(goodsName)) {
                nameStr.append(goodsName);
            }
            if (!TextUtils.isEmpty(goods.sku)) {
                nameStr.append(EMPTY_STRING).append(goods.sku).append(EMPTY_STRING);
            }
            String name = nameStr.toString();
            String count = EMPTY_STRING + goods.gcount;
            // ocost is narrowed to float before it is formatted to two decimals.
            String cost = NumberUtils.formatToTwoDecimals((float) goods.ocost);
            dataArray.add(buildItemLine(name, count, cost, false));
        }

        dataArray.add(EMPTY_BYTES);

        StringBuilder payMethodStr = new StringBuilder();
        payMethodStr.append(EMPTY_STRING);
        if (!TextUtils.isEmpty(payMethod)) {
            payMethodStr.append(EMPTY_STRING).append(payMethod).append(EMPTY_STRING);
        }
        payMethodStr.append(EMPTY_STRING);
        String goodsPostage = NumberUtils.formatToTwoDecimals(order.postage);
        // Postage row; payMethod goes into the left label only when it is non-empty.
        dataArray.add(buildPairLine(payMethodStr.toString(), goodsPostage, 1, 1, false));

        dataArray.add(EMPTY_BYTES);

        // Subtotal of postage plus the summed item costs, e.g. postage 5 with items 12.5 and 7.5
        // gives 25.
        String totalPostage = NumberUtils.formatToTwoDecimals(order.postage + goodsTotal);
        dataArray.add(buildPairLine(EMPTY_STRING, totalPostage, 1, 1, false));

        /*    打印价格信息    */
        String privilege = EMPTY_STRING + NumberUtils.formatToTwoDecimals(order.privilege + order.activityDeduction);
        dataArray.add(buildPairLine(EMPTY_STRING, privilege, 1, 1, false));

        if (order.redDeduction > 0) {
            String cashDeduction = EMPTY_STRING + NumberUtils.formatToTwoDecimals(order.redDeduction);
            dataArray.add(buildPairLine(EMPTY_STRING, cashDeduction, 1, 1, false));
        }

        String point = EMPTY_STRING + NumberUtils.formatToTwoDecimals(order.point);
        dataArray.add(buildPairLine(EMPTY_STRING, point, 1, 1, false));

        String total = NumberUtils.formatToTwoDecimals(order.totalPrice);
        // Final total is bold at normal width and double height; buildPairLine turns bold off and
        // resets the size after it.
        dataArray.add(buildPairLine(EMPTY_STRING, total, 1, 2, true));

        dataArray.add(EMPTY_BYTES);

        /*    用户信息打印    */
        dataArray.add(buildAlignedLine(order.userName, 2, LineStyle.none, Alignment.left));
        dataArray.add(buildAlignedLine(order.tel, 2, LineStyle.none, Alignment.left));
        dataArray.add(buildAlignedLine(order.address, 2, LineStyle.none, Alignment.left));

        dataArray.add(EscPosCommands.feedLines(3));

        return ByteMerger.merge(dataArray.toArray(new byte[0][0]));
    }

    /**
     * Builds one goods-table row: the name left-aligned, then an absolute tab to a computed
     * position, then count and cost. Long costs move the tab left and shrink the name column, and
     * a name wider than that column gets a line feed so count and cost print on the next line.
     */
    private static byte[] buildItemLine(String itemName, String count, String singleCost, boolean isBracket) {
        try {
            List<byte[]> dataArray = new ArrayList<>();

            int nameCellWidth = NAME_COLUMN_WIDTH;

            int chineseCount = measureWidth(itemName);

            byte[] nameBytes = itemName.getBytes(EMPTY_STRING);

            int countLength = count.length();

            //cost
            int costExtra = 0;
            boolean useOddSpace = false;
            // Costs longer than 8 characters widen the cost cell by an even number of columns. A
            // length of 9 gives costExtra 1, rounded to 2 with useOddSpace set, so the name column
            // drops from 18 to 16. A length of 12 gives 4 and a name column of 14.
            if (singleCost.length() > 8) {
                costExtra = singleCost.length() - 8;
                if (costExtra % 2 != 0) {
                    costExtra += 1;
                    useOddSpace = true;
                }

                nameCellWidth = nameCellWidth - costExtra;
            }

            // name too wide for its column: continue on the next line
            if (chineseCount > nameCellWidth) {
                nameBytes = Arrays.copyOf(nameBytes, nameBytes.length + 1);
                nameBytes[nameBytes.length - 1] = LINE_FEED_BYTE;
            }

            byte[] countBytes = count.getBytes(EMPTY_STRING);
            byte[] costBytes = singleCost.getBytes(EMPTY_STRING);

            //merge to one
            dataArray.add(ByteMerger.merge(EscPosCommands.alignLeft(), nameBytes));

            //set tab: ESC $ nL nH, the absolute print position
            byte[] tabBytes = new byte[]{0x1B, 0x24, 0x00, 0x00};

            int tabPosition;

                // Base position of 240 (20 steps of 12); the adjustments below only subtract from
                // it.
                tabPosition = 20 * 12;

            // A cost of length 9 (costExtra 2, odd flag) moves the tab to 240 - 24 = 216; a cost
            // of length 12 (costExtra 4, even) moves it to 240 - 48 - 12 = 180.
            if (costExtra > 0) {
                if (useOddSpace) {
                    tabPosition = tabPosition - costExtra * 12;
                } else {
                    tabPosition = tabPosition - costExtra * 12 - 12;
                }
            }

            // Counts longer than 4 characters move the tab left by 12 per extra character: a
            // length of 6 gives 240 - 24 = 216.
            if (countLength > 4) {
                int extraAmount = 4 - countLength;
                tabPosition = tabPosition + extraAmount * 12;
            }

            tabBytes[2] = (byte) tabPosition;
            dataArray.add(tabBytes);

            //add count and cost
            //pad count to four columns
            int leadingSpace;
            // Data rows right-align the count in four columns: count "3" gets 3 leading spaces,
            // and counts of 4 or more characters get none.
            if (!isBracket) {
                leadingSpace = 4 - countLength;
            } else {
                leadingSpace = 0;
            }
            if (leadingSpace > 0) {
                byte[] leadingBytes = new byte[leadingSpace];
                for (int i = 0; i < leadingSpace; i++) {
                    leadingBytes[i] = SPACE_BYTE;
                }
                dataArray.add(leadingBytes);
            }

            //fill space between count and singlePrice
            int parameterSpace = 8 - 4;
            // Data rows fill up to an 8-column cost cell, e.g. "12.50" gets 3 spaces; the floor of
            // 1 keeps count and cost apart for costs of 8 or more characters.
            if (!isBracket) {
                parameterSpace = 8 - singleCost.length();
            }
            if (parameterSpace < 1) {
                parameterSpace = 1;
            }

            byte[] spaceBytes = new byte[parameterSpace];
            for (int i = 0; i < parameterSpace; i++) {
                spaceBytes[i] = SPACE_BYTE;
            }

            dataArray.add(countBytes);
            dataArray.add(spaceBytes);
            dataArray.add(costBytes);

            byte[] lineBytes = ByteMerger.merge(dataArray.toArray(new byte[0][0]));
            return appendLineFeed(lineBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Prints title on its own left-aligned line, then mTitle on a second line when mTitle is
     * non-empty; otherwise only the title line is returned.
     */
    private static byte[] buildLabeledText(String title, String mTitle) {
        try {
            byte[] titleBytes = title.getBytes(EMPTY_STRING);
            byte[] dataBytes = appendLineFeed(ByteMerger.merge(EscPosCommands.alignLeft(), titleBytes));
            if (TextUtils.isEmpty(mTitle)) {
                return dataBytes;
            }
            return ByteMerger.merge(dataBytes, appendLineFeed((EMPTY_STRING + mTitle).getBytes(EMPTY_STRING)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Emits the text and a line feed, followed by GS ! with value 0, so whatever follows prints at
     * normal size.
     */
    private static byte[] buildTextWithFontReset(String text) {
        try {
            byte[] bytes = new byte[]{};
            byte[] data = appendLineFeed(text.getBytes(EMPTY_STRING));
            byte[] result = Arrays.copyOf(data, data.length + 3);
            result[data.length] = 0x1D;
            result[data.length + 1] = 0x21;
            result[data.length + 2] = 0x00;
            bytes = ByteMerger.merge(bytes, result);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * 按对齐方式打印一行，宽度有余时两侧用分隔字符填充
     *
     * @param text        文本
     * @param sizeScaling 字体倍数
     * @param lineStyle   填充样式
     * @param alignment   对齐方式
     * @return 指令数据
     */
    public static byte[] buildAlignedLine(String text, int sizeScaling, LineStyle lineStyle, Alignment alignment) {
        // Empty text yields no bytes at all, so neither an alignment command nor a fill line is
        // sent.
        if (TextUtils.isEmpty(text)) {
            return new byte[0];
        }

        // Scales below 1 are clamped to 1, which also keeps the division of LINE_WIDTH below from
        // hitting zero.
        if (sizeScaling < 1) {
            sizeScaling = 1;
        }

        byte[] dataBytes = new byte[]{};
        byte[] scaleBytes = buildFontSizeCommand(sizeScaling, sizeScaling);
        try {
            List<byte[]> dataArray = new ArrayList<>();

            byte[] alignCommand;
            switch (alignment) {
                case left:
                    alignCommand = EscPosCommands.alignLeft();
                    break;
                case right:
                    alignCommand = EscPosCommands.alignRight();
                    break;
                case center:
                    alignCommand = EscPosCommands.alignCenter();
                    break;
                default:
                    alignCommand = EscPosCommands.alignLeft();
                    break;
            }
            dataArray.add(alignCommand);

            byte[] titleBytes = text.getBytes(EMPTY_STRING);
            dataArray.add(dataBytes);

            int chineseCount = measureWidth(text);

            // Columns left over at this scale: text of width 10 leaves 32 - 10 = 22 at scale 1 and
            // 16 - 10 = 6 at scale 2.
            int exceptCount = LINE_WIDTH / sizeScaling - chineseCount;
            // There is no fill when the text fills or overflows the line, or when the style is
            // none; the else branch then prints just the text and a line feed.
            boolean shouldDrawLine = exceptCount > 0 && lineStyle != LineStyle.none;
            if (shouldDrawLine) {
                int lineType = 0x2D;
                switch (lineStyle) {
                    case singleLine:
                        lineType = 0x2D;
                        break;
                    case star:
                        lineType = 0x2A;
                        break;
                    case twoSingleLine:
                        lineType = 0x3D;
                        break;
                    default:
                        lineType = 0x2D;
                }

                // Splits the remainder between the sides: 22 gives 11 and 11, while 7 gives 3 on
                // the left and 4 on the right, so an odd remainder puts the extra byte on the
                // right.
                int fillCount = exceptCount / 2;
                byte[] leftFillBytes = new byte[fillCount];
                for (int i = 0; i < leftFillBytes.length; i++) {
                    leftFillBytes[i] = (byte) lineType;
                }
                dataArray.add(leftFillBytes);

                //add title
                dataArray.add(scaleBytes);
                dataArray.add(titleBytes);
                dataArray.add(dataBytes);

                fillCount = exceptCount - fillCount;
                // One extra slot holds the line feed that ends the row.
                byte[] rightFillBytes = new byte[fillCount + 1];
                for (int i = 0; i < fillCount; i++) {
                    rightFillBytes[i] = (byte) lineType;
                }
                rightFillBytes[fillCount] = LINE_FEED_BYTE;
                dataArray.add(rightFillBytes);
            } else {
                //add title
                dataArray.add(scaleBytes);
                byte[] titleLine = Arrays.copyOf(titleBytes, titleBytes.length + 1);
                titleLine[titleLine.length - 1] = LINE_FEED_BYTE;
                dataArray.add(titleLine);
                dataArray.add(dataBytes);
            }

            // Restores left alignment so later blocks are not affected by right or center
            // alignment here; the font size is not reset.
            dataArray.add(EscPosCommands.alignLeft());

            return ByteMerger.merge(dataArray.toArray(new byte[0][0]));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * 普通居中
     */
    public static byte[] buildCenteredText(String text) {
        try {
            return ByteMerger.merge(EscPosCommands.alignCenter(), appendLineFeed(text.getBytes(EMPTY_STRING)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Prints leftText at the margin and rightText pushed to the right edge at the given scale.
     * Padding is 32 / widthScale minus both widths: a left width of 8 and right "25.00" at
     * widthScale 1 leave 19 spaces. Returns no bytes when both texts are empty.
     */
    public static byte[] buildPairLine(String leftText, String rightText, int widthScale, int heightScale, boolean bold) {
        if (TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)) {
            return new byte[0];
        }
        try {
            List<byte[]> dataArray = new ArrayList<>();
            byte[] scaleBytes = buildFontSizeCommand(widthScale, heightScale);
            dataArray.add(scaleBytes);

            if (bold) {
                dataArray.add(EscPosCommands.boldOn());
            }
            int chineseCount = 0;
            if (!TextUtils.isEmpty(leftText)) {
                chineseCount = measureWidth(leftText);
                dataArray.add(leftText.getBytes(EMPTY_STRING));
            }
            if (!TextUtils.isEmpty(rightText)) {
                int widthOfRightText = measureWidth(rightText);
                int emptyCount = (LINE_WIDTH / widthScale) - chineseCount
                        - widthOfRightText;
                // No padding is added when the two texts meet or exceed the line width; they are
                // printed adjacent.
                if (emptyCount > 0) {
                    byte[] blankBytes = new byte[emptyCount];
                    for (int i = 0; i < blankBytes.length; i++) {
                        blankBytes[i] = SPACE_BYTE;
                    }
                    dataArray.add(blankBytes);
                }
                dataArray.add(rightText.getBytes(EMPTY_STRING));
                dataArray.add(new byte[]{LINE_FEED_BYTE});

                // Bold and size are reset only in this branch, so a call with an empty rightText
                // leaves bold and the scale active and ends without a line feed.
                dataArray.add(EscPosCommands.boldOff());
                dataArray.add(buildFontSizeCommand(1, 1));
            }

            return ByteMerger.merge(dataArray.toArray(new byte[0][0]));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Builds GS ! n with the width index in the high nibble and the height index in the low
     * nibble, each index being the multiplier minus one: (1, 2) gives 0x01 and (2, 2) gives 0x11.
     * Multipliers outside 1 to 4 fall back to index 0, which is normal size in that direction.
     */
    public static byte[] buildFontSizeCommand(int widthMulti, int heightMulti) {
        byte[] scaleBytes = new byte[3];

        int widthBits = 0;
        int heightBits = 0;
        switch (widthMulti) {
            case 1:
                widthBits = 0;
                break;
            case 2:
                widthBits = 1;
                break;
            case 3:
                widthBits = 2;
                break;
            case 4:
                widthBits = 3;
                break;
        }
        switch (heightMulti) {
            case 1:
                heightBits = 0;
                break;
            case 2:
                heightBits = 1;
                break;
            case 3:
                heightBits = 2;
                break;
            case 4:
                heightBits = 3;
                break;
        }
        scaleBytes[0] = 0x1D;
        scaleBytes[1] = 0x21;
        scaleBytes[2] = (byte) (widthBits << 4 | heightBits);

        return scaleBytes;
    }

    /**
     * Returns printed columns: characters matching the EMPTY_STRING pattern count 2 and all others
     * count 1, e.g. 3 matching and 4 other characters give 10.
     */
    private static int measureWidth(String text) {
        int chineseCount = 0;
        int englishCount = 0;
        for (char c : text.toCharArray()) {
            if (String.valueOf(c).matches(EMPTY_STRING)) {
                chineseCount++;
            } else {
                englishCount++;
            }
        }
        return chineseCount * 2 + englishCount;
    }

    /**
     * Returns a new array one element longer, ending in a line feed; the input array is left
     * unchanged.
     */
    public static byte[] appendLineFeed(byte[] lineBytes) {
        byte[] result = Arrays.copyOf(lineBytes, lineBytes.length + 1);
        result[lineBytes.length] = LINE_FEED_BYTE;
        return result;
    }

    /**
     * Passes the density straight to OrderNoticeManager; no bytes are produced here.
     */
    public static void setPrintDensity(int density) {
        OrderNoticeManager.getInstance().setDensity(density);
    }

    /**
     * none suppresses filling in buildAlignedLine; each other value selects its own fill byte.
     */
    enum LineStyle {
        none, singleLine, star, twoSingleLine
    }

    /**
     * Selects the alignment command that buildAlignedLine sends before its text.
     */
    enum Alignment {
        left, center, right
    }
}
