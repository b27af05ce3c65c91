// Stand-in for the platform's page settings: the page size set for a page (by its page uid),
// kept in memory; 0 when none is set.
package com.zalmevel.common.component.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonPageUtil {

    private static final Map<String, Integer> PAGE_SIZES = new ConcurrentHashMap<>();

    public static void setPageSize(String pageUid, int pageSize) {
        PAGE_SIZES.put(pageUid, pageSize);
    }

    public static int getPageSize(String pageUid) {
        return pageUid == null ? 0 : PAGE_SIZES.getOrDefault(pageUid, 0);
    }
}
