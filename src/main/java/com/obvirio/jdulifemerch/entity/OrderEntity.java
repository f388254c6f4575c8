/*
 * Holds one order with its buyer, amounts, goods and gifts, plus flat goodsName, sku, count and
 * pic fields.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderEntity extends BaseEntity
{
	public static final String TYPE_OFFLINE_ORDER = "在线订单";

	public String userId;
	public String tel;
	public String orderCode;
	public String orderType;
	public long createDate;
	/**
	 * Gson fills serviceCharge from platformFee and point from deduction.
	 */
	@SerializedName("platformFee")
	public float serviceCharge;
	/** 积分抵扣 */
	@SerializedName("deduction")public float point;
	public String lng;
	public String lat;
	public int payStatus;
	public float    orderPrice;
	/** 是否预售 */
	@SerializedName("presale") public boolean isPreSelling;
	public String             avatar;
	public String             userName;
	public List<GoodsEntity>  goods;
	public List<GiftGoodsEntity> gifts;
	/** 是否为免单品 */
	public boolean isFree;
	/** 单品优惠金额 */
	public String  discount;
	/** 商家获得金额 */
	public String  merchantIncome;
	/** 店铺营销活动扣减 */
	public float activityDeduction;
	/** 优惠劵抵扣 */
	public float privilege;
	/** 平台会员优惠 */
	public float redDeduction;
	/** 配货 */
	public String delivery;
	/** 运费 */
	public float    postage;
	public float    totalPrice;

	public String remark;
	public String address;

	/** 淘客扩展信息 */public String tkText;
	/** List页面显示用 */
	public String goodsName;
	public String sku;
	/**
	 * count is text here, while GoodsEntity keeps its count as an int.
	 */
	public String count;
	public String pic;

	public String userTel;
}
