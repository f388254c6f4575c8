/*
 * Holds one goods item with its prices, stock, SKUs and flags. Several fields take other JSON keys
 * through SerializedName, for example gname from goodsName and ocost from originalCost.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsEntity extends BaseEntity implements Cloneable
{
	public static final String LIST_STATUS_DRAFTS = "未发布";
	public static final String LIST_STATUS_PENDING = "待审核";
	public static final String LIST_STATUS_PUBLISHED = "已发布";

	public String           desc;
	public String           name;
	public String           pic;
	public String           sku;
	public String           gid;
	@SerializedName("goodsName")
	public String           gname;
	public String           gpic;
	public String           gprice;
	public String           gcost;
	@SerializedName("count")
	public int              gcount;
	@SerializedName("originalCost")
	public double           ocost;
	public String           feature;
	public int              typeId;
	@SerializedName("type")
	public String           typeName;
	public String           cid;
	public int  stock;
	public int  saleCount;
	public float priceMin;
	public float priceMax;
	public float opriceMin;
	public float opriceMax;
	public int surplusStock;
	public float discount;

	public List<SkuEntity> skuList;

	@SerializedName("sellertop")
	public boolean isRecommend;
	/**
	 * Starts as an empty string rather than null when nothing assigns it.
	 */
	public String          status            = "";
	/** 是否预售 */
	@SerializedName("presale")
	public boolean         isPreSelling;
	public boolean isSelected;

	/**
	 * Object.clone copies fields shallowly, so the copy shares skuList and its SKUs with the
	 * original. Because the id is copied too, the copy equals the original.
	 */
	@Override
	public GoodsEntity clone() throws CloneNotSupportedException
	{
		return (GoodsEntity) super.clone();
	}
}
