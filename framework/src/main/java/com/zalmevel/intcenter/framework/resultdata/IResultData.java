package com.zalmevel.intcenter.framework.resultdata;

/**
 * 保存结果的数据，每条数据一个实例，最后批量插入
 */
public interface IResultData {

}
