/*
 * Type annotation carrying an array of id strings, recorded in class files but not retained at
 * runtime.
 */
package app.viewid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ComponentIds {
    /**
     * Id数组
     *
     * @return Id数组
     */
    String[] ids();
}
