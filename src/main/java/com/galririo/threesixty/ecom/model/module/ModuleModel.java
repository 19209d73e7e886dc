/*
 * Identifies a module by an id, a name and a type string, with plain getters and setters; all
 * three start null and nothing checks that any of them is set.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class ModuleModel implements Serializable {

    private String moduleType;
    private String id;
    private String moduleName;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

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
}
