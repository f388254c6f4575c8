/*
 * Wraps a response telling whether login is needed: code and info at the top, and the needLogin
 * flag inside data. toString prints both levels, and shows null when data is absent.
 */
package com.obvirio.jdulifemerch.entity;

public class IsNeedLoginEntity extends BaseEntity
{
	public String code;
	public String info;
	public Result data;

	public static class Result
	{
		public boolean needLogin;

		@Override
		public String toString()
		{
			return "Result{" +
					"needLogin=" + needLogin +
					'}';
		}
	}

	@Override
	public String toString()
	{
		return "IsNeedLoginEntity{" +
				"code='" + code + '\'' +
				", info='" + info + '\'' +
				", data=" + data +
				'}';
	}
}
