/*
 * Turns a list of records into results by calling the single-record processTargetData on each one
 * in order. Subclasses only implement that method. The result list has one entry per input record,
 * and an empty input gives an empty list.
 */
package com.zalmevel.intcenter.framework.processdata;

import com.zalmevel.intcenter.framework.data.GeneralData;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractProcessDataExecutor<T, R> implements IProcessDataExecutor<T, R> {

    @Override
    public List<R> processTargetData(T config, List<GeneralData> targetGeneralDataList) {
        List<R> resultDataList = new ArrayList<>();
        for(GeneralData generalData : targetGeneralDataList) {
            resultDataList.add(processTargetData(config, generalData));
        }

        return resultDataList;
    }

    @Override
    public abstract R processTargetData(T config, GeneralData generalData);
}
