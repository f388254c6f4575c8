/*
 * A gift item in an order; Gson maps count to leftCount and selectCount to selectedCount.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

public class GiftGoodsEntity extends BaseEntity
{
	public String name;
	public String pic;
	public String desc;
	@SerializedName("count") public int    leftCount;
	@SerializedName("selectCount") public int selectedCount;
}
