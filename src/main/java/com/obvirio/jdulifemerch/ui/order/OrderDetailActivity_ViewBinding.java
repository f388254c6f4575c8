/*
 * Binds the views of an OrderDetailActivity layout to the activity's fields, and clears them again
 * later. A constructor looks up each required view by id under a root view, casts it and stores it
 * on the target. unbind then nulls the same fields and detaches the target, and it can succeed
 * only once per binding.
 */
package com.obvirio.jdulifemerch.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null value here as a second call.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched in the whole
        // activity window. The content view must already be set, or the lookups find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // The target is stored before the lookups. A missing view, or a view of another type,
        // makes findRequiredViewAsType throw IllegalStateException. That stops the constructor,
        // and the fields assigned before it stay set.
        this.target = target;

        // The field name passed with each lookup is used only to name the field in the error
        // message.
        target.mMemberDiscountTv = Utils.findRequiredViewAsType(source, R.id.memberDiscountTv, "field 'mMemberDiscountTv'", TextView.class);
        target.mMerchantIncomeTv = Utils.findRequiredViewAsType(source, R.id.merchantIncomeTv, "field 'mMerchantIncomeTv'", TextView.class);
        target.mExpressDiscountTv = Utils.findRequiredViewAsType(source, R.id.expressDiscountTv, "field 'mExpressDiscountTv'", TextView.class);
        target.mRefundTextTv = Utils.findRequiredViewAsType(source, R.id.refundTextTv, "field 'mRefundTextTv'", TextView.class);
        target.mTelephoneTextView = Utils.findRequiredViewAsType(source, R.id.txt_telephone, "field 'mTelephoneTextView'", TextView.class);
        target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'mRemarkTextView'", TextView.class);
        target.mPrivilegeTextView = Utils.findRequiredViewAsType(source, R.id.txt_privilege, "field 'mPrivilegeTextView'", TextView.class);
        target.mPostageTextView = Utils.findRequiredViewAsType(source, R.id.txt_postage, "field 'mPostageTextView'", TextView.class);
        target.mAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'mAllPriceTextView'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mAddressTextView'", TextView.class);
        target.statusLl = Utils.findRequiredViewAsType(source, R.id.statusLl, "field 'statusLl'", LinearLayout.class);
        // Two status text views are bound, each from its own id, and the LinearLayout statusLl is
        // bound as a separate field.
        target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'mStatusTextView'", TextView.class);
        target.mStatusTextView1 = Utils.findRequiredViewAsType(source, R.id.txt_order_status1, "field 'mStatusTextView1'", TextView.class);
        target.containerGoodsesLinear = Utils.findRequiredViewAsType(source, R.id.container_goods, "field 'containerGoodsesLinear'", LinearLayout.class);


        target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
        target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery, "field 'mTvDelivery'", TextView.class);
        // The LinearLayout mLlDelType and the text view mTvDelivery come from different ids, so
        // each lookup can fail on its own.
        target.mLlDelType = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_delivery, "field 'mLlDelType'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'mTvTime'", TextView.class);
        target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
        target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
        // mToolbar is cast to the support Toolbar, so the layout must use that class for the cast
        // to succeed.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_point_pay, "field 'mTvPoint'", TextView.class);

        target.mTvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_amount, "field 'mTvGoodsAmount'", TextView.class);
        target.mTvStorePrivilege = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_store_privilege, "field 'mTvStorePrivilege'", TextView.class);
        // llStroePrivilegeContainer is spelled as in the activity, and unbind uses the same
        // spelling; both must match the activity field.
        target.llStroePrivilegeContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_store_act, "field 'llStroePrivilegeContainer'", LinearLayout.class);
        // gift
        target.mLlGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_gift_container, "field 'mLlGiftContainer'", LinearLayout.class);
        // The binding only assigns mRvGift; no layout manager or adapter is set on it here.
        target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_gift_goods, "field 'mRvGift'", RecyclerView.class);
        // red packet
        target.mLlRedPacketContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_red_packet, "field 'mLlRedPacketContainer'", LinearLayout.class);
        target.mTvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_red_packet, "field 'mTvRedPacket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Reading the target into a local and nulling the field first makes a second unbind throw
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A binding added there without
        // its line here keeps its view referenced after unbind.
        target.mMemberDiscountTv = null;
        target.mMerchantIncomeTv = null;
        target.mExpressDiscountTv = null;
        target.mRefundTextTv = null;
        target.mTelephoneTextView = null;
        target.mRemarkTextView = null;
        target.mPrivilegeTextView = null;
        target.mPostageTextView = null;
        target.mAllPriceTextView = null;
        target.mAddressTextView = null;
        target.statusLl = null;
        target.mStatusTextView = null;
        target.mStatusTextView1 = null;
        target.containerGoodsesLinear = null;


        target.mTvOrderCode = null;
        target.mTvDelivery = null;
        target.mLlDelType = null;
        target.mTvTime = null;
        target.mTvServiceCharge = null;
        target.mTvToolbarTitle = null;
        target.mToolbar = null;

        target.mTvPoint = null;

        target.mTvGoodsAmount = null;
        target.mTvStorePrivilege = null;
        target.llStroePrivilegeContainer = null;
        //gift
        target.mLlGiftContainer = null;
        target.mRvGift = null;
        //red packet
        target.mLlRedPacketContainer = null;
        target.mTvRedPacket = null;
    }
}
