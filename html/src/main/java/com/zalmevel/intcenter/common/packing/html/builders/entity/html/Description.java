/*
 * Holds a titled block of description lines as Label objects and exposes them as resolved HTML
 * label strings. The WDescription constructor wraps the title and each line in a Label, in
 * annotation order. show is evaluated on demand through ELParserUtils.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class Description {
    /**
     * title stays null in this constructor, and show defaults to "true".
     */
    public Description() {
        desc = new ArrayList<>();
        show = "true";
    }

    public Description(WDescription wDescription) {
        this.title = new Label(wDescription.title());
        this.desc = new ArrayList<>();
        for (WLabel wLabel : wDescription.desc()) {
            this.desc.add(new Label(wLabel));
        }
        show = wDescription.show();
    }

    private Label title;
    private List<Label> desc;
    private String show;

    public String getTitle() {
        return title.getHtmlLabelName();
    }

    /**
     * Builds a new list on each call, so changes to the returned strings do not reach desc. The
     * Lombok setDesc still takes Label objects.
     */
    public List<String> getDesc() {
        List<String> descStr = new ArrayList<>();
        desc.forEach(label -> {
            descStr.add(label.getHtmlLabelName());
        });
        return descStr;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(show, true);
    }
}
