package com.zalmevel.intcenter.hr.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果 dto
 *
 */
@ApiModel("分页结果 dto")
public class PageDTO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("当前页")
    private Integer pageNum;
    @ApiModelProperty("大小")
    private Integer pageSize;
    @ApiModelProperty("总数")
    private Long total;
    @ApiModelProperty("当前页数据")
    private List<T> list = new ArrayList<>();

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
