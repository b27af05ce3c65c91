/*
 * Contract for the conversion step, which turns source records into converted records for a
 * config.
 */
package com.zalmevel.intcenter.framework.targetdata;

import com.zalmevel.intcenter.framework.data.GeneralData;

import java.util.List;

public interface ITargetDataExecutor<T> {

    List<GeneralData> convertTargetData(T config, List<GeneralData> sourceGeneralDataList);

}
