/*
 * An empty marker interface; it declares no methods.
 */
package io.dcloud.dom;

public interface Marker {}
