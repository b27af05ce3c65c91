/*
 * A plain holder pairing an integer module value with a direction string and a list of category
 * IDs. It is filled either through the constructor or through the setters.
 */
package com.zalmevel.intcenter.converterPlus.comProp;

import java.util.List;

public class IcTransComProp {
	/**
	 * Despite its name this is an int, so an instance that was never set holds 0, not null.
	 */
	private int moduleName;
	private String convertDirect;
	/**
	 * Kept by reference and never copied.
	 */
	private List<String> categoryIds;

	public IcTransComProp(){}

	public IcTransComProp(int moduleName, String convertDirect, List<String> categoryIds) {
		this.moduleName = moduleName;
		this.convertDirect = convertDirect;
		this.categoryIds = categoryIds;
	}

	public int getModuleName() {
		return moduleName;
	}

	public void setModuleName(int moduleName) {
		this.moduleName = moduleName;
	}

	public String getConvertDirect() {
		return convertDirect;
	}

	public void setConvertDirect(String convertDirect) {
		this.convertDirect = convertDirect;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}
}
