// Stand-in for the framework's UTS standard library: the JsonNotNull marker on data-type fields (written from the callers).
package io.dcloud.uts

@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull
