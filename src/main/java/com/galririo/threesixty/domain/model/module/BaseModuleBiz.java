/*
 * Common base for the module records here, giving each an id, a module name and a module type as
 * plain strings; subclasses add their own fields and inherit these accessors unchanged.
 */
package com.galririo.threesixty.domain.model.module;

public class BaseModuleBiz {

    private String id;
    private String moduleName;
    private String moduleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
