/*
 * Keeps the logged-in store's token, login flag, profile fields and business status in one private
 * SharedPreferences file. Each setter writes with apply, which updates memory at once and writes
 * to disk later. Each getter returns a fixed default when its key is missing. The auto-take-order
 * and speak toggles are also cached in static fields so they can be read without a Context, and
 * their setters and logout keep the cache and the file in step. logout removes the store's push
 * tag before wiping the file.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.push.PushManager;

import java.util.HashSet;

public final class StoreSettings
{
	private static final String PREF_NAME = "_store";

	private static final String KEY_TOKEN           = "_token";
	private static final String KEY_IS_LOGIN        = "_is_login";
	private static final String KEY_STORE_NAME      = "_store_name";
	private static final String KEY_TELEPHONE       = "_telephone";
	private static final String KEY_STORE_ID        = "_store_id";
	private static final String KEY_LOGO            = "_logo";
	private static final String KEY_STORE_CODE      = "_store_code";
	private static final String KEY_ADDRESS         = "_address";
	private static final String KEY_STORE_TYPE      = "_store_type";
	private static final String KEY_BUSINESS_STATUS = "_business_status";
	private static final String KEY_AUTO_TAKE_ORDER = "_auto_take_order";
	private static final String KEY_IS_SPEAK = "_is_speak";

	/**
	 * Both flags are read once, when the class first loads, through MyApp.getAppContext(). That
	 * context must exist before this class is first touched. Afterwards only the two setters
	 * and logout change the cached values.
	 */
	private static boolean autoTakeOrder = readAutoTakeOrder(MyApp.getAppContext());
	private static boolean speakEnabled = readSpeakEnabled(MyApp.getAppContext());

	/**
	 * 获取SharedPreferences
	 *
	 * @param context 上下文
	 * @return SharedPreferences
	 */
	private static final SharedPreferences getPrefs(Context context)
	{
		// Every accessor goes through this one file, so the clear in logout removes all of them at
		// once.
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static final String getTelephone(Context context)
	{
		return getPrefs(context).getString(KEY_TELEPHONE, "");
	}

	public static final void setTelephone(Context context, String telephone)
	{
		getPrefs(context).edit().putString(KEY_TELEPHONE, telephone).apply();
	}

	public static final int getStoreType(Context context)
	{
		// Returns -1 before any type has been stored.
		return getPrefs(context).getInt(KEY_STORE_TYPE, -1);
	}

	public static final void setStoreType(Context context, int type)
	{
		getPrefs(context).edit().putInt(KEY_STORE_TYPE, type).apply();
	}

	public static final String getAddress(Context context)
	{
		// A missing address yields the placeholder text, not an empty string.
		return getPrefs(context).getString(KEY_ADDRESS, "尚未设置地址");
	}

	public static final void setAddress(Context context, String address)
	{
		getPrefs(context).edit().putString(KEY_ADDRESS, address).apply();
	}

	public static final String getStoreCode(Context context)
	{
		return getPrefs(context).getString(KEY_STORE_CODE, "");
	}

	public static final void setStoreCode(Context context, String code)
	{
		getPrefs(context).edit().putString(KEY_STORE_CODE, code).apply();
	}

	public static final String getLogo(Context context)
	{
		return getPrefs(context).getString(KEY_LOGO, "");
	}

	public static final void setLogo(Context context, String logo)
	{
		getPrefs(context).edit().putString(KEY_LOGO, logo).apply();
	}

	public static final String getStoreId(Context context)
	{
		return getPrefs(context).getString(KEY_STORE_ID, "");
	}

	public static final void setStoreId(Context context, String storeId)
	{
		getPrefs(context).edit().putString(KEY_STORE_ID, storeId).apply();
	}

	public static final String getToken(Context context)
	{
		// Returns an empty string when no token is stored, including after logout.
		return getPrefs(context).getString(KEY_TOKEN, "");
	}

	public static final void setToken(Context context, String token)
	{
		getPrefs(context).edit().putString(KEY_TOKEN, token).apply();
	}

	public static final void setStoreName(Context context, String storeName)
	{
		getPrefs(context).edit().putString(KEY_STORE_NAME, storeName).apply();
	}

	public static final String getStoreName(Context context)
	{
		String storeName = getPrefs(context).getString(KEY_STORE_NAME, "尚未设置昵称");
		// Falls back to the placeholder also when the stored name is null or empty, for example
		// after setStoreName with "".
		return TextUtils.isEmpty(storeName) ? "尚未设置昵称" : storeName;
	}

	public static final boolean isLogin(Context context)
	{
		// True only after setLogin; only logout, by clearing the file, makes it false again.
		return getPrefs(context).getBoolean(KEY_IS_LOGIN, false);
	}

	public static final void setLogin(Context context)
	{
		getPrefs(context).edit().putBoolean(KEY_IS_LOGIN, true).apply();
	}

	public static final void logout(Context context)
	{
		// Must run before the clear below. handleStoreTag reads the store code from this file, and
		// after clearing, getStoreCode would return its default instead of the store's code.
		handleStoreTag(context, PushManager.ACTION_DELETE, 2);

		// This removes every key in the file, including the auto-take-order and speak flags, so
		// the cached static fields go back to their cleared values too.
		getPrefs(context).edit().clear().apply();
		// apply empties the in-memory map at once, so these reads already see the keys gone and
		// reset both caches to false.
		autoTakeOrder = readAutoTakeOrder(context);
		speakEnabled = readSpeakEnabled(context);
	}

	/**
	 * Runs a push tag action on the store's tag, the encrypted store code: login adds it, logout
	 * deletes it.
	 */
	public static void handleStoreTag(Context context, int action, int sequence)
	{
		// sequence is passed to PushManager unchanged; logout passes 2.
		PushManager.PushParams pushParams = new PushManager.PushParams();
		pushParams.action = action;
		pushParams.tags = new HashSet<>();
		// The tag set holds exactly one entry.
		pushParams.tags.add(DataCodec.encryptString(StoreSettings.getStoreCode(context)));
		PushManager
				.getInstance().handleAction(context, sequence, pushParams);
	}

	public static int getBusinessStatus(Context context)
	{
		// Returns 1 when never set.
		return getPrefs(context).getInt(KEY_BUSINESS_STATUS, 1);
	}

	public static void setBusinessStatus(Context context, int businessStatus)
	{
		getPrefs(context).edit().putInt(KEY_BUSINESS_STATUS, businessStatus).apply();
	}

	public static void setAutoTakeOrder(Context context, boolean isAuto) {
		// The cache is updated first, so isAutoTakeOrder reports the new value at once, before the
		// file reaches disk.
		autoTakeOrder = isAuto;
		getPrefs(context).edit().putBoolean(KEY_AUTO_TAKE_ORDER, isAuto).apply();
	}

	private static boolean readAutoTakeOrder(Context context) {
		return getPrefs(context).getBoolean(KEY_AUTO_TAKE_ORDER, false);
	}

	public static boolean isAutoTakeOrder() {
		// Reads only the static cache and never touches the file.
		return autoTakeOrder;
	}

	public static void setSpeakEnabled(Context context, boolean enabled) {
		// Same order as setAutoTakeOrder: cache first, then the file.
		speakEnabled = enabled;
		getPrefs(context).edit().putBoolean(KEY_IS_SPEAK, enabled).apply();
	}

	public static boolean isSpeakEnabled() {
		return speakEnabled;
	}

	private static boolean readSpeakEnabled(Context context) {
		// Returns false when the key is absent, which is also the state after logout.
		return getPrefs(context).getBoolean(KEY_IS_SPEAK, false);
	}
}
