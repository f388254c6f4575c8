/*
 * Carries only the number of usable vouchers and the inherited id.
 */
package com.obvirio.jdulifemerch.entity;

public class UsableVoucherEntity extends BaseEntity
{
	/** 可用优惠卷数量 */
	public int count;
}
