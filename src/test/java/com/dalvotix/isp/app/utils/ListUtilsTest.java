package com.dalvotix.isp.app.utils;

import static org.junit.Assert.assertEquals;

import com.dalvotix.isp.app.data.response.loseprevention.RoleComparison;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ListUtilsTest {

    private static RoleComparison row(String name, double goodsAmount) {
        RoleComparison r = new RoleComparison();
        r.setSecond_region_name(name);
        r.setGoods_amount(goodsAmount);
        return r;
    }

    private static String names(List<RoleComparison> list) {
        StringBuilder sb = new StringBuilder();
        for (RoleComparison r : list) sb.append(r.getSecond_region_name());
        return sb.toString();
    }

    @Test
    public void sortsByTheNamedFieldBothWays() {
        List<RoleComparison> list = new ArrayList<>();
        list.add(row("b", 20.5));
        list.add(row("c", 100));
        list.add(row("a", 9));
        ListUtils.sort(list, true, "goods_amount");
        assertEquals("abc", names(list));
        ListUtils.sort(list, false, "goods_amount");
        assertEquals("cba", names(list));
        ListUtils.sort(list, true, "second_region_name");
        assertEquals("abc", names(list));
    }
}
