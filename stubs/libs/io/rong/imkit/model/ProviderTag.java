/* Stand-in for RongCloud IMKit's ProviderTag (the SDK is not served): names the message type an item
 * provider draws. The stand-in's screens show no read state. */
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<?> messageContent();

    boolean showReadState() default false;
}
