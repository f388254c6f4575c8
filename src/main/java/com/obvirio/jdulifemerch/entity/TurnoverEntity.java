/*
 * Turnover totals, with totalAmount read from totalFee, plus the list of per-item lines.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TurnoverEntity extends BaseEntity
{
	@SerializedName("totalFee")
	public float totalAmount;
	public int   totalCount;
	public List<TurnoverContentEntity> list;
}
