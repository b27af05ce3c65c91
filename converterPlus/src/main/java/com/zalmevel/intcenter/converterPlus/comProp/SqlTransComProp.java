/*
 * Lombok generates accessors, equals, hashCode, toString and both constructors for these five
 * string settings.
 */
package com.zalmevel.intcenter.converterPlus.comProp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SqlTransComProp {
    private String module;
    private String moduleId;
    private String bizDataId;
    private String dataSourceId;
    private String syncDirect;
}
