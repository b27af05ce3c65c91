package com.zalmevel.intcenter.doctor.entity;

import java.io.Serializable;

/**
 * 检测质量规则链
 */
public class DoctorChain implements Serializable {
}
