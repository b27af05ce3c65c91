/*
 * Contract for the processing step: turning converted records into results one at a time or as a
 * list, plus a variant built from a list of maps.
 */
package com.zalmevel.intcenter.framework.processdata;

import com.zalmevel.intcenter.framework.data.GeneralData;

import java.util.List;
import java.util.Map;

public interface IProcessDataExecutor<T, R> {

    /**
     * 处理目标系统的数据转换为表单数据，多条
     */
    List<R> processTargetData(T config, List<GeneralData> targetGeneralDataList);

    /**
     * 处理目标系统的数据转换为表单数据，单条
     */
    R processTargetData(T config, GeneralData generalData);

    /**
     * 对失败的再次处理之后再次处理单条数据
     */
    R reProcessTargetData(T config, List<Map<String, Object>> dataList);
}
