/*
 * Table service that bypasses the generic condition: execute reads the request JSON as a paging
 * table condition, sets its page size, and hands it to the subclass's buildTable, whose rows the
 * format turns into a table.
 */
package com.zalmevel.intcenter.common.packing.html.builders.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.util.CommonPageUtil;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableCondition;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableData;

public abstract  class ICPTableService<T> extends AbstractICPService<T, WeaTable<T>> {

    @Override
    public WeaResult<WeaTable<T>> execute() {
        // Needs the format chosen by init, and its HTML must carry a table, since the page uid
        // comes from it.
        String pageUid = super.getFormat().getHtml().getTable().getPageUid();
        ICPTableCondition condition = JSONObject.parseObject(super.getJson(),ICPTableCondition.class);
        int commonPageSize = CommonPageUtil.getPageSize(pageUid);

        // A non-positive configured size falls back to 10: 0 gives 10, while 20 stays 20.
        long pageSize = commonPageSize <= 0 ? 10L : commonPageSize;
        condition.setPageSize(pageSize);
        ICPTableData<T> tableData = this.buildTable(condition);
        return WeaResult.success(super.getFormat().getTable(tableData),"");
    }

    @Override
    public WeaResult<T> build(T condition){
        return null;
    }

    public abstract ICPTableData<T> buildTable(ICPTableCondition condition);
}
