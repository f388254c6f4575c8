/*
 * A spec with its attribute values. isDefault comes from the JSON key deflt, and the two-argument
 * constructor sets the inherited id.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecEntity extends BaseEntity
{
	public String              name;
	@SerializedName("deflt")
	public boolean             isDefault;
	public List<SpecAttrEntity> attrList;

	public SpecEntity()
	{
	}

	public SpecEntity(String name, int id)
	{
		this.name = name;
		this.id = id;
	}
}
