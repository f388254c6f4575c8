/*
 * A plain data record for one voucher, with public fields filled straight from the JSON.
 */
package com.obvirio.jdulifemerch.entity;

/**
 * 优惠券. Field names are the JSON keys of ShopVoucherMoudle's list and detail answers.
 */
public class VoucherEntity extends BaseEntity
{
	/**
	 * The two values type can hold; TYPE_PERIOD is the case that uses useStartDate and useEndDate.
	 */
	public static final String TYPE_INDATE = "indate";
	public static final String TYPE_PERIOD = "period";

	public String  title;
	/** 售价 (buyMoney) */
	public float   price;
	/** 抵扣金额 (deductionMoney) */
	public float   denomination;
	/** 售卖时间, ms */
	public long    startDate;
	public long    endDate;
	/** "indate": usable limitDay days after purchase; otherwise from useStartDate to useEndDate */
	public String  type;
	/**
	 * Boxed, so it can be null when absent; only meaningful for TYPE_INDATE.
	 */
	public Integer limitDay;
	/**
	 * Used, together with useEndDate, only when type is not TYPE_INDATE.
	 */
	public long    useStartDate;
	public long    useEndDate;
	/** 数量, null = unlimited */
	public Integer count;
	/** 每人限购 (buyMax) */
	public Integer limitedCount;
	/** 使用说明 (instructions) */
	public String  rules;
	public String  applicationScope;
	public String  detail;
	/** 0 new, 1 pending, 2 published, 3 ended */
	public int     status;
}
