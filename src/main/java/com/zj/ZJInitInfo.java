/*
 * Holds the settings passed to ZJManager.init: the app id and key set by the caller, plus a client
 * id, client secret, afdev value and language type with preset defaults. Client id and secret have
 * getters but no setters, so callers cannot change them.
 */
package com.zj;

import android.support.annotation.Keep;

public class ZJInitInfo {

	private String appId;
	private String clientId = "2";
	private String clientSecret ="CLIENT_SECRET_PLACEHOLDER";
	private String appKey;
	private String afdev = "";
	/**
	 * setLanguageType does not check its argument, so values outside 1 to 3 are stored as given.
	 */
	private int languageType = 3; // 语言版本(1:简体中文、2:繁体中文、3:英文)

	public static final int LANGAGE_TYPE_Simplified = 1;
	public static final int LANGAGE_TYPE_Traditional = 2;
	public static final int LANGAGE_TYPE_English = 3;

	public int getLanguageType()
	{
		return this.languageType;
	}

	public void setLanguageType(int languageType) { this.languageType = languageType; }

	public String getAfdev()
	{
		return this.afdev;
	}

	public void setAfdev(String afdevKey)
	{
		this.afdev = afdevKey;
	}
	
	public String getAppKey() {
		return appKey;
	}
	
	public void setAppKey(String key) {
		appKey = key;
	}
	
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	public String getClientId() {
		return clientId;
	}
	
	public String getClientSecret() {
		return clientSecret;
	}
	
	/**
	 * Its ordinals run from 0 to 2, one less than the matching int constants 1 to 3.
	 */
	@Keep
	public enum LanguageEnum
	{
		Simplified, Traditional, English;
	}

}
