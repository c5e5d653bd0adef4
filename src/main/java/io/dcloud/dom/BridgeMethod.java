/*
 * Runtime-retained annotation holding an alias, default "_", and a uiThread flag, default true.
 */
package io.dcloud.dom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BridgeMethod {
    String alias() default "_";

    boolean uiThread() default true;
}
