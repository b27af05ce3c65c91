// Stand-in for the platform's table page: one page of records with its paging state, on the
// MyBatis-Plus page it is built from.
package com.zalmevel.common.component.table.page;

public class Page<T> extends com.baomidou.mybatisplus.extension.plugins.pagination.Page<T> {

    public Page() {
        super();
    }

    public Page(long current, long size, long total, boolean searchCount) {
        super(current, size, total, searchCount);
    }
}
