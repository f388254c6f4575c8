/*
 * One line of turnover figures: item name, picture, count, and sales volume read from fee.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

public class TurnoverContentEntity extends BaseEntity
{
	public String name;
	public String pic;
	public int    count;
	@SerializedName("fee")
	public float  salesVolume;
}
