/*
 * Holds a role's id, name, level, server id and VIP level as strings, each null until set.
 * toString renders them on one labelled line, which the SDK logs when a role is reported.
 */
package com.zj;

public class ZJRoleInfo {

	private String roleId;
	private String roleName;
	private String roleLevel;
	private String serverId;
	private String vipLevel;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	/**
	 * Example: r1, Hero, 10, s1, 2 gives 角色ID=r1，角色名=Hero，角色等级=10，服务器ID=s1，VIP等级=2; an unset field
	 * prints as null.
	 */
	@Override
	public String toString(){
		return "角色ID="+roleId+"，角色名="+roleName+"，角色等级="+roleLevel+
				"，服务器ID="+serverId+"，VIP等级="+vipLevel;
	}
}
