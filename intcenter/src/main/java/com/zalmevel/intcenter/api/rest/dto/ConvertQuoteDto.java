/*
 * Serializable record tying a convert ID to a module setting's field pair; Lombok generates
 * accessors and equals.
 */
package com.zalmevel.intcenter.api.rest.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ConvertQuoteDto implements Serializable {

    private String convertId;
    private Integer moduleId;
    private String settingName;
    private String settingPath;
    private String sourceField;
    private String targetField;
    private String businessId;


}
