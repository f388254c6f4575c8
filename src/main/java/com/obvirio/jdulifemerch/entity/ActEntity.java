/*
 * Describes a store promotion activity as parsed from JSON. The four activity types and three
 * draft, pending and published states are constants, and two static helpers map a type string or
 * state number to a label from the app's string resources. Unknown values fall back to a generic
 * label instead of failing.
 */
package com.obvirio.jdulifemerch.entity;

import android.content.Context;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.global.MyApp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActEntity extends BaseEntity
{
	/** 活动类型-满额赠 */
	public static final String TYPE_GIFT_ABOVE = "fullGift";
	/** 活动类型-满额减 */
	public static final String TYPE_REDUCTION_ABOVE = "fullOff";
	/** 活动类型-折扣 */
	public static final String TYPE_DISCOUNT = "discount";
	/** 活动类型-第二件半价 */
	public static final String TYPE_SECOND_DISCOUNT = "halfSale";

	/** 活动状态-草稿 */
	public static final int STATUS_DRALFT = 0;
	/** 活动状态-待审核 */
	public static final int STATUS_PENDING = 1;
	/** 活动状态-已发布 */
	public static final int STATUS_PUBLISHED = 2;


	/**
	 * Gson fills desc from the JSON key detail, not desc.
	 */
	@SerializedName("detail")
	public String desc;
	public String         type;
	public String         title;
	public int            state;
	public float          discountMoney;
	public float          discount;
	public float          moneyRequirement;
	public boolean open;
	public long             startDate;
	public long             endDate;
	public int entryCount;
	public List<GoodsEntity> goods;
	public List<GoodsEntity> giveGoods;

	/**
	 * Switches on the string's value, so only exact, case-sensitive matches of the TYPE_ constants
	 * get their own label. A null type throws NullPointerException, because Java's string switch
	 * dereferences its argument.
	 */
	public static String getTypeDescByType(String type)
	{
		switch (type)
		{
			case TYPE_GIFT_ABOVE:
				return MyApp.getAppContext().getString(R.string.gift_of_above_act);
			case TYPE_REDUCTION_ABOVE:
				return MyApp.getAppContext().getString(R.string.reduction_of_above_act);
			case TYPE_DISCOUNT:
				return MyApp.getAppContext().getString(R.string.discount_act);
			case TYPE_SECOND_DISCOUNT:
				return MyApp.getAppContext().getString(R.string.second_discount_act);
			default:
				return MyApp.getAppContext().getString(R.string.others);
		}
	}

	/**
	 * Any value other than 0, 1 and 2, for example -1, returns the unknown-status label.
	 */
	public static String getStatusDescByStatus(int state)
	{
		switch (state)
		{
			case STATUS_DRALFT:
				return MyApp.getAppContext().getString(R.string.new_status);
			case STATUS_PENDING:
				return MyApp.getAppContext().getString(R.string.pending);
			case STATUS_PUBLISHED:
				return MyApp.getAppContext().getString(R.string.published);
			default:
				return MyApp.getAppContext().getString(R.string.unkonw_status);
		}
	}
}
