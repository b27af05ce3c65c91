// Stand-in for the platform's form item types.
package com.zalmevel.common.component.form.item;

public enum WeaFormItemType {
    INPUT,
    SELECT,
    BROWSER,
    TYPESBROWSER
}
