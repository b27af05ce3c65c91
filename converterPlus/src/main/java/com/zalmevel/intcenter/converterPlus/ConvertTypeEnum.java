package com.zalmevel.intcenter.converterPlus;

/**
 * 转换方式，value 即映射字段的转换规则来源（transrule_from）
 */
public enum ConvertTypeEnum {
    /**
     * 0：集成转换规则（1 为 esb 转换规则，不由本模块处理）
     */
    IntegrationConvert("0"),
    /**
     * 2：excel 函数库
     */
    ExcelFormulaConvert("2"),
    /**
     * 3：自定义 SQL（数据集）
     */
    SQLConvert("3"),
    /**
     * 4：固定值
     */
    FixedConvert("4");

    /**
     * ConvertFactory matches this value ignoring case. "1" has no constant here, so no factory
     * serves it.
     */
    private final String value;

    ConvertTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
