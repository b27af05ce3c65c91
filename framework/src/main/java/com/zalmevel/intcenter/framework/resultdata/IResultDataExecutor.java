/*
 * Contract for the last pipeline step, which handles the processed results. The second overload
 * also receives maps describing saved and failed source records.
 */
package com.zalmevel.intcenter.framework.resultdata;

import java.util.List;
import java.util.Map;

public interface IResultDataExecutor<T, R> {

    void processResultData(T config, List<R> resultDataList);

    /**
     * 处理保存错误的数据，记录日志信息
     *
     * @param resultDataList         保存至OA表单的结果数据列表
     * @param saveSuccessDataIdMap   保存成功的源系统数据id
     * @param saveErrorDataInfoMap   保存失败的源系统数据id
     */
    void processResultData(T config, List<IResultData> resultDataList, Map<String, Map<String, Object>> saveSuccessDataIdMap, Map<String, Map<String, Object>> saveErrorDataInfoMap);
}
