/*
 * Base for the entities: an int id defaulting to -1 drives both equality and hashing. Any two
 * BaseEntity objects with the same id compare equal, including two that still hold -1.
 */
package com.obvirio.jdulifemerch.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable
{
	public int id = -1;

	@Override
	public boolean equals(Object obj)
	{
		boolean isEquals = super.equals(obj);
		if(!isEquals && obj instanceof BaseEntity)
			isEquals = id == ((BaseEntity) obj).id;

		return isEquals;
	}

	@Override
	public int hashCode()
	{
		return id;
	}
}
