/*
 * Holds a login response: the result code and message, plus the seller's token, profile fields and
 * type. Unlike the other entities it does not extend BaseEntity, so its id is a String and
 * equality is by identity.
 */
package com.obvirio.jdulifemerch.entity;

import java.io.Serializable;

/**
 * 用户Entity类
 */
public class User implements Serializable
{
	public String code;// 操作码
	public String info;// 操作信息明细,
	public String token;// 验证用户的凭据,
	public String sellerName;// 卖家名称,
	public String logo;// 头像地址,
	public String tel;// 手机,
	public String address;// 地址,
	public String sellerCode;// 卖家编码,
	public String id;// 用户的UUID,
	public String type;// 商家：0；代理：1

	@Override
	public String toString() {
		return "User{" +
				"code='" + code + '\'' +
				", info='" + info + '\'' +
				", token='" + token + '\'' +
				", sellerName='" + sellerName + '\'' +
				", logo='" + logo + '\'' +
				", tel='" + tel + '\'' +
				", address='" + address + '\'' +
				", sellerCode='" + sellerCode + '\'' +
				", id='" + id + '\'' +
				", type='" + type + '\'' +
				'}';
	}
}
