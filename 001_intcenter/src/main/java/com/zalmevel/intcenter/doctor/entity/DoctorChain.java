package com.zalmevel.intcenter.doctor.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 检测质量规则链
 */
@Data
public class DoctorChain implements Serializable {

    /**
     * 模块名
     */
    private String module;

    /**
     * 模块方法
     */
    private String function;

    /**
     * 规则（按顺序执行）
     */
    private List<String> rules = new ArrayList<>();
}
