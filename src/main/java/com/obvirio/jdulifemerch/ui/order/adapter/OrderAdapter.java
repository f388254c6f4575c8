/*
 * Fills each order list row from an OrderEntity: avatar, customer name or phone, a goods summary,
 * order time, price, and a status line chosen from payStatus and the delivery text. The adapter
 * keeps no per-row state, and each bind rewrites the row's views from the entity. tv_ctrl_status
 * is made visible first and hidden in only one status case.
 */
package com.obvirio.jdulifemerch.ui.order.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.util.ImageLoader;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 页面说明：订单列表的适配器
 */

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {


    /**
     * One formatter instance is shared by every bind, and it formats in the device's default time
     * zone and locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public OrderAdapter(List<OrderEntity> list) {
        super(R.layout.list_item_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        // 加载用户头像
        ImageView ivUserAvatar = helper.getView(R.id.image_store_picture);
        ImageLoader.loadImage(mContext, ivUserAvatar, item.avatar, R.mipmap.img_defualt_photo);
        Log.e(TAG, "convert: "+new Gson().toJson(item) );
        // 当存在用户名时 使用用户名展示，若用户名不存在 使用电话号码展示
        if (!TextUtils.isEmpty(item.userName)) {
            helper.setText(R.id.txt_store_name, item.userName);
        } else if (!TextUtils.isEmpty(item.userTel)) {
            helper.setText(R.id.txt_store_name, item.userTel);
        }

        // Goods summary, e.g. goodsName 奶茶 with count 3 gives 奶茶等3件商品.
        helper.setText(R.id.txt_info, item.goodsName + "等" + item.count + "件商品");
        helper.setText(R.id.timeTv, String.format("下单时间:%s", dateFormat.format(new Date(item.createDate))));
        // The two-decimal price text fills the rmb_amout_format string resource.
        helper.setText(R.id.txt_all_price, mContext.getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(item.orderPrice)));
        TextView statusTv = helper.getView(R.id.tv_ctrl_status);
        // This is reset before the switch because a reused row may still carry GONE from an
        // earlier 优递 order.
        statusTv.setVisibility(View.VISIBLE);
        int status = item.payStatus;

        // 订单状态
        String statusStr = "";
        // A missing delivery becomes an empty string so the contains check in status 2 never runs
        // on null, and an empty value falls through to the 等待用户确认收货 text.
        String deliveryType = item.delivery;
        if(TextUtils.isEmpty(deliveryType)){
            deliveryType = "";
        }


        // Codes 1 and -2 both read 待接单, and 3 reads the same as a non-优递 status 2. Any unlisted
        // code leaves statusStr empty, so txt_stutas shows blank text.
        switch (status) {
            case 0: // 待付款
                statusStr = "待用户付款";
                break;
            case 1:
                statusStr = "待接单";
                break;
            case 2:

                // Only for 优递 delivery in status 2 is tv_ctrl_status hidden; every other order
                // shows it again.
                if(deliveryType.contains("优递")){
                    statusStr = "等待优递接单";
                    statusTv.setVisibility(View.GONE);
                }else {
                    statusStr = "等待用户确认收货";
                }
                break;
            case 3:
                statusStr = "等待用户确认收货";
                break;
            case 9:
                // 已完成
                statusStr = "订单已完成";
                break;
            case -1:
                // 申请退款
                statusStr = "用户申请退款";
                break;
            case -99:
                // 退款成功
                statusStr = "退款成功";
                break;
            case -2:
                statusStr = "待接单";
                break;
            default:
                break;
        }
        helper.setText(R.id.txt_stutas, statusStr);

    }

}
