package com.galririo.threesixty.domain.model.base;

/**
 * Marks a domain model that a repository hands over as a whole, such as a wrapped user.
 */
public interface BaseBizType {
}
