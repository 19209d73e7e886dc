package com.galririo.threesixty.domain.exception;

/**
 * Wraps an error so it can be handed from a use case to the presentation layer.
 */
public interface ErrorBundle {

    Exception getException();

    String getErrorMessage();
}
