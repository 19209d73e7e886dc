package com.galririo.threesixty.domain.model.user;

/**
 * An order in a user's order history, of whichever shop kind.
 */
public interface IJmOrderBiz {
}
