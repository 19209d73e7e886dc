/*
 * Holds a suggested category as three strings: its own id, its name, and a moduleId kept separate
 * from that id. Neither id is checked against anything.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

public class SuggestedCategoryBiz {

    private String id;
    private String moduleId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
