/*
 * Shows one merchant order's details and lets the merchant act on it by its payStatus: accept it,
 * answer a refund request, or print it. onCreate reads the order id from the intent and asks the
 * presenter to load it. showOrder then fills the price, goods, gift and status views, and wires
 * the action buttons through updateStatusButtons. Accept and refund actions go back through the
 * presenter, and their success callbacks set dataChanged and reload the order so the buttons are
 * redrawn for the new status. The fields order, deliveryType and refundAgreed carry state between
 * showOrder, the click handlers and those callbacks, so no action can work before showOrder has
 * run.
 */
package com.obvirio.jdulifemerch.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.ui.order.adapter.GiftSelectedAdapter;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderDetailPresenter;
import com.obvirio.jdulifemerch.util.AppUtils;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.DensityUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.printer.ReceiptFormatter;
import com.obvirio.jdulifemerch.entity.GiftGoodsEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

import java.text.ParseException;
import java.util.List;

/**
 * 订单详细界面
 * 1.商户接单时，需选择配送方式：（优递配送、商家配送）
 * 2.同意、不同意退款
 * 3.接单状态
 */

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> {

    /**
     * Indexes into deliveryOptions that match the positions the single-choice dialog reports:
     * index 0 is the first option and index 1 the second.
     */
    private static final int VALUE_ZERO = 0;
    private static final int VALUE_ONE = 1;

    private static final String DELIVERY_OPTION_FIRST = "优递配送";
    private static final String DELIVERY_OPTION_SECOND = "商家配送";
    /**
     * Never offered in the dialog. It is matched as a substring of order.delivery to skip the
     * dialog on accept, and it is the receipt fallback when no delivery type is known.
     */
    private static final String DELIVERY_OPTION_THIRD = "自提";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.txt_order_status)
    TextView mStatusTextView;

    @BindView(R.id.txt_telephone)
    TextView mTelephoneTextView;

    @BindView(R.id.txt_address)
    TextView mAddressTextView;

    @BindView(R.id.txt_all_price)
    TextView mAllPriceTextView;

    @BindView(R.id.txt_postage)
    TextView mPostageTextView;

    /**
     * Secondary status button. In most states it shows read-only, disabled status text, and for a
     * refund request (payStatus -1) it becomes the reject button.
     */
    @BindView(R.id.txt_order_status1)
    TextView mStatusTextView1;

    @BindView(R.id.container_goods)
    LinearLayout containerGoodsesLinear;

    @BindView(R.id.txt_privilege)
    TextView mPrivilegeTextView;

    @BindView(R.id.refundTextTv)
    TextView mRefundTextTv;

    @BindView(R.id.memberDiscountTv)
    TextView mMemberDiscountTv;

    @BindView(R.id.expressDiscountTv)
    TextView mExpressDiscountTv;

    @BindView(R.id.merchantIncomeTv)
    TextView mMerchantIncomeTv;

    /**
     * Row holding both status buttons; only the payStatus 9 branch on unsupported devices hides
     * it.
     */
    @BindView(R.id.statusLl)
    LinearLayout statusLl;

    @BindView(R.id.txt_remark)
    TextView mRemarkTextView;

    @BindView(R.id.tv_order_code)
    TextView mTvOrderCode;

    @BindView(R.id.tv_order_detail_delivery)
    TextView mTvDelivery;

    @BindView(R.id.tv_order_detail_time)
    TextView mTvTime;

    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;

    @BindView(R.id.tv_order_detail_point_pay)
    TextView mTvPoint;

    @BindView(R.id.ll_order_detail_delivery)
    LinearLayout mLlDelType;

    @BindView(R.id.tv_order_detail_store_privilege)
    TextView mTvStorePrivilege;

    @BindView(R.id.ll_order_detail_store_act)
    LinearLayout llStroePrivilegeContainer;

    @BindView(R.id.ll_order_detail_red_packet)
    LinearLayout mLlRedPacketContainer;

    @BindView(R.id.tv_order_detail_red_packet)
    TextView mTvRedPacket;

    @BindView(R.id.tv_order_detail_goods_amount)
    TextView mTvGoodsAmount;

    @BindView(R.id.rv_order_detail_gift_goods)
    RecyclerView mRvGift;

    @BindView(R.id.ll_order_detail_gift_container)
    LinearLayout mLlGiftContainer;

    /**
     * Intent extra key for the int order id read in onCreate.
     */
    public static final String EXTRA_ORDER_ID = "_order_id";

    /**
     * Stays -1 when the intent has no id extra. It is sent as text to loadOrderDetail and passed
     * as-is to updatePrintStatus.
     */
    private int orderId;
    /**
     * Last order given to showOrder, and null until then. The click handlers, acceptWithDelivery,
     * printOrder and onBackPressed all read it.
     */
    private OrderEntity order;
    /**
     * Set when the merchant taps agree or confirms reject, and read by onRefundSuccess to choose
     * its success message.
     */
    private boolean refundAgreed = false;
    /**
     * Set once an accept or refund call succeeds; onBackPressed then returns RESULT_OK to the
     * caller.
     */
    private boolean dataChanged;
    /**
     * Position matters because the dialog reports the tapped index and it is mapped back to text
     * by that index.
     */
    private String[] deliveryOptions = new String[]{DELIVERY_OPTION_FIRST, DELIVERY_OPTION_SECOND};
    /**
     * Delivery text sent with the accept request and printed on the receipt. showOrder seeds it
     * from order.delivery and the delivery dialog overwrites it.
     */
    private String deliveryType = "";
    /**
     * Created lazily for the first order that has gifts, so the RecyclerView is set up once and
     * later loads only swap the data.
     */
    private GiftSelectedAdapter giftAdapter;
    private static final String TAG = "OrderDetailActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        initToolbar();
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        // Nothing is drawn here; the views stay empty until showOrder receives the loaded order.
        mPresenter.loadOrderDetail(getStoreId(), getToken(), String.valueOf(orderId));
    }

    /**
     * Sets the fixed title and routes the toolbar back arrow to onBackPressed, so the result logic
     * there also runs for that arrow.
     */
    private void initToolbar() {
        mTvToolbarTitle.setText("订单详情");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void registerEvents() {
    }

    @Override
    public void unregisterEvents() {
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Fills every detail view from one order and rebinds the status buttons. It runs again after
     * each successful accept or refund reload, so it overwrites order and deliveryType and clears
     * the goods rows each time. Float.parseFloat on discount and merchantIncome throws on null or
     * non-numeric text, which would stop the method before the goods and buttons are set.
     * String.format("%.2f") rounds, e.g. 3.456 becomes 3.46.
     */
    public void showOrder(OrderEntity order) {
        deliveryType = order.delivery;
        this.order = order;
        mTelephoneTextView.setText(order.tel);
        mAddressTextView.setText(order.address);
        mAllPriceTextView.setText("￥" + NumberUtils.formatToTwoDecimals(Float.valueOf(order.totalPrice)));
        mPostageTextView.setText("￥" + NumberUtils.formatToTwoDecimals(Float.valueOf(order.postage)));

        mPrivilegeTextView.setText("-￥"
                + NumberUtils.formatToTwoDecimals(Float.valueOf(order.activityDeduction)));
        mTvServiceCharge.setText("-￥" + NumberUtils.formatToTwoDecimals(order.serviceCharge));  //服务费
        mTvPoint.setText("-￥" + NumberUtils.formatToTwoDecimals(order.point));  //积分抵扣
        mRefundTextTv.setText(order.tkText);

        //设置 会员优惠
        mMemberDiscountTv.setText("-￥" + String.format("%.2f", Float.parseFloat(order.discount)));
        //设置 配送费优惠
        String freeMsg = order.isFree ? NumberUtils.formatToTwoDecimals(order.postage)
                : NumberUtils.formatToTwoDecimals(0.0F);
        // The postage discount is the full postage when isFree is set and zero otherwise. For
        // example, isFree with postage 5 shows -￥ followed by 5 formatted to two decimals.
        mExpressDiscountTv.setText("-￥" + freeMsg);

        //设置 商家收入
        mMerchantIncomeTv.setText("￥" + String.format("%.2f", Float.parseFloat(order.merchantIncome)));

        // Removes rows from an earlier showOrder call so a reload does not duplicate the goods
        // list.
        if (containerGoodsesLinear.getChildCount() > 0) {
            containerGoodsesLinear.removeAllViews();
        }
        List<GoodsEntity> goods = order.goods;
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null goods list throws here; an empty one leaves the container blank.
        int size = goods.size();
        for (int i = 0; i < size; i++) {
            // Inflated with attachToRoot false so the row gets the container's layout params, and
            // it is added explicitly at the end of the loop.
            View convertView = inflater.inflate(R.layout.list_item_order_goods, containerGoodsesLinear, false);
            TextView mGoodsNameTextView = convertView.findViewById(R.id.txt_goods_name);
            TextView mGoodsPriceTextView = convertView.findViewById(R.id.txt_goods_price);
            TextView mGoodsNumberTextView = convertView.findViewById(R.id.txt_goods_num);
            GoodsEntity item = goods.get(i);
            String gname = item.gname;

            // Each row name is gname followed by the SKU in parentheses, each part only if
            // non-empty. gname "Tea" with sku "Large" gives "Tea(Large)", and an empty gname with
            // sku "L" gives "(L)".
            StringBuilder nameSrb = new StringBuilder();
            if (!TextUtils.isEmpty(gname)) {
                nameSrb.append(gname);
            }
            if (!TextUtils.isEmpty(item.sku)) {
                nameSrb.append("(");
                nameSrb.append(item.sku);
                nameSrb.append(")");
            }

            mGoodsNameTextView.setText(nameSrb.toString());
            mGoodsPriceTextView.setText(getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(item.ocost)));
            // Quantity is shown as X followed by gcount, e.g. "X3".
            mGoodsNumberTextView.setText("X" + item.gcount);
            containerGoodsesLinear.addView(convertView);
        }

        int payStatus = order.payStatus;
        mStatusTextView.setGravity(Gravity.CENTER);
        mStatusTextView.setTextSize(16);
        String remark = order.remark;
        // The literal text "null" is treated like an empty remark, so the view keeps its previous
        // text instead of showing that word.
        if (!TextUtils.isEmpty(remark) && !TextUtils.equals("null", remark)) {
            mRemarkTextView.setText(order.remark);
        }
        if (!TextUtils.isEmpty(order.orderCode)) {
            mTvOrderCode.setText(order.orderCode);
        }

        String delivery = order.delivery;
        // Same null-text rule as the remark; without a delivery type the whole delivery row is
        // hidden.
        if (!TextUtils.isEmpty(delivery) && !TextUtils.equals("null", delivery)) {
            mLlDelType.setVisibility(View.VISIBLE);
            mTvDelivery.setText(delivery);
        } else {
            mLlDelType.setVisibility(View.GONE);
        }
        // A createDate of zero or less counts as unset and leaves the time view unchanged. A
        // ParseException is only printed.
        if (order.createDate > 0) {
            try {
                mTvTime.setText(DateUtils.formatDate(order.createDate, "yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The store activity row appears only for a positive deduction; 3.5, for example, fills
        // the minus-amount string resource with 3.5 formatted to two decimals.
        if (order.activityDeduction > 0) {
            llStroePrivilegeContainer.setVisibility(View.VISIBLE);
            mTvStorePrivilege.setText(getString(R.string.rmb_amout_format_with_minus, NumberUtils.formatToTwoDecimals(order.activityDeduction)));
        } else {
            llStroePrivilegeContainer.setVisibility(View.GONE);
        }

        // The red packet row follows the same positive-only rule.
        if (order.redDeduction > 0) {
            mLlRedPacketContainer.setVisibility(View.VISIBLE);
            mTvRedPacket.setText(getString(R.string.rmb_amout_format_with_minus, NumberUtils.formatToTwoDecimals(order.redDeduction)));
        } else {
            mLlRedPacketContainer.setVisibility(View.GONE);
        }

        mTvGoodsAmount.setText(getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(order.orderPrice)));

        // Buttons are bound last, after the order field and deliveryType are in place, because the
        // accept handler reads both.
        updateStatusButtons(order, payStatus, delivery);
        showGifts(order.gifts);
    }

    /**
     * Hides the gift section for a null or empty list; otherwise shows it and replaces the
     * adapter's items with this list.
     */
    private void showGifts(@Nullable List<GiftGoodsEntity> gifts) {
        if (gifts == null || gifts.isEmpty()) {
            mLlGiftContainer.setVisibility(View.GONE);
        } else {
            mLlGiftContainer.setVisibility(View.VISIBLE);
            if (giftAdapter == null) {
                giftAdapter = createGiftAdapter();
            }
            giftAdapter.setNewData(gifts);
        }
    }

    /**
     * Starts the adapter with no items and attaches it with a vertical layout and dividers. It is
     * called once because each call adds another item decoration to the same RecyclerView.
     */
    private GiftSelectedAdapter createGiftAdapter() {
        GiftSelectedAdapter adapter = new GiftSelectedAdapter(null);
        mRvGift.setLayoutManager(new LinearLayoutManager(this));
        mRvGift.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvGift.setAdapter(adapter);
        return adapter;
    }

    /**
     * 根据订单支付状态更新状态按钮的显示与点击事件
     */
    private void updateStatusButtons(final OrderEntity order,
                                     int payStatus, String delivery) {
        // Each branch sets which of the two buttons is visible, along with their text and enabled
        // state, and the actionable states subscribe click handlers. A payStatus not listed leaves
        // the buttons exactly as they were.
        switch (payStatus) {
            case -2:
            // States -2 and 1 both show the enabled accept button and hide the secondary button.
            case 1://已支付
                if (mStatusTextView1.getVisibility() == View.VISIBLE) {
                    mStatusTextView1.setVisibility(View.GONE);
                }

                if (mStatusTextView.getVisibility() == View.GONE) {
                    mStatusTextView.setVisibility(View.VISIBLE);
                }
                mStatusTextView.setEnabled(true);
                mStatusTextView.setText("接单");

                RxView.clicks(mStatusTextView)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                //如果支持自提，那么接单则变成自提，否则即弹出配送选择框
                                if (!TextUtils.isEmpty(order.delivery)
                                        && order.delivery.contains(DELIVERY_OPTION_THIRD)) {
                                    // Here deliveryType still holds order.delivery from showOrder,
                                    // so the self-pickup text itself is what deliverOrder
                                    // receives.
                                    acceptWithDelivery();
                                } else {
                                    showDeliveryDialog();
                                }
                            }
                        });
                break;
            // The secondary button becomes disabled status text. Its wording depends on whether
            // the delivery text contains the leading part of the first delivery option.
            case 2://等待用户确认收货
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.VISIBLE) {
                    mStatusTextView.setVisibility(View.GONE);
                }
                mStatusTextView1.setEnabled(false);
                // A null delivery falls through to the text for waiting on the user's receipt
                // confirmation.
                if (delivery != null && delivery.contains("优递")) {
                    mStatusTextView1.setText("等待优递接单");
                } else {
                    mStatusTextView1.setText("等待用户确认收货");
                }
                break;
            case 3://等待优递送达
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.VISIBLE) {
                    mStatusTextView.setVisibility(View.GONE);
                }
                mStatusTextView1.setEnabled(false);
                mStatusTextView1.setText("等待优递送达");
                break;
            // Status 4 shows the same waiting-for-receipt text as status 2, without any delivery
            // check.
            case 4:
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.VISIBLE) {
                    mStatusTextView.setVisibility(View.GONE);
                }
                mStatusTextView1.setEnabled(false);
                mStatusTextView1.setText("等待用户确认收货");
                break;
            case 0://待支付
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.VISIBLE) {
                    mStatusTextView.setVisibility(View.GONE);
                }
                mStatusTextView1.setEnabled(false);
                mStatusTextView1.setText("等待用户付款");
                break;
            // Status -99 marks a finished refund and shows only the read-only result.
            case -99:
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.VISIBLE) {
                    mStatusTextView.setVisibility(View.GONE);
                }
                mStatusTextView1.setEnabled(false);
                mStatusTextView1.setText("退款成功");
                break;
            // A pending refund request: both buttons are enabled, the primary one agrees and the
            // secondary one rejects.
            case -1:
                if (mStatusTextView1.getVisibility() == View.GONE) {
                    mStatusTextView1.setVisibility(View.VISIBLE);
                }

                if (mStatusTextView.getVisibility() == View.GONE) {
                    mStatusTextView.setVisibility(View.VISIBLE);
                }
                mStatusTextView1.setText("拒绝退款");
                mStatusTextView.setText("同意退款");
                mStatusTextView1.setEnabled(true);
                mStatusTextView.setEnabled(true);

                RxView.clicks(mStatusTextView)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                // Passes 1 to agree, with no reason text. The flag is then set so
                                // that onRefundSuccess words its toast as an agreement.
                                mPresenter.updateOrderStatus(getStoreId(), getToken(),
                                        String.valueOf(OrderDetailActivity.this.order.id), 1, null);
                                refundAgreed = true;
                            }
                        });
                RxView.clicks(mStatusTextView1)
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                // Builds the reject dialog around a plain EditText with a
                                // transparent background and dip-based padding, placed under the
                                // reason prompt.
                                AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
                                builder.setTitle("拒绝退款");
                                builder.setMessage("拒绝原因：");
                                final EditText editText = new EditText(OrderDetailActivity.this);
                                editText.setHint("请输入拒绝退款原因");
                                editText.setHintTextColor(getResources().getColor(R.color.hint_999999));
                                builder.setView(editText);
                                editText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                editText.setPadding(DensityUtils.dip2px(OrderDetailActivity.this,20),
                                        DensityUtils.dip2px(OrderDetailActivity.this,2),
                                        DensityUtils.dip2px(OrderDetailActivity.this,20),
                                        DensityUtils.dip2px(OrderDetailActivity.this,2));
                                editText.setTextSize(12);
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Passes 0 to reject. The reason is sent exactly as typed
                                        // and may be empty.
                                        String msg = editText.getText().toString();
                                        mPresenter.updateOrderStatus(getStoreId(), getToken(),
                                                String.valueOf(OrderDetailActivity.this.order.id), 0, msg);
                                        refundAgreed = false;
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel only closes the dialog; no request is sent and
                                        // refundAgreed is left unchanged.
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }
                        });
                break;
            // Status 9 offers a print button only on devices the AppUtils check accepts; elsewhere
            // the whole status row is hidden. The secondary button is hidden in both cases.
            case 9:
                if (AppUtils.isSunmiDevice()) {
                    if (mStatusTextView.getVisibility() == View.GONE) {
                        mStatusTextView.setVisibility(View.VISIBLE);
                    }
                    mStatusTextView.setText("打印订单");
                    RxView.clicks(mStatusTextView)
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    // Uses the delivery text of the order captured when the
                                    // buttons were bound, not the deliveryType field.
                                    printOrder(order.delivery);
                                }
                            });
                } else {
                    if (statusLl.getVisibility() == View.VISIBLE) {
                        statusLl.setVisibility(View.GONE);
                    }

                    if (mStatusTextView.getVisibility() == View.VISIBLE) {
                        mStatusTextView.setVisibility(View.GONE);
                    }
                }


                if (mStatusTextView1.getVisibility() == View.VISIBLE) {
                    mStatusTextView1.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void onLoadOrderFailed() {
        ToastUtils.showToast(this, "获取订单信息失败");
    }

    /**
     * Prints with the current deliveryType and the order data from before the reload, then reloads
     * so the buttons move to the next status.
     */
    public void onAcceptSuccess() {
        dataChanged = true;
        ToastUtils.showToast(this, "接单成功");
        printOrder(deliveryType);
        //刷新订单状态
        mPresenter.loadOrderDetail(getStoreId(), getToken(), String.valueOf(orderId));
    }

    /**
     * Shows the server reason on a second line when one is given.
     */
    public void onAcceptFailed(String msg) {
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? "接单失败" : "接单失败\n原因：" + msg);
    }

    /**
     * 根据配送方式接单
     */
    private void acceptWithDelivery() {
        // Sends the current deliveryType with the order id. Callers must set deliveryType first,
        // either through showOrder or the dialog.
        mPresenter.deliverOrder(getStoreId(), getToken(),
                String.valueOf(order.id), deliveryType);
    }

    /**
     * 弹出配送dialog
     */
    private void showDeliveryDialog() {
        // Resets the choice to the first option each time the dialog opens, matching the
        // preselected index 0, so pressing OK without tapping accepts with that option.
        deliveryType = DELIVERY_OPTION_FIRST;
        int which = 0;
        if (TextUtils.equals(deliveryType, DELIVERY_OPTION_SECOND)) {
            deliveryType = DELIVERY_OPTION_SECOND;
            which = VALUE_ONE;
        }
        new AlertDialog.Builder(this)
                .setTitle("请选择配送方式")
                .setSingleChoiceItems(deliveryOptions, which, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the tapped index back to option text; any other index leaves
                        // deliveryType as it was.
                        switch (which) {
                            case VALUE_ZERO:
                                deliveryType = DELIVERY_OPTION_FIRST;
                                break;
                            case VALUE_ONE:
                                deliveryType = DELIVERY_OPTION_SECOND;
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refuses to send an accept request with an empty delivery type and asks
                        // the merchant to retry.
                        if (TextUtils.isEmpty(deliveryType)) {
                            ToastUtils.showToast(OrderDetailActivity.this, "选择配送方式失败，请退出重试");
                            return;
                        }
                        acceptWithDelivery();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 打印订单
     *
     * @param deliveryType 配送方式
     */
    private void printOrder(String deliveryType) {
        // Printing only happens on devices the AppUtils check accepts; elsewhere this returns at
        // once, including the print that follows an accept.
        if (!AppUtils.isSunmiDevice()) {
            return;
        }
        // Null or empty delivery text falls back to the self-pickup label on the receipt.
        if (TextUtils.isEmpty(deliveryType)) {
            deliveryType = DELIVERY_OPTION_THIRD;
        }
        // Reads the order field, so showOrder must have run first. The store name comes from
        // StoreSettings for this context.
        ReceiptFormatter.printOrder(StoreSettings.getStoreName(this), deliveryType,
                order, new woyou.aidlservice.jiuiv5.ICallback.Stub() {
                    @Override
                    public void onRunResult(boolean isSuccess)
                            throws RemoteException {
                        // Only a successful print run asks the presenter to mark the order as
                        // printed; a failed run is just logged.
                        Log.d(TAG, "打印回调，onRunResult--isSuccess:"+isSuccess);
                        //回调更新订单打印状态
                        if (isSuccess) {
                            mPresenter.updatePrintStatus(orderId);
                        }
                    }

                    @Override
                    public void onReturnString(String result)
                            throws RemoteException {
                        // Strings returned by the print service are logged and not shown to the
                        // merchant.
                        Log.d(TAG, "打印回调，onReturnString:" + result);
                    }

                    @Override
                    public void onRaiseException(int code, String msg)
                            throws RemoteException {
                        // Print service exceptions are only logged with their code and message;
                        // the screen is not changed.
                        Log.d(TAG, "打印回调，onRaiseException: code:" + code + "msg:" + msg);
                    }
                });
    }

    /**
     * Shared failure toast for presenter operations, with the reason on a second line when one is
     * present.
     */
    public void onOperationFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, "操作失败");
        } else {
            ToastUtils.showToast(this, "操作失败\n失败原因：" + msg);
        }
    }

    /**
     * Reads refundAgreed, set by whichever refund action was confirmed last, then reloads so the
     * refund state is redrawn.
     */
    public void onRefundSuccess() {
        dataChanged = true;
        ToastUtils.showToast(this, refundAgreed ? "操作成功\n已同意退款" : "操作成功\n已拒绝退款");
        //刷新订单状态
        mPresenter.loadOrderDetail(getStoreId(), getToken(), String.valueOf(orderId));
    }

    @Override
    public void onBackPressed() {
        if (dataChanged) {
            // The extra carries payStatus of whichever order was last shown, and
            // is set only after an accept or refund call has succeeded.
            setResult(RESULT_OK, new Intent().putExtra("_order_status", order.payStatus));
        }
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        super.onBackPressed();
    }

    /**
     * Print-status update outcomes are only logged, with no change to the screen.
     */
    public void onPrintStatusUpdated() {
        Log.d(TAG, "更新订单打印状态成功");
    }

    public void onPrintStatusUpdateFailed() {
        Log.d(TAG, "更新订单打印状态失败");
    }
}
