/*
 * Holds a template string through a getter and setter; getJson returns a new empty JSONObject on
 * each call and does not include the template.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONObject;

public class PurseInfoData {

    private String template;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        return json;
    }
}
