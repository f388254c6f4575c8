/*
 * One value of a spec. The three-argument constructor sets the inherited id, which drives
 * equality.
 */
package com.obvirio.jdulifemerch.entity;

public class SpecAttrEntity extends BaseEntity
{
	public String  name;
	public boolean isSelected;

	public SpecAttrEntity()
	{
	}

	public SpecAttrEntity(String name, boolean isSelected, int id)
	{
		this.name = name;
		this.isSelected = isSelected;
		this.id = id;
	}
}
