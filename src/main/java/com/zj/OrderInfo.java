/*
 * Holds order data for a payment request. Each setter stores its value in a field and also adds it
 * as a request body parameter through put, which calls RequestParams.addBodyParameter. The getters
 * read only the fields, so values added by setRoleParams go into the body but are not returned by
 * any getter. The role name is sent under two keys, "role" and "roleName". toString lists the
 * fields for logging.
 */
package com.zj;

import com.zj.a.RequestParams;

public class OrderInfo extends RequestParams{

	private String roleName;
	private String money;
	private String productId;
	private String cpOrder;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleLever;
	private String feeType;
	/**
	 * The default "1" is only in the field: no "ext" body parameter exists until setExt is called.
	 */
	private String ext = "1";
	
	/**
	 * SdkManager.pay passes the literal "USD", which matches FEETYPE_USD.
	 */
	public static final String FEETYPE_CNY = "CNY";
	public static final String FEETYPE_USD = "USD";
	
	/**
	 * Uses the same keys "role_id", "role_level" and "server_id" as setRoleId, setRoleLever and
	 * setServerId, so whether a later put replaces or adds depends on RequestParams. "vip_level"
	 * is sent only from here.
	 */
	public void setRoleParams(ZJRoleInfo role){
		put("role_id", role.getRoleId());
		put("role_name", role.getRoleName());
		put("role_level", role.getRoleLevel());
		put("server_id", role.getServerId());
		put("vip_level", role.getVipLevel());
	}
	
	public String getRoleName()
	{
		return this.roleName;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;

		// The same name goes under two keys, so both "role" and "roleName" reach the request.
		put("role", this.roleName);
		put("roleName", this.roleName);
	}

	public String getMoney()
	{
		return this.money;
	}

	public void setMoney(String money)
	{
		this.money = money;
		put("money", money);
	}

	public String getProductId()
	{
		return this.productId;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
		put("product_id", productId);
	}

	public String getCporder()
	{
		return this.cpOrder;
	}

	public void setCporder(String cporder)
	{
		this.cpOrder = cporder;
		put("cporder", cporder);
	}

	public String getServerId()
	{
		return this.serverId;
	}

	public void setServerId(String serverId)
	{
		this.serverId = serverId;
		put("server_id", serverId);
	}

	public String getServerName()
	{
		return this.serverName;
	}

	public void setServerName(String serverName)
	{
		this.serverName = serverName;
		put("server_name", serverName);
	}

	public String getRoleId()
	{
		return this.roleId;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
		put("role_id",this.roleId);
	}

	public String getRoleLever()
	{
		return this.roleLever;
	}

	public void setRoleLever(String roleLever)
	{
		this.roleLever = roleLever;
		put("role_level", this.roleLever);
	}

	public String getFeeType()
	{
		return feeType;
	}

	public void setFeeType(String feeType)
	{
		this.feeType = feeType;
		put("fee_type", this.feeType);
	}
	public String getExt(){return ext;}
	public void setExt(String ext)
	{
		this.ext = ext;
		put("ext",ext);
	}
	
	/**
	 * Every setter and setRoleParams route through here, so a change here affects all body
	 * parameters.
	 */
	public void put(String key,String value){
		addBodyParameter(key, value);
	}
	@Override
	public String toString(){
		return "角色ID="+roleId+"，角色名="+ roleName +"，角色等级="+ roleLever +
				"，金额="+money+"，商品="+productId+"，cpID="+ cpOrder +
				"，服务器ID="+serverId+"，服务器名字="+serverName+"，货币="+feeType+"，额外参数="+ext;
	}
	
}
