package com.zalmevel.intcenter.hr.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 分页结果 dto
 *
 */
@ApiModel("分页结果 dto")
public class PageDTO<T> implements Serializable {
}
