/*
 * Checks that setRoleParams puts each ZJRoleInfo field into the order body under its snake_case
 * key. The body must hold exactly these five entries, so the r0 set earlier by setRoleId does not
 * survive.
 */
package com.zj;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class OrderInfoTest {
    @Test
    public void roleParamsGoIntoBodyUnderTheirKeys() {
        ZJRoleInfo role = new ZJRoleInfo();
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("10");
        role.setServerId("s1");
        role.setVipLevel("2");
        OrderInfo order = new OrderInfo();
        order.setRoleId("r0");
        order.setRoleParams(role);

        assertEquals(Map.of("role_id", "r1", "role_name", "Hero", "role_level", "10", "server_id", "s1", "vip_level", "2"),
                order.getBodyParameters());
    }
}
