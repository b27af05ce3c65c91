/*
 * A Lombok builder-backed parameter object that gathers Excel, module and field-source settings.
 * Its one hand-written method turns a one-letter direction code into a full word. When the object
 * is created through the builder, the Excel reference type defaults to ASSIGN and the return type
 * defaults to STRING.
 */
package com.zalmevel.intcenter.converterPlus.comProp;

import com.zalmevel.intcenter.converterPlus.Enum.ReferenceType;
import com.zalmevel.intcenter.converterPlus.Enum.ReturnType;
import com.zalmevel.intcenter.filter.enums.ICModule;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TransComPropParam {
    /*excel the module of  the added transform*/
    private String excelModule;
    private String excelDataSourceName;
    private String excelDataSourceId;
    @Builder.Default
    private ReferenceType excelReferenceType = ReferenceType.ASSIGN;
    @Builder.Default
    private ReturnType excelReturnType = ReturnType.STRING;
    private ICModule icModule;
    private String bizDataId4Fields;
    private String dataSourceId4Fields;
    private String syncDirectCode;
    private List<String> categoryIds;

    /**
     * Matching ignores case, so "O" or "o" gives OUTPUT and "I" or "i" gives INPUT. Null, empty or
     * any other value, such as "X", gives null.
     */
    public String getSyncDirectFullCode(){
        if(null == this.syncDirectCode || "".equals(this.syncDirectCode)){
            return null;
        }
        if("O".equalsIgnoreCase(this.syncDirectCode) || "o".equalsIgnoreCase(this.syncDirectCode)){
            return "OUTPUT";
        }
        if("I".equalsIgnoreCase(this.syncDirectCode) || "i".equalsIgnoreCase(this.syncDirectCode)){
            return "INPUT";
        }

        return null;
    }
}
