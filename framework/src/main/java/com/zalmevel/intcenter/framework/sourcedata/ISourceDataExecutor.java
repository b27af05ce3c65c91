/*
 * Contract for the first pipeline step: reading source records for a config.
 */
package com.zalmevel.intcenter.framework.sourcedata;

import com.zalmevel.intcenter.framework.data.GeneralData;

import java.util.List;

public interface ISourceDataExecutor<T> {

    List<GeneralData> getSourceData(T config);

}
