/*
 * Holds the shop profile. The Javadoc below shows the JSON keys, and Gson maps three of them,
 * idcard, phone and linkMan, to differently named fields.
 */
package com.obvirio.jdulifemerch.entity;

import com.google.gson.annotations.SerializedName;

/**
 {"logo":"",
 "idtype":"",
 "email":"",
 "idcard":"",
 "phone":"",
 "tel":"",
 "linkMan":"",
 "detail":""}
 */
public class ShopEntity extends BaseEntity
{
	public String logo;
	public String idtype;
	public String email;
	@SerializedName("idcard")
	public String idCardNo;
	/** 负责人联系方式 */
	@SerializedName("phone")
	public String personMobile;
	public String tel;
	/** 负责人姓名 */
	@SerializedName("linkMan")
	public String contactPerson;
	public String detail;
}
