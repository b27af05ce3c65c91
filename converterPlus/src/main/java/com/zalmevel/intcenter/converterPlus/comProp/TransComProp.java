/*
 * Bundles the three per-source setting objects into one container whose setters return this, so
 * calls can be chained. Any part that is left unset stays null, so readers should check each
 * getter's result before using it.
 */
package com.zalmevel.intcenter.converterPlus.comProp;

/**
 * 页面传递过来的表单配置信息
 */
public class TransComProp {

    private IcTransComProp transformRuleIc;

    private ExcelTransComProp transformRuleExcel;
    private SqlTransComProp sqlTransComProp;

    public TransComProp(){

    }

    /**
     * This two-argument form leaves the SQL settings null.
     */
    public TransComProp(IcTransComProp transformRuleIc, ExcelTransComProp transformRuleExcel) {
        this.transformRuleIc = transformRuleIc;
        this.transformRuleExcel = transformRuleExcel;
    }

    public TransComProp(IcTransComProp transformRuleIc, ExcelTransComProp transformRuleExcel, SqlTransComProp sqlTransComProp) {
        this.transformRuleIc = transformRuleIc;
        this.transformRuleExcel = transformRuleExcel;
        this.sqlTransComProp = sqlTransComProp;
    }

    public IcTransComProp getTransformRuleIc() {
        return transformRuleIc;
    }

    /**
     * Returns this so that calls can chain, for example new
     * TransComProp().setTransformRuleIc(ic).setSqlTransComProp(sql).
     */
    public TransComProp setTransformRuleIc(IcTransComProp transformRuleIc) {
        this.transformRuleIc = transformRuleIc;
        return this;
    }

    public ExcelTransComProp getTransformRuleExcel() {
        return transformRuleExcel;
    }

    public TransComProp setTransformRuleExcel(ExcelTransComProp transformRuleExcel) {
        this.transformRuleExcel = transformRuleExcel;
        return this;
    }

    public SqlTransComProp getSqlTransComProp() {
        return sqlTransComProp;
    }

    public TransComProp setSqlTransComProp(SqlTransComProp sqlTransComProp) {
        this.sqlTransComProp = sqlTransComProp;
        return this;
    }
}
