// Stand-in for the platform's search select option: id, text and disabled flag.
package com.zalmevel.common.component.search.item;

public class WeaSearchConditionOption {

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
