package com.galririo.threesixty.domain.repository;

public interface ModuleRepository {
}
