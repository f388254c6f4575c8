/*
 * Holds one goods category in a tree: pid and parent point up, children point down, and status
 * holds one of the two label constants.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryEntity extends BaseEntity
{
	public static final String STATUS_ENABLE = "启用";
	public static final String STATUS_DIABLE = "停用";

	public int    pid = -1;
	public String name;
	public int    priority;
	public boolean isSelected;
	/** 启用或者停用 */
	public String status;

	/**
	 * Read from the JSON key free.
	 */
	@SerializedName("free")
	public boolean isFreePostage;
	public CategoryEntity parent;
	public String         pic;

	public List<CategoryEntity> children;
}
