package com.zalmevel.intcenter.hr.remote;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.hr.dto.HrSyncLogDetailDto;
import com.zalmevel.intcenter.hr.dto.PageDTO;

import io.swagger.annotations.Api;

/**
 * HR同步rpc
 *
 */
@Api("HR同步rpc")
public interface RemoteHrSyncService {
    /**
     * 查询hr接口同步日志详细
     *
     * @param syncTime 同步时间
     * @param pageSize   大小
     * @param pageNum   当前页
     * @param otherPara 其它参数
     */
    WeaResult<PageDTO<HrSyncLogDetailDto>> queryHrSyncLogDetail(String syncTime, Integer pageSize,
                                                                Integer pageNum, String otherPara);
}
