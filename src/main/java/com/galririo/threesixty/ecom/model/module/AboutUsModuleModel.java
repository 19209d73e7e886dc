package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class AboutUsModuleModel implements Serializable {

    public static class AboutUsMenu implements Serializable {
    }
}
