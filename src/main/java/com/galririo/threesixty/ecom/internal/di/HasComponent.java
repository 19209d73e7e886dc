package com.galririo.threesixty.ecom.internal.di;

/**
 * Interface representing a contract for clients that contains a component for dependency
 * injection. Fragments reach the component of their host activity through it.
 */
public interface HasComponent<C> {
    C getComponent();
}
