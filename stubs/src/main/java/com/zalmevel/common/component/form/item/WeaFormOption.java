// Stand-in for the platform's form select option: id, text and disabled flag.
package com.zalmevel.common.component.form.item;

public class WeaFormOption {

    private String id;
    private String content;
    private boolean disabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
