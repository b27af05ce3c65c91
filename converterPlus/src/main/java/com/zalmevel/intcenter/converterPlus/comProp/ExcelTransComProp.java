/*
 * A mutable holder for Excel-side transform settings: a list of row maps alongside several plain
 * string options. It can be built empty and filled through setters, or built with all five values
 * at once. Nothing is validated or defaulted, so any value never set stays null.
 */
package com.zalmevel.intcenter.converterPlus.comProp;

import java.util.List;
import java.util.Map;

public class ExcelTransComProp {
	/**
	 * The list is stored and returned as the same reference and is never copied, so a caller's
	 * later changes to it show through here.
	 */
	private List<Map<String, Object>> sourceFormList;
	private String referenceType;
	private String returnType;
    private String assignObjName;
	private String module;

    /**
     * Leaves every field null until the setters fill them.
     */
    public ExcelTransComProp(){

    }

	public ExcelTransComProp(List<Map<String, Object>> sourceFormList, String referenceType, String returnType, String assignObjName, String module) {
		this.sourceFormList = sourceFormList;
		this.referenceType = referenceType;
		this.returnType = returnType;
        this.assignObjName = assignObjName;
		this.module = module;
	}

	public List<Map<String, Object>> getSourceFormList() {
		return sourceFormList;
	}

	public void setSourceFormList(List<Map<String, Object>> sourceFormList) {
		this.sourceFormList = sourceFormList;
	}

	public String getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

    public String getAssignObjName() {
        return assignObjName;
    }

    public void setAssignObjName(String assignObjName) {
        this.assignObjName = assignObjName;
    }

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}
}
