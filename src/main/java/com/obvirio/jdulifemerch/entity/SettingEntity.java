/*
 * Holds an open flag as an int, and start and end dates as strings.
 */
package com.obvirio.jdulifemerch.entity;

public class SettingEntity extends BaseEntity
{
	public int open;
	public String startDate;
	public String endDate;
}
