/*
 * Pairs a display label with one order status code, an array of codes, or both, and flattens them
 * into a comma-separated string.
 */
package com.obvirio.jdulifemerch.entity;

import android.text.TextUtils;

public class OrderStatusEntity extends BaseEntity
{
	/** 退款中 */
	public static final int STATUS_REFUNDING    = -1,
	                        STATUS_REFUND_FAILED = -2, STATUS_REFUND_SUCCESS = -99, STATUS_NONE = -4096/** 未支付 */
	, STATUS_UN_PAIND = 0/** 未接单 */
	, STATUS_UN_TAKEN = 1/** 已接单（备货中） */
	, STATUS_BEEN_TAKEN = 2/** 已接单（配送中） */
	, STATUS_DELIVERIED = 3/** 到达送货地点 */
	, STATUS_ARRIVED = 4/** 已完成 */
	, STATUS_COMPLETED = 9;

	public String desc;
	/**
	 * STATUS_NONE marks that no single status was given, so getStatusStr leaves it out.
	 */
	private int status = STATUS_NONE;
	private Integer[] statuses;

	public OrderStatusEntity()
	{
	}

	public OrderStatusEntity(int status, String desc)
	{
		this.status = status;
		this.desc = desc;
	}

	public OrderStatusEntity(Integer[] statuses, String desc)
	{
		this.statuses = statuses;
		this.desc = desc;
	}

	/**
	 * Joins the array first, then appends the single status. Statuses {1, 2} with status 3 give
	 * "1,2,3", the array constructor alone gives "1,2", and the no-argument constructor gives an
	 * empty string.
	 */
	public String getStatusStr()
	{
		String strStatus = "";
		if (this.statuses != null && this.statuses.length > 0)
			strStatus = TextUtils.join(",", this.statuses);

		if (status != STATUS_NONE)
		{
			strStatus += strStatus.length() > 0 ? "," : "";
			strStatus += status;
		}

		return strStatus;
	}
}
