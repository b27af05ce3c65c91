// Stand-in for the platform's table selection types.
package com.zalmevel.common.component.table.type;

public enum WeaTableTypeEnum {
    NONE
}
