package com.zalmevel.intcenter.hr.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * HR同步日志详细 dto
 *
 */
@ApiModel("HR同步日志详细 dto")
public class HrSyncLogDetailDto implements Serializable {
}
