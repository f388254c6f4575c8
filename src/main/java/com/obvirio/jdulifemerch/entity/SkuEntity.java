/*
 * One SKU: original and current price, stock as a float, and its spec attributes.
 */
package com.obvirio.jdulifemerch.entity;

import java.util.List;

public class SkuEntity extends BaseEntity
{
	public float oprice;
	public float price;

	public float stock;
	public String attrs;
	public List<SpecAttrEntity> attrList;
}
