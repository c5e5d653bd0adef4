/*
 * An empty abstract base class; it declares no fields or methods.
 */
package io.dcloud.dom;

public abstract class BaseHolder {}
