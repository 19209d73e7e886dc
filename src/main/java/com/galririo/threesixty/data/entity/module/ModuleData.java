package com.galririo.threesixty.data.entity.module;

public class ModuleData {
}
