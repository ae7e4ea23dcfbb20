/* Stand-in for RongCloud IMLib's MessageTag (the SDK is not served): names a message type. The in-process
 * stand-in stores every message; value is shown for a message that has no registered item provider. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag();
}
